package com.brilalin.bizplay.collabo.content

import android.content.BroadcastReceiver
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.github.clans.fab.FloatingActionMenu
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.DetailViewPostAdapter
import com.brilalin.bizplay.collabo.adapter.item.DetailViewSelectionItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.conf.Conf
import com.brilalin.bizplay.collabo.comm.extras.Extra_BuyingInformation
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chart
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar
import com.brilalin.bizplay.collabo.comm.ui.FileDownloadManager
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.file.model.ResponseActFileCheckFileRec
import com.brilalin.bizplay.collabo.databinding.ContentDetailViewFooterBinding
import com.brilalin.bizplay.collabo.databinding.ContentDetailViewHeaderBinding
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding
import com.brilalin.bizplay.collabo.viewmodel.DisplayFragmentInfo
import com.brilalin.sws.comm.tran.BizInterface

/**
 * Detail screen for one collaboration: a list of posts with an inflated header and footer,
 * floating write menu, bottom menu bar and invite actions. It also listens for collaboration,
 * post, reply and badge changes.
 */
@HasPostViewLayout
class DetailViewFragment : BaseFragment2<DetailViewBinding>(), BizInterface, BaseActivity.CollaboDataChangedListener, BaseFragment.PostDataChangedListener, BaseActivity.PostReplyDataChangedListener, BaseActivity.BottomMenuBadgeCountChangedListener, View.OnClickListener, DetailBottomMenuBar.OnDetailBottomMenuItemClickListener {
    private var headerBinding: ContentDetailViewHeaderBinding? = null
    private var footerBinding: ContentDetailViewFooterBinding? = null
    private var mExtrasDetailView: Extra_DetailView? = null
    private var postAdapter: DetailViewPostAdapter? = null
    private var extraChart: Extra_Chart? = null
    private var isLoading = false
    private var alarmEnabled = false
    private lateinit var collaboSrno: String
    private lateinit var codeCi: String
    private lateinit var codeSi: String
    private var replyRequestCode = 0
    private var deleteRequestCode = 0
    private var isLastPage = false
    private var isFirstLoad = false
    private lateinit var pagination: Pagination
    private lateinit var buyingInfoExtra: Extra_BuyingInformation
    private lateinit var postItems: ArrayList<PostViewItem>
    private var autoRefresh = false
    private lateinit var selectionItem: DetailViewSelectionItem
    private lateinit var handler: Handler
    private lateinit var broadcastReceiver: BroadcastReceiver

    private fun observeViewModels() {
        mainViewModel.getBookmarkStatus().observe(viewLifecycleOwner, Observer { it: Pair<String, Boolean> ->
            if (it.first != shareUrl) return@Observer
            if (it.second) {
                detailViewItem!!.setEtcText("Y")
                headerBinding!!.ivBookmark.setAlpha(1f)
                headerBinding!!.ivBookmark.setBackgroundResource(R.drawable.star_on)
            } else {
                detailViewItem!!.setEtcText("N")
                headerBinding!!.ivBookmark.setAlpha(.5f)
                // When not bookmarked, writerDept "0" picks the dark off-star and any other value
                // picks the white one.
                headerBinding!!.ivBookmark.setBackgroundResource(if (detailViewItem!!.writerDept == "0") R.drawable.star_off_bk else R.drawable.star_off_wh)
            }
        })
        fileViewerViewModel.getFileCheckResult().observe(viewLifecycleOwner) { it: ResponseActFileCheckFileRec ->
            if (!TextUtils.isEmpty(it.errMsg)) {
                UIUtils.CollaboToast.makeText(activity, it.errMsg, Toast.LENGTH_SHORT).show()
                return@observe
            }
            // A checked file takes the download path and never reaches the viewer intent below.
            if (it.checked) {
                // Download goes ahead only when handlePermissionResult returns exactly
                // maxReplyCount; any other value ends handling silently.
                if (handlePermissionResult(2, maxReplyCount) == maxReplyCount) {
                    // Download is refused with a toast only when projectAuth is "Y", selfYn is "N"
                    // and managerDescription is "N" together; any other mix falls through to the
                    // download.
                    if ("Y" == fileViewerViewModel.getPostItem()!!.projectAuth) {
                        if ("N" == fileViewerViewModel.getPostItem()!!.selfYn) {
                            if ("N" == fileViewerViewModel.getPostItem()!!.managerDescription) {
                                UIUtils.CollaboToast.makeText(activity, getString(R.string.POSTDETAIL_A_036), Toast.LENGTH_SHORT).show()
                                return@observe
                            }
                        }
                    }
                    FileDownloadManager().handleAttachment(activity, attachFileItem)
                }
                return@observe
            }
            // Reached only for a file that is not checked and has no error message.
            startActivity(fileViewerViewModel.getViewerIntent())
        }
    }

    /**
     * Paging flags and pagination are reset before loading is switched on, so the reload starts
     * from a fresh pagination.
     */
    private fun resetAndReload() {
        alarmEnabled = false
        isLastPage = false
        pagination.initialize()
        setDataLoading(true)
    }

    private fun updateTaskReportLayout() {
        // 현황보기 권한 체크
        if ("N" == extraChart!!.Param.taskReportViewYn) {
            binding.flTaskReportLayout.visibility = View.GONE
        } else {
            binding.flTaskReportLayout.visibility = View.VISIBLE
        }
    }

    @Throws(Exception::class)
    private fun setupActionViews() {
        val config = BizPref.Config.INSTANCE
        val businessBuyYn = config.getBusinessBuyYn(activity)

        if (CommonUtil.isDvsnTreeDisabled(businessBuyYn)) {
            binding.llInviteEmpl.visibility = View.GONE
        }

        // 개인팀
        val isPersonTeam = config.getBusinessBuyYn(requireContext()) == "N"

        if (isPersonTeam) {
            binding.llInviteEmpl.visibility = View.GONE
        }

        when {
            Conf.secureBuild -> {
                binding.tvInviteApp.setText(R.string.PRJDETAIL_A_124)
            }

            // A blank invite tree value gives the generic invite texts, built with the app name.
            deployList.getINTIVE_DVSN_TREE().isBlank() -> {
                binding.tvInviteApp.text = String.format(getString(R.string.USER_INVITATION_005), getString(Conf.getAppNameResId()))
                binding.tvInviteEmployee.text = getString(R.string.USER_INVITATION_004)
                binding.imageView35.setImageResource(R.drawable.ico_046)
            }

            else -> {
                binding.tvInviteApp.apply {
                    if (isPersonTeam) {
                        binding.imageView35.setImageResource(R.drawable.ico_046)
                        text = getString(R.string.USER_INVITATION_006)
                    } else {
                        binding.imageView35.setImageResource(R.drawable.ic_invite_partner)
                        text = getString(R.string.PRJDETAIL_A_015)
                    }
                }
                binding.tvInviteEmployee.text = getString(R.string.PRJDETAIL_A_014)
            }
        }

        if (Conf.secureBuild || Conf.chatBuild || CommonUtil.isProjectInfoConfig(activity)) {
            binding.btnProjectChat.visibility = View.VISIBLE
        }

        if (CommonUtil.isProjectInfoConfig(activity)) {
            binding.fbEditor.labelText = getString(R.string.PRJDETAIL_A_003)
        }
        val btnProjectVideo = binding.btnProjectVideo
        // 프로젝트 - 비디오 회의
        if (Conf.videoBuild || Conf.alternateBuild) {
            // The video button needs the build flag, a business buy flag of "Y" and a non-empty
            // conference value; anything else hides it.
            if ("Y" == businessBuyYn && !TextUtils.isEmpty(deployList.getVIDEO_CONFERENCE())) {
                btnProjectVideo.visibility = View.VISIBLE
            } else {
                btnProjectVideo.visibility = View.GONE
            }
        } else {
            btnProjectVideo.visibility = View.GONE
        }

        if (CommonUtil.isProjectInfoConfig(activity)) {
            binding.fbEditor.labelText = getString(R.string.PRJDETAIL_A_003)
        }
        binding.floatingMenu.setClosedOnTouchOutside(true)
        // Opening registers the back-press listener and closing removes it; the two must stay
        // paired.
        binding.floatingMenu.setOnMenuToggleListener(FloatingActionMenu.OnMenuToggleListener { state ->
            if (state) {
                addBackPressListener()
                binding.AddFloatingMenuBackground.visibility = View.VISIBLE
                if ("Y" == detailViewItem!!.likeCount && "Y" != detailViewItem!!.hitCount) {
                    binding.llOnlyAdminWrite.visibility = View.VISIBLE
                } else {
                    binding.llOnlyAdminWrite.visibility = View.GONE
                    // 템플릿 타입이 한 자리일 때 해당 작성 화면을 바로 연다
                    if (detailViewItem!!.tmpL_TYPE != null && detailViewItem!!.tmpL_TYPE.length == 1) {
                        if (detailViewItem!!.tmpL_TYPE.contains("1")) {
                            openPostWriter()
                        } else if (detailViewItem!!.tmpL_TYPE.contains("2")) {
                            openTaskWriter()
                        } else if (detailViewItem!!.tmpL_TYPE.contains("3")) {
                            openScheduleWriter()
                        } else if (detailViewItem!!.tmpL_TYPE.contains("4")) {
                            openTodoWriter()
                        }
                        binding.floatingMenu.l(true)
                    }
                }
            } else {
                removeBackPressListener()
                binding.AddFloatingMenuBackground.visibility = View.GONE
                binding.llOnlyAdminWrite.visibility = View.GONE
            }
        })
        hideSoftKeyboard(activity, binding.floatingMenu)

        binding.bottomMenuBar.setExtra_DetailView(mExtrasDetailView)

        /**** SwipeRefreshLayout start ********************************************************************************************  */
        binding.swipeRefreshLayout.isEnabled = true
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        binding.swipeRefreshLayout.setOnRefreshListener { callRefreshView() }
        /**** SwipeRefreshLayout end **********************************************************************************************  */


        /**** Array header/footer start ********************************************************************************************  */
        headerBinding = DataBindingUtil.a(View.inflate(activity, R.layout.content_detail_view_header, null)) as ContentDetailViewHeaderBinding
        headerBinding!!.setFragment(this@DetailViewFragment)


        /** 상세정보 텍스트 부분  */
        if (Conf.secureBuild) {
            headerBinding!!.headerTitleText.setTextIsSelectable(false)
        }
        binding.lvList.addHeaderView(headerBinding!!.root)

        val bgImage = mExtrasDetailView!!.Param.bG_COLOR_CD
        applyColorTheme(bgImage)

        refreshHeader()

        footerBinding = DataBindingUtil.a(View.inflate(activity, R.layout.content_detail_view_footer, null)) as ContentDetailViewFooterBinding
        footerBinding!!.setFragment(this@DetailViewFragment)
        binding.lvList.addFooterView(footerBinding!!.root)
        /**** Array header/footer end ********************************************************************************************  */
        if (binding.lvList.adapter == null) {
            postAdapter = DetailViewPostAdapter(requireActivity(), this@DetailViewFragment, postItems, mExtrasDetailView!!) {
                mainViewModel.showFragment(DisplayFragmentInfo("PostDetailFragment", it, true))
            }
            binding.lvList.adapter = postAdapter
        }
        postAdapter!!.notifyDataSetChanged()
        // updateTaskReportLayout dereferences extraChart, so it must not run before this
        // assignment.
        extraChart = Extra_Chart(activity)
        binding.toolbarTitle.visibility = View.INVISIBLE
        binding.lvList.setOnScrollListener(ReplyListOnScrollListener())
        val param = mExtrasDetailView!!.Param
        // Notifications for this collaboration are cleared before its detail data is requested.
        collabo.clearColaboNotification(param.colaboSrno)
        requestDetailData()

        // 초대하기 메뉴가 숨기기 대상인지 아닌지 판단이 필요한 경우 숨겨줄 메뉴 지정
        if ("Y" == config.getInvisibleInviteMenu(activity)) {
            binding.llSendInvitationLink.visibility = View.GONE
        } else {
            binding.llSendInvitationLink.visibility = View.VISIBLE
            if (Conf.kakaoHiddenBuild) {
                binding.llInviteKakao.visibility = View.GONE
            }
        }
    }

    companion object {
        private const val detailViewIntentKey = "com.brilalin.bizplay.collabo.content.post.key_detail_view_intent"
    }

}
