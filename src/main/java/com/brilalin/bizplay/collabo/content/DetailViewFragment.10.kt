package com.brilalin.bizplay.collabo.content

import android.content.Intent
import android.os.Handler
import android.view.View
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.conf.Conf
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chart
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.create.dialog.CreateProjectInviteDialog
import com.brilalin.bizplay.collabo.databinding.ContentDetailViewHeaderBinding
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding
import com.brilalin.bizplay.collabo.project.ProjectManager
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_R104_REQ
import com.brilalin.bizplay.collabo.tx.parcelable.COLABO2_R104_RES
import com.brilalin.bizplay.collabo.viewmodel.DisplayFragmentInfo
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import org.json.JSONArray

/**
 * Fragment for the detail view; it tracks the reply list, reply state and the project's colour
 * theme.
 */
@HasPostViewLayout
class DetailViewFragment : BaseFragment2<DetailViewBinding>(),
    BizInterface,
    BaseActivity.CollaboDataChangedListener,
    BaseFragment.PostDataChangedListener,
    BaseActivity.PostReplyDataChangedListener,
    BaseActivity.BottomMenuBadgeCountChangedListener,
    View.OnClickListener,
    DetailBottomMenuBar.OnDetailBottomMenuItemClickListener {

    companion object {
        private const val detailViewIntentKey =
            "com.brilalin.bizplay.collabo.content.post.key_detail_view_intent"
    }

    fun refreshReplyItem(postViewItem: PostViewItem) {
        try {
            // Asks for page 1 with one item per page for this comment serial number, so at most
            // one reply comes back.
            val tran = TX_COLABO2_R104_REQ(activity, "COLABO2_R104")
            val config = BizPref.Config
            tran.userId = config.getUserId(activity)
            tran.registrationTime = config.getRgsnDttm(activity)
            tran.colaboSrno = postViewItem.colaboSrno
            tran.colaboCommentSrno = postViewItem.colaboCommtSrno
            tran.pageNo = "1"
            tran.pagePerCount = "1"
            tran.screenNo = "1"

            ComTran(activity, object: BizInterfaceAdapter() {
                override fun msgTrRecv(tranCd: String, obj: Any) {
                    super.msgTrRecv(tranCd, obj)
                    try {
                        val result = COLABO2_R104_RES(obj as JSONArray,
                            extraDetailView!!.Param.officialYn)
                        val items: ArrayList<PostViewItem> = ArrayList()
                        items.addAll(result.comments)
                        // An empty result leaves the list and adapter untouched.
                        if(items.size == 0) return

                        val replyItem = items[0]
                        // Only the first item with the same colaboCommtSrno is replaced. If
                        // nothing matches, the list is unchanged but the adapter is still
                        // notified.
                        for(index in 0 until postItems.size) {
                            if(replyItem.colaboCommtSrno == postItems[index].colaboCommtSrno) {
                                postItems[index] = replyItem
                                break
                            }
                        }
                        postAdapter!!.notifyDataSetChanged()
                        // The bottom message is only made visible here, never hidden, and only
                        // when the state is closed and checkMultipleReplies is set.
                        if(computeReplyState() == stateClosed && checkMultipleReplies) {
                            footerBinding!!.llProjectBottomMessage.visibility = View.VISIBLE
                        }
                    } catch (e: java.lang.Exception) {
                        PrintLog.printException(e)
                    }
                }
            }).send("COLABO2_R104", tran.sendMessage, false)

        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
        }
    }


    fun hideFloatingMenu2() {
        binding.AddFloatingMenuBackground.visibility = View.GONE
        binding.floatingMenu.close(false)
        this.openModifyPost()
    }

    fun selectColor(view: View) {
        var colorIdx = 0

        binding.ivColorCheck0.visibility = View.GONE
        binding.ivColorCheck1.visibility = View.GONE
        binding.ivColorCheck2.visibility = View.GONE
        binding.ivColorCheck3.visibility = View.GONE
        binding.ivColorCheck4.visibility = View.GONE
        binding.ivColorCheck5.visibility = View.GONE
        binding.ivColorCheck6.visibility = View.GONE
        binding.ivColorCheck7.visibility = View.GONE
        binding.ivColorCheck8.visibility = View.GONE
        binding.ivColorCheck9.visibility = View.GONE
        binding.ivColorCheck10.visibility = View.GONE
        binding.ivColorCheck11.visibility = View.GONE

        // The view-to-index mapping is not in order, so iv_color_2 stores 8 and iv_color_1 stores
        // 4. An id not listed here keeps colorIdx 0 with every check mark hidden.
        when(view.id) {
            R.id.iv_color_0 -> {
                binding.ivColorCheck0.visibility = View.VISIBLE
                colorIdx = 0
            }
            R.id.iv_color_2 -> {
                binding.ivColorCheck2.visibility = View.VISIBLE
                colorIdx = 8
            }
            R.id.iv_color_3 -> {
                binding.ivColorCheck3.visibility = View.VISIBLE
                colorIdx = 1
            }
            R.id.iv_color_4 -> {
                binding.ivColorCheck4.visibility = View.VISIBLE
                colorIdx = 10
            }
            R.id.iv_color_5 -> {
                binding.ivColorCheck5.visibility = View.VISIBLE
                colorIdx = 2
            }
            R.id.iv_color_6 -> {
                binding.ivColorCheck6.visibility = View.VISIBLE
                colorIdx = 11
            }
            R.id.iv_color_7 -> {
                binding.ivColorCheck7.visibility = View.VISIBLE
                colorIdx = 5
            }
            R.id.iv_color_8 -> {
                binding.ivColorCheck8.visibility = View.VISIBLE
                colorIdx = 9
            }
            R.id.iv_color_9 -> {
                binding.ivColorCheck9.visibility = View.VISIBLE
                colorIdx = 6
            }
            R.id.iv_color_10 -> {
                binding.ivColorCheck10.visibility = View.VISIBLE
                colorIdx = 3
            }
            R.id.iv_color_1 -> {
                binding.ivColorCheck1.visibility = View.VISIBLE
                colorIdx = 4
            }
            R.id.iv_color_11 -> {
                binding.ivColorCheck11.visibility = View.VISIBLE
                colorIdx = 7
            }
        }

        // The same index string is applied to the theme, kept in writerDept and passed to
        // ProjectManager, so all three stay in step.
        applyColorTheme(colorIdx.toString())
        detailViewItem!!.writerDept = colorIdx.toString()
        ProjectManager.getInstance().updateBackgroundColor(detailViewItem!!.roomId, colorIdx.toString(), activity)
    }

    fun shareInvite(inviteUrl : String?) {
        try {
            val userName = BizPref.Config.getUserNm(activity)
            val projectName = extraDetailView!!.Param.colaboName
            val subject: String
            // With Conf.boraBuild the subject names the project; otherwise it names the user.
            if(Conf.boraBuild) {
                subject  = String.format(getString(R.string.PRJDETAIL_A_026), projectName, getString(Conf.getAppNameResId()))
            } else {
                subject  = String.format(getString(R.string.PRJDETAIL_A_026), userName, getString(Conf.getAppNameResId()))
            }
            val message = String.format(getString(R.string.PRJDETAIL_A_027), userName, getString(Conf.getAppNameResId()), projectName, inviteUrl)

            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareByMail(shareIntent, subject, message)

        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
            // If the Gmail package is installed, the error is shown at once with no retry.
            if (isPackageInstalled(activity, "com.google.android.gm")) {
                ErrorUtils.showError(activity, "오류가 발생하였습니다", e)
            } else {
                // Retry once before reporting the error
                if (isRefreshing) {
                    // The flag is cleared before the recursive call, so a second failure reports
                    // the error instead of looping.
                    isRefreshing = false
                    this.shareInvite(inviteUrl)
                } else {
                    ErrorUtils.showError(activity, "오류가 발생하였습니다", e)
                }
            }
        }
    }

    fun setupInviteDialog(inviteUrl: String?) {
        // On share, the link is copied to the clipboard first. It is then sent through ACTION_SEND
        // as plain text, and the dialog closes.
        inviteDialog!!.setOnShareClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                copyToClipboard(inviteUrl)
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(Intent.EXTRA_TEXT, inviteUrl)
                sendIntent.type = "text/plain"
                startActivity(sendIntent)
                inviteDialog!!.dismiss()
            }

        })

        // Content is set with show before showDialog displays it.
        inviteDialog!!.show(inviteUrl, null, getString(R.string.PRJDETAIL_A_030), null, getString(R.string.PRJDETAIL_A_031))
        inviteDialog!!.showDialog()
    }

    override fun onTaskClick() {
        val fragmentIntent = Intent()
        // The task screen gets a copy of the detail view's extras bundle.
        fragmentIntent.putExtras(extraDetailView!!.bundle)
        mainViewModel.displayFragment(DisplayFragmentInfo("TaskMainFragment", fragmentIntent, true))
    }

    private var headerBinding: ContentDetailViewHeaderBinding? = null
    private var extraDetailView: Extra_DetailView? = null
    private var inviteDialog: CreateProjectInviteDialog? = null
    private var detailViewItem: CollaboDetailViewItem? = null
    private var extraChart: Extra_Chart? = null
    private var isPinTopicRequested = false
    private var isAlarmRequested = false
    private var dataLoading = false
    private val pagination: Pagination
    private val postItems: ArrayList<PostViewItem>
    private var autoRefresh = false
    private val handler: Handler
    private var isRefreshing = false

    var stateDefault: Int = 0
        private set
    val stateHidden: Int
    val stateClosed: Int
    val stateBlocked: Int
    val stateLocked: Int

    /**
     * Checks run in a fixed order and the first hit wins. autoRefresh beats dataLoading, and both
     * beat anything in postItems. With no items the result is stateDefault.
     */
    fun computeReplyState(): Int {
        if(autoRefresh) return stateClosed
        if(dataLoading) return stateBlocked
        return if(postItems.size == 0) {
            stateDefault
        } else {
            // Any reply whose type is not "A" keeps the state closed
            postItems.forEach {
                if("A" != it.commentType) return stateClosed
            }
            // A null readCount gives stateClosed and exactly "1" gives stateDefault. Any other
            // value gives stateHidden, unless authorityYn is "N" and restrictedYn is "Y", which
            // gives stateLocked.
            when(detailViewItem!!.readCount) {
                null -> stateClosed
                "1" -> stateDefault
                else -> {
                    if(detailViewItem!!.authorityYn == "N" && detailViewItem!!.restrictedYn == "Y") {
                        stateLocked
                    } else {
                        stateHidden
                    }
                }
            }
        }
    }

    fun setDataLoadingState(isDataLoading: Boolean) {
        dataLoading = isDataLoading
    }

    fun pinTopic() {
        // The flag is set before the request goes out.
        isPinTopicRequested = true
        headerBinding!!.flTopicMore.visibility = View.GONE
        msgTrSend("COLABO2_PIN_R001")
    }

    fun requestAlarm() {
        isAlarmRequested = true
        msgTrSend("COLABO2_ALAM_L104")
    }

    fun toggleChart() {
        // Any value other than "Y", including null, flips to "Y".
        extraChart!!.Param.taskReportViewYn = if(extraChart!!.Param.taskReportViewYn == "Y") "N" else "Y"
        addBackPressListener()
        updateTaskReportLayout()
        msgTrSend("FLOW_TASK_REPORT_U001")
    }


}
