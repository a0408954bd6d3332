package com.brilalin.bizplay.collabo.content

import android.content.Intent
import android.os.Build
import android.text.Html
import android.view.View
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.adapter.item.DetailViewSelectionItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.content.post.ModifyPost
import com.brilalin.bizplay.collabo.content.template.todo.WriteToDoActivity
import com.brilalin.bizplay.collabo.databinding.ContentDetailViewHeaderBinding
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding
import com.brilalin.bizplay.collabo.ga.GAEventsConstants
import com.brilalin.bizplay.collabo.ga.GAUtils
import com.brilalin.bizplay.collabo.organization.invitation.views.UserInvitationActivity
import com.brilalin.bizplay.collabo.organization.invitation.views.UserInvitationActivity2
import com.brilalin.bizplay.collabo.participant.ParticipantFlowSelectActivity
import com.brilalin.bizplay.collabo.project.ProjectManager
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_FLOW_VIEW_TYPE_U001
import com.brilalin.bizplay.collabo.viewmodel.DisplayFragmentInfo
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import java.util.ArrayList

/**
 * Detail screen for one project. Every change callback first compares its collaboSrno with the one
 * in extraDetailView and ignores events for other projects.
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
    private var extraDetailView: Extra_DetailView? = null
    private var detailViewItem: CollaboDetailViewItem? = null
    private var isLoading: Boolean = false
    private val participantRequestCode: Int = 0
    private val inviteRequestCode: Int = 0
    private var isTaskReportLoaded: Boolean = false
    private val postItems: ArrayList<PostViewItem> = ArrayList()
    private val selectionItem: DetailViewSelectionItem = DetailViewSelectionItem()

    fun openEditPost() {
        val intent = Intent(activity, ModifyPost::class.java)

        // The setters run before the bundle is read so the extras carry the current detail values.
        extraDetailView!!.Param.let { param ->
            param.setColaboName(detailViewItem!!.getRegDate())
            param.setColaboSrno(detailViewItem!!.getRoomId())
            param.setSrchAuthYn(detailViewItem!!.getSrchAuthYn())
            param.setMngrDsnc(detailViewItem!!.getHitCount())

            intent.putExtras(extraDetailView!!.bundle)
        }

        startActivity(intent)
    }


    override fun onReplyChanged(
        tranCd: String,
        recvItem: PostViewReplyItem?,
        collaboSrno: String,
        postSrno: String,
        replySrno: String
    ) {
        try {
            PrintLog.printSingleLog("dev", "replyChange")
            extraDetailView!!.Param.let { param ->
                if (collaboSrno != param.getColaboSrno()) {
                    return
                }
            }
            val postViewItem = PostViewItem(collaboSrno, postSrno)
            // A reply on a post that is not in postItems returns before any request is sent. The
            // check depends on PostViewItem equality for an item built from the two ids.
            if (!postItems.contains(postViewItem)) {
                return
            }
            // Cleared before re-requesting so the task report counts as not loaded until the new
            // response arrives.
            isTaskReportLoaded = false
            msgTrSend(
                "FLOW_TASK_REPORT_R001"
            )

            // Create, delete, update and emoticon-update of a reply all take the same path. The
            // selection is marked with the project and post ids, then the post change request is
            // sent. Any other tranCd only refreshes the task report.
            if (tranCd == "COLABO2_REMARK_C101") {
                selectionItem.setSelected(true)
                selectionItem.setVisible(false)
                selectionItem.setCode(collaboSrno)
                selectionItem.setLabel(postSrno)
                sendPostChangeRequest()
            } else if (tranCd == "COLABO2_REMARK_D101") {
                selectionItem.setSelected(true)
                selectionItem.setVisible(false)
                selectionItem.setCode(collaboSrno)
                selectionItem.setLabel(postSrno)
                sendPostChangeRequest()
            } else if (tranCd == "COLABO2_REMARK_U101" || tranCd == "COLABO2_REMARK_EMT_U001") {
                selectionItem.setSelected(true)
                selectionItem.setVisible(false)
                selectionItem.setCode(collaboSrno)
                selectionItem.setLabel(postSrno)
                sendPostChangeRequest()
            }
        } catch (e: java.lang.Exception) {
            ErrorUtils.logException(e)
        }
    }

    /**
     * The menu closes without animation before the schedule writer opens.
     */
    fun hideAddFloatingMenu() {
        binding.AddFloatingMenuBackground.visibility = View.GONE
        binding.floatingMenu.close(false)
        openWriteSchedule()
    }

    fun openWriteToDo() {
        val intent = Intent(activity, WriteToDoActivity::class.java)
        extraDetailView!!.Param.let { param ->
            param.setColaboName(detailViewItem!!.getRegDate())
            param.setSrchAuthYn(detailViewItem!!.getSrchAuthYn())
            param.setMngrDsnc(detailViewItem!!.getHitCount())
            intent.putExtras(extraDetailView!!.bundle)
        }
        startActivity(intent)
        GAUtils.logScreenEvent(
            activity,
            GAEventsConstants.DETAIL_VIEW.writeTodoEvent
        )
    }

    fun toggleDescription() {
        // A visible "more" label means the description is collapsed. INVISIBLE keeps its layout
        // space while expanded.
        if (headerBinding!!.tvDescriptionMore.visibility == View.VISIBLE) {
            headerBinding!!.tvDescriptionMore.visibility = View.INVISIBLE
            headerBinding!!.tvProjectContent.setSingleLine(false)
            // From API 24 on, newlines become <br> because HTML parsing collapses raw line breaks.
            // The older path passes the text unchanged, so its newlines are lost.
            val description = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(detailViewItem!!.cntn.replace("\n".toRegex(), "<br>"),
                    Html.FROM_HTML_MODE_LEGACY).toString()
            } else {
                Html.fromHtml(detailViewItem!!.cntn).toString()
            }
            // The expanded text gets the PRJDETAIL_A_039 string appended after a space. The
            // collapsed text does not.
            headerBinding!!.tvProjectContent.text =
                description + " " + getString(R.string.PRJDETAIL_A_039)
        } else {
            headerBinding!!.tvDescriptionMore.visibility = View.VISIBLE
            headerBinding!!.tvProjectContent.setSingleLine(true)
            val description = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(detailViewItem!!.cntn.replace("\n".toRegex(), "<br>"),
                    Html.FROM_HTML_MODE_LEGACY).toString()
            } else {
                Html.fromHtml(detailViewItem!!.cntn).toString()
            }
            headerBinding!!.tvProjectContent.text = description
        }
    }

    override fun onFileClick() {
        val intent = Intent().apply {
            putExtras(extraDetailView!!.bundle)
            putExtra("ISSHOW", "N")
            putExtra("IS_DETAILVIEW", true)
        }
        mainViewModel.display(DisplayFragmentInfo("ProjectFileListFragment", intent, true))
    }


    private var headerBinding: ContentDetailViewHeaderBinding? = null


    fun hideAddFloatingMenuAndRefresh() {
        binding.AddFloatingMenuBackground.visibility = View.GONE
        binding.floatingMenu.close(false)
        openWriteTask()
    }


    override fun onCollaboDataChanged(tranCd: String, recvItem: CollaboDetailViewItem?, collaboSrno: String) {
        try {
            extraDetailView!!.Param.let { param ->
                if (collaboSrno != param.getColaboSrno()) {
                    return
                }
            }

            // Deletion codes close the fragment and return before detailViewItem is replaced.
            if (tranCd == "COLABO_D101" || tranCd == "COLABO2_SENDIENCE_D001") {
                removeCurrentFragment()
                return
            } else if (tranCd == "COLABO2_SENDIENCE_R101") {
                requestDetailData()
            }

            // recvItem may be null and is stored as is. Later !! reads of detailViewItem would
            // then throw.
            detailViewItem = recvItem
            bindDetailView()

            if (tranCd == REQUEST_FLOW_VIEW_TYPE_U001().API_KEY) {
                requestDetailData()
            }

            if (tranCd == "PROJECT_INFO_CHANGE") {
                requestDetailData()
            }
        } catch (e: java.lang.Exception) {
            ErrorUtils.logException(e)
        }
    }

    /**
     * The back-press listener registered here is removed again in hideInviteLayout and
     * openUserInvitation.
     */
    fun showInviteLayout() {
        addBackPressListener()
        binding.AddFloatingMenuBackground.visibility = View.GONE
        binding.floatingMenu.close(false)
        binding.flInviteLayout.visibility = View.VISIBLE
    }

    fun showBottomMenu() {
        binding.floatingMenu.open(true)

    }

    fun toggleBookmark() {
        // The new visibility is computed from the flag before it flips below. "N" now means the
        // project becomes bookmarked, so this call must stay ahead of setEtcText.
        ProjectManager.getInstance()
            .updateCollaboVisibility(
                detailViewItem!!.getRoomId(),
                detailViewItem!!.getEtcText() == "N"
            )

        if ("Y" == detailViewItem!!.getEtcText()) {
            detailViewItem!!.setEtcText("N")
            headerBinding!!.ivBookmark.alpha = 0.5f
            headerBinding!!.ivBookmark.setBackgroundResource(
                if (detailViewItem!!.getBgColorCd() == "0") R.drawable.star_off_bk
                else R.drawable.star_off_wh
            )
        } else {
            detailViewItem!!.setEtcText("Y")
            headerBinding!!.ivBookmark.alpha = 1.0f
            headerBinding!!.ivBookmark.setBackgroundResource(R.drawable.star_on)
        }
    }


    fun hideInviteLayout() {
        requestBuyInfo()
        removeBackPressListener()
        binding.flInviteLayout.visibility = View.GONE
    }

    fun openUserInvitation() {
        // A blank INTIVE_DVSN_TREE skips the invitation screens and opens participant selection.
        // Otherwise INVITE_PRJ_CHAT chooses between the two invitation activities.
        if (getDeployList().INTIVE_DVSN_TREE.isBlank() == false) {
            val intent = Intent(
                activity,
                if (getDeployList().INVITE_PRJ_CHAT.isBlank()) {
                    UserInvitationActivity::class.java
                } else {
                    UserInvitationActivity2::class.java
                }
            ).apply {
                putExtra(
                    "com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_PROJECT_NAME",
                    (detailViewItem?.getRegDate()
                        ?: "").let {
                        // Below API 23 spaces become no-break spaces (U+00A0), so line wrapping
                        // will not split the name at them.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                            it
                        else it.replace(" ", "\u00A0")
                    }
                )
                putExtra(
                    "com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_FROM",
                    0
                )
                putExtra(
                    "com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_CLICK_BY",
                    1
                )
            }
            @Suppress("DEPRECATION")
            startActivityForResult(
                intent,
                inviteRequestCode
            )
        } else {
            val intent = Intent(activity, ParticipantFlowSelectActivity::class.java).apply {
                putExtras(extraDetailView!!.bundle)
            }
            @Suppress("DEPRECATION")
            startActivityForResult(
                intent,
                participantRequestCode
            )
            removeBackPressListener()
            binding.flInviteLayout.visibility = View.GONE
        }
        binding.flInviteLayout.visibility = View.GONE
    }

    override fun msgTrCancel(tranCd: String) {
        // Stops the pull-to-refresh spinner, which would otherwise keep spinning after a cancelled
        // request.
        if (binding.swipeRefreshLayout.isRefreshing) binding.swipeRefreshLayout.isRefreshing =
            false
    }

    @Throws(Exception::class)
    override fun msgTrError(tranCd: String) {
        // Errors also end the refresh state so the spinner does not stay visible.
        if (binding.swipeRefreshLayout.isRefreshing) binding.swipeRefreshLayout.isRefreshing =
            false
    }

}
