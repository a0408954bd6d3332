package com.brilalin.bizplay.collabo.content

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.comm.conf.Conf
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomProgressDialog
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.databinding.ContentDetailViewFooterBinding
import com.brilalin.bizplay.collabo.databinding.ContentDetailViewHeaderBinding
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding
import com.brilalin.bizplay.collabo.task.chart.PieSlice
import com.brilalin.bizplay.collabo.tx.parcelable.COLABO2_R104_RES
import com.brilalin.sws.comm.tran.BizInterface
import java.util.Locale

@HasPostViewLayout
class DetailViewFragment
    : BaseFragment2<DetailViewBinding>()
    , BizInterface
    , BaseActivity.CollaboDataChangedListener
    , BaseFragment.PostDataChangedListener
    , BaseActivity.PostReplyDataChangedListener
    , BaseActivity.BottomMenuBadgeCountChangedListener
    , View.OnClickListener
    , DetailBottomMenuBar.OnDetailBottomMenuItemClickListener {

    private lateinit var pagination: Pagination
    private lateinit var broadcastReceiver: BroadcastReceiver
    private lateinit var postChangeReceiver: BroadcastReceiver
    private lateinit var collaboReceiver: BroadcastReceiver
    private var isLoading = false
    private var detailViewItem: CollaboDetailViewItem? = null
    private var extraDetailView: Extra_DetailView? = null
    private var fontScale = 1.0f
    private val itemIds = ArrayList<String>()
    private var attachFileItem: AttachFileItem? = null
    private var footerBinding: ContentDetailViewFooterBinding? = null
    private var headerBinding: ContentDetailViewHeaderBinding? = null
    private var detailKey: String? = null
    private var progressDialog2: CustomProgressDialog? = null

    private fun requestDetailData() {
        // Runs before the requests go out so their responses fill freshly reset state.
        resetAndReload()
        if (binding.swipeRefreshLayout.isRefreshing) binding.swipeRefreshLayout.isRefreshing = true
        else progressDialog2?.showProgress("")

        msgTrSend("COLABO2_R103")
        msgTrSend("FLOW_TAG_R001")
        msgTrSend("FLOW_TASK_REPORT_R001")
        msgTrSend("COLABO2_PIN_R001")
        msgTrSend("COLABO2_SENDIENCE_R101")
    }

    private fun addPieSlice(color: Int, value: Int) {
        val slice = PieSlice()
        slice.color = color
        slice.value = value
        binding.pieGraph.addSlice(slice)
    }

    private fun registerDataChangedReceivers() {
        // 데이터 변경 브로드캐스트 리시버 등록
        val postDataChangedFilter =
            IntentFilter("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_POST")
        // The three receivers are lateinit and must be assigned before this is called.
        requireActivity().registerReceiver(collaboReceiver, postDataChangedFilter)

        val postDataReplayChangedFilter =
            IntentFilter("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_REPLY")
        requireActivity().registerReceiver(postChangeReceiver, postDataReplayChangedFilter)

        val collaboDataChangedFilter = IntentFilter(
            "team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_COLOABO"
        )
        requireActivity().registerReceiver(broadcastReceiver, collaboDataChangedFilter)
    }
    /*
    * @description
    * 툴바 text 변경
    * */
    private fun updateToolbarTitleVisibility(){
         // With no child laid out yet, such as an empty list or before the first layout, there is
         // nothing to measure. The title keeps its current visibility.
         val firstChild = binding.lvList.getChildAt(0) ?: return

            val firstVisiblePosition = binding.lvList.firstVisiblePosition
            // top is zero or negative once the list scrolls, so scrollTop grows as content moves
            // up.
            val scrollTop = -firstChild.top

            // Only the first row is measured. Once the header row leaves the screen, the title
            // keeps its last visibility.
            if (firstVisiblePosition == 0) {
                // 현재 보이는 View의 높이
                val projectHeaderLayoutHeight: Int = binding.toolbar.height + scrollTop
                // 헤더 레이아웃의 height
                val projectHeaderHeight = headerBinding!!.llProjectHeader.height
                // For example, with a 56 px toolbar, a 200 px header and 100 px scrolled, 156 <
                // 200 and the title stays hidden. It shows from 144 px of scroll on.
                if (projectHeaderLayoutHeight < projectHeaderHeight) {
                    binding.toolbarTitle.visibility = View.INVISIBLE
                } else {
                    binding.toolbarTitle.visibility = View.VISIBLE
                }
            }


    }

    /**
     * 카카오톡으로 초대 URL 공유
     */
    private fun shareViaKakaoTalk(inviteUrl: String) {
        try {
            val context: Context = requireActivity()
            // Checked first because the intent below is bound to that one package and would have
            // no target without it.
            if (!isKakaoTalkInstalled(context)) {
                showToast("카카오톡이 설치되지 않았습니다.")
                return
            }

            val intent = Intent(Intent.ACTION_SEND)
            intent.setType("text/plain")
            intent.putExtra(Intent.EXTRA_TEXT, inviteUrl)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setPackage("com.kakao.talk") // 카카오톡 패키지 명시

            requireActivity()
                .startActivity(
                    Intent.createChooser(
                        intent,
                        getString(R.string.PRJDETAIL_A_017)
                    )
                )
        } catch (e: Exception) {
            ErrorUtils.showError(
                activity,
                "오류가 발생하였습니다",
                e
            )
        }
    }



    /**
     * SMS로 초대 URL 공유
     * 설치된 메시지 앱의 패키지명을 찾아 해당 앱으로 전송
     */
    private fun shareViaSms(inviteUrl: String) {
        try {
            val userName = BizPref.Config.getUserNm(activity)
            // extraDetailView must be set before sharing, or this throws into the catch below.
            val project = extraDetailView!!.Param
            val colaboName = project.colaboName
            // The arguments are user name, app name, project name and URL, in that order. They
            // must line up with the placeholders in PRJDETAIL_A_027.
            val message = String.format(
                getString(R.string.PRJDETAIL_A_027),
                userName, getString(Conf.getAppNameResId()), colaboName, inviteUrl
            )
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.setType("text/plain")
            var mmsExist = false
            var samsungMsgExist = false
            var googleMsgExist = false
            // If the fragment is detached, this throws and lands in the catch below.
            val packageManager = activity!!.packageManager

            // The loop only records whether each package is present, so duplicates in the list
            // don't matter. Names are lowercased before an exact comparison.
            val sendList = packageManager.queryIntentActivities(sendIntent, 0)
            if (0 < sendList.size) {
                for (n in sendList.indices) {
                    if (!samsungMsgExist && sendList[n].activityInfo.packageName.lowercase(Locale.getDefault())
                            .contentEquals("com.samsung.android.messaging")
                    ) {
                        samsungMsgExist = true
                    }

                    if (!mmsExist && sendList[n].activityInfo.packageName.lowercase(Locale.getDefault())
                            .contentEquals("com.android.mms")
                    ) {
                        mmsExist = true
                    }

                    if (!googleMsgExist && sendList[n].activityInfo.packageName.lowercase(Locale.getDefault())
                            .contentEquals("com.google.android.apps.messaging")
                    ) {
                        googleMsgExist = true
                    }
                }
            }

            sendIntent.putExtra(Intent.EXTRA_TEXT, message)
            // The package priority is fixed by this chain, not by the order the query returned.
            // The mms package comes first, then the other two in the order written. If none was
            // found, the system chooser is shown with an empty title.
            if (mmsExist) {
                sendIntent.setPackage("com.android.mms")
                startActivity(sendIntent)
            } else if (samsungMsgExist) {
                sendIntent.setPackage("com.samsung.android.messaging")
                startActivity(sendIntent)
            } else if (googleMsgExist) {
                sendIntent.setPackage("com.google.android.apps.messaging")
                startActivity(sendIntent)
            } else {
                startActivity(Intent.createChooser(sendIntent, ""))
            }
        } catch (e: Exception) {
            ErrorUtils.showError(
                activity,
                "오류가 발생하였습니다",
                e
            )
        }
    }



    @Throws(Exception::class)
    private fun handleR104Response(resObj: COLABO2_R104_RES) {
        val nextYn = resObj.nextYn
        // Only the exact string "Y" advances the page and keeps loading on. Any other value,
        // including null, stops further page requests.
        if ("Y" == nextYn) {
            pagination.nextPage()
            pagination.setLoading(true)
        } else {
            pagination.setLoading(false)
        }
        // 오류 플래그 초기화
        pagination.setErrorShown(false)
    }



}
