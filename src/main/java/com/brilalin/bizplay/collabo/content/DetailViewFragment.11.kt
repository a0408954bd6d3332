package com.brilalin.bizplay.collabo.content

import android.content.Intent
import android.view.View
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.DetailViewPostAdapter
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.adapter.item.DetailViewSelectionItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.post.EditPostActivity
import com.brilalin.bizplay.collabo.content.template.schedule.WriteSchedule
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskActivity
import com.brilalin.bizplay.collabo.databinding.ContentDetailViewHeaderBinding
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding
import com.brilalin.bizplay.collabo.eventbus.BadgeCountEventBus
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface

@HasPostViewLayout
class DetailViewFragment : BaseFragment2<DetailViewBinding>(), BizInterface,
    BaseActivity.CollaboDataChangedListener, BaseFragment.PostDataChangedListener,
    BaseActivity.PostReplyDataChangedListener, BaseActivity.BottomMenuBadgeCountChangedListener,
    View.OnClickListener, DetailBottomMenuBar.OnDetailBottomMenuItemClickListener {

    private var headerBinding: ContentDetailViewHeaderBinding? = null
    private var extraDetailView: Extra_DetailView? = null
    private var postAdapter: DetailViewPostAdapter? = null
    private var detailViewItem: CollaboDetailViewItem? = null
    private var hasMorePages = false
    private var isLoading: Boolean = false
    private var isUpToDate = false
    private var autoRefresh = false
    private val pagination: Pagination = Pagination()
    private val postItems = arrayListOf<PostViewItem>()
    private val itemIds = arrayListOf<String>()
    private var isInitialized = false
    private val selectionItem = DetailViewSelectionItem()

    fun refreshHeader() {
        // Every view is reached through !!. An exception before the view exists is only logged,
        // and the header is left partly updated.
        try {
            headerBinding!!.tvTitle.text = extraDetailView!!.Param.getColaboName()

            // "Y" shows the filled star at full opacity. Any other value shows a half-transparent
            // empty star.
            if (detailViewItem!!.getEtcText().equals("Y")) {
                headerBinding!!.ivBookmark.alpha = 1.0f
                headerBinding!!.ivBookmark.setBackgroundResource(R.drawable.star_on)
            } else {
                headerBinding!!.ivBookmark.alpha = 0.5f
                // A background code of "0" selects the _bk icon variants. Any other code selects
                // _wh.
                if (extraDetailView!!.Param.getBgColorCd() == "0")
                    headerBinding!!.ivBookmark.setBackgroundResource(R.drawable.star_off_bk)
                else
                    headerBinding!!.ivBookmark.setBackgroundResource(R.drawable.star_off_wh)
            }
            headerBinding!!.ivBookmark.visibility = View.VISIBLE

            if ("Y" == detailViewItem!!.getCnplName()) {
                if(extraDetailView!!.Param.getBgColorCd() == "0")
                    headerBinding!!.ivProjectInfo.setBackgroundResource(R.drawable.icon_public_bk)
                else
                    headerBinding!!.ivProjectInfo.setBackgroundResource(R.drawable.ico_042_wh)
                headerBinding!!.tvProjectInfo.text = String.format(getString(R.string.PRJDETAIL_A_032),
                    extraDetailView!!.Param.getSendienceCnt())
                headerBinding!!.llInviteButton.visibility = View.VISIBLE
            } else {
                // In this branch "Y" hides the invite button. Every other case shows it.
                if ("Y" == detailViewItem!!.getLastUser()) {
                    headerBinding!!.llInviteButton.visibility = View.GONE
                    if(extraDetailView!!.Param.getBgColorCd() == "0")
                        headerBinding!!.ivProjectInfo.setBackgroundResource(R.drawable.icon_admin)
                    else
                        headerBinding!!.ivProjectInfo.setBackgroundResource(R.drawable.ico_03_wh)
                    headerBinding!!.tvProjectInfo.text = String.format(getString(R.string.PRJDETAIL_A_040),
                        extraDetailView!!.Param.getSendienceCnt())
                } else {
                    if(extraDetailView!!.Param.getBgColorCd() == "0")
                        headerBinding!!.ivProjectInfo.setBackgroundResource(R.drawable.icon_admin)
                    else
                        headerBinding!!.ivProjectInfo.setBackgroundResource(R.drawable.ico_043_wh)
                    headerBinding!!.tvProjectInfo.text = String.format(getString(R.string.PRJDETAIL_A_033),
                        extraDetailView!!.Param.getSendienceCnt())
                    headerBinding!!.llInviteButton.visibility = View.VISIBLE
                }
            }
            headerBinding!!.ivProjectInfo.visibility = View.VISIBLE

            // The "more" button is shown only from a count of 7 on
            val readCountResult = detailViewItem?.getReadCount()?.toInt() ?: 0
            // For example, "6" hides both views and "7" shows them. A non-numeric count throws in
            // toInt and lands in the catch below.
            if (readCountResult < 7) {
                headerBinding!!.ivMore.visibility = View.GONE
                headerBinding!!.tvMore.visibility = View.GONE
            } else {
                headerBinding!!.ivMore.visibility = View.VISIBLE
                headerBinding!!.tvMore.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    override fun stopRefresh() {
        binding.bottomMenuBar.updateBadgeCount()
    }

    fun showMessageToast(message: String?) {
        // A null message falls back to the default string resource.
        val text = message ?: resources.getString(R.string.POSTDETAIL_A_081)
        UIUtils.CollaboToast.makeText(activity, text, 0).show()
    }

    fun readAllAlarms() {
        msgTrSend("COLABO2_ALAM_U102")
        BadgeCountEventBus.instance
            .post("com.brilalin.bizplay.collabo.eventbus.BadgeCountEventBus.companion.UPDATE_NOTIFICATION_BADGE_COUNT")
        // The notification for this collabo is cancelled after the read-all request is sent.
        collabo.cancelNotification(extraDetailView!!.Param.getColaboSrno())
    }

    fun openEditPost() {
        val it = Intent(activity, EditPostActivity::class.java)
        // These setters change the shared Param object itself, so the new values stay in
        // extraDetailView after this call.
        extraDetailView!!.Param.setColaboName(detailViewItem!!.getRegDate())
        extraDetailView!!.Param.setColaboSrno(detailViewItem!!.getRoomId())
        extraDetailView!!.Param.setSrchAuthYn(detailViewItem!!.getSrchAuthYn())
        extraDetailView!!.Param.setMngrDsnc(detailViewItem!!.getHitCount())
        it.putExtras(extraDetailView!!.bundle)
        startActivity(it)
    }

    override fun onPostDataChanged(
        tranCd: String,
        recvItem: PostViewItem?,
        collaboSrno: String,
        postSrno: String?,
        isReload: Boolean,
    ) {
        try {
            // This listener also receives changes for other collabos. Only events for the collabo
            // shown here go further.
            if (collaboSrno != extraDetailView!!.Param.getColaboSrno()) return

            // Any accepted change marks the view as stale before a branch can return early.
            isUpToDate = false

            // The task report is re-requested for every accepted change, whatever the transaction
            // code.
            msgTrSend("FLOW_TASK_REPORT_R001")
            if ("COLABO2_COMMT_C101" == tranCd) {
                // A new comment resets paging and reloads from the first page instead of patching
                // the list in place.
                pagination.initialize()
                msgTrSend("COLABO2_R104")
                msgTrSend("FLOW_TAG_R001")
                return
            }
            if ("COLABO2_COMMT_U101" == tranCd ||
                "COLABO2_POST_EMT_U001" == tranCd ||
                "COLABO2_PB_SALES_U001" == tranCd ||
                "FLOW_SCHD_ATD_U002" == tranCd ||
                "FLOW_SCHD_ATD_U001" == tranCd) {
                // selectionItem carries the collabo and post serials to sendPostChangeRequest,
                // with isVisible false.
                selectionItem.isSelected = true
                selectionItem.isVisible = false
                selectionItem.code = collaboSrno
                selectionItem.label = postSrno
                sendPostChangeRequest()
                msgTrSend("FLOW_TAG_R001")
                return
            }

            //참석인원 삭제 시
            if ("COLABO2_SENDIENCE_D001" == tranCd) {
                pagination.initialize()
                msgTrSend("COLABO2_R104")
                return
            }
            if ("COLABO2_TODO_U101" == tranCd) {
                postAdapter!!.requestRebind()
            }
            // indexOf finds the post only when PostViewItem equality matches on these two serials.
            val position = postItems.indexOf(PostViewItem(collaboSrno, postSrno))
            // A post not in the loaded list ends handling here, so the pin refresh below is
            // skipped too.
            if (position < 0) return
            if ("COLABO2_COMMT_D101" == tranCd) {
                // 다시 불러오거나, 목록에서만 제거
                if (isReload) {
                    pagination.initialize()
                    msgTrSend("COLABO2_R104")
                    msgTrSend("FLOW_TAG_R001")
                } else {
                    postItems.removeAt(position)
                    postAdapter!!.notifyDataSetChanged()
                    msgTrSend("FLOW_TAG_R001")
                }
            } else {
                // A null recvItem keeps the old row but still notifies the adapter.
                if (recvItem != null) postItems[position] = recvItem
                postAdapter!!.notifyDataSetChanged()
            }

            if ("COLABO2_PIN_C001" == tranCd ||
                "COLABO2_PIN_D001" == tranCd ||
                "COLABO2_U101" == tranCd ||
                "COLABO2_COMMT_U101" == tranCd ||
                "COLABO2_COMMT_D101" == tranCd) {
                // Ids and pin views are cleared before COLABO2_PIN_R001 so the reloaded pins are
                // not added twice.
                itemIds.clear()
                headerBinding!!.topicListLayout.removeAllViews()
                headerBinding!!.llPinLayout.visibility = View.GONE
                pagination.initialize()
                msgTrSend("COLABO2_PIN_R001")
            }
        } catch (e: Exception) {
            ErrorUtils.handleException(e)
        }
    }

    fun hideFloatingMenu3() {
        binding.AddFloatingMenuBackground.visibility = View.GONE
        binding.floatingMenu.setExpanded(false)
    }

    fun openWriteSchedule() {
        val it = Intent(activity, WriteSchedule::class.java)
        extraDetailView!!.Param.setSrchAuthYn(detailViewItem!!.getSrchAuthYn())
        extraDetailView!!.Param.setMngrDsnc(detailViewItem!!.getHitCount())
        it.putExtras(extraDetailView!!.bundle)
        startActivity(it)
    }

    fun hideBottomMenu() {
        mainViewModel.hideBottomMenu()
    }

    fun openWriteTask() {
        val it = Intent(activity, WriteTaskActivity::class.java)
        extraDetailView!!.Param.setColaboName(detailViewItem!!.getRegDate())
        extraDetailView!!.Param.setColaboSrno(detailViewItem!!.getRoomId())
        extraDetailView!!.Param.setSrchAuthYn(detailViewItem!!.getSrchAuthYn())
        extraDetailView!!.Param.setMngrDsnc(detailViewItem!!.getHitCount())
        it.putExtras(extraDetailView!!.bundle)
        startActivity(it)
    }

    fun hideBackgroundColorLayout() {
        // The back-press listener is removed together with the layout so that the two stay in
        // step.
        removeBackPressListener()
        binding.flChangeBackgroundColor.visibility = View.GONE
    }
}
