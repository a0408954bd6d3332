package com.brilalin.bizplay.collabo.content

import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.DetailViewPostAdapter
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_BuyingInformation
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_ParticipantList
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.CircleTransform
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.databinding.ContentDetailViewFooterBinding
import com.brilalin.bizplay.collabo.databinding.ContentDetailViewHeaderBinding
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding
import com.brilalin.bizplay.collabo.ga.GAEventsConstants
import com.brilalin.bizplay.collabo.ga.GAUtils
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES
import com.brilalin.bizplay.collabo.viewmodel.DisplayFragmentInfo
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface

@HasPostViewLayout
class DetailViewFragment : BaseFragment2<DetailViewBinding>(),
    BizInterface, BaseActivity.CollaboDataChangedListener, BaseFragment.PostDataChangedListener,
    BaseActivity.PostReplyDataChangedListener,
    BaseActivity.BottomMenuBadgeCountChangedListener,
    View.OnClickListener, DetailBottomMenuBar.OnDetailBottomMenuItemClickListener {

    private var headerBinding: ContentDetailViewHeaderBinding? = null
    private var footerBinding: ContentDetailViewFooterBinding? = null

    private val normalState: Int = 0

    private val pagination: Pagination = Pagination()
    private var emptyState: Int = 1003
    private val buyingInfoExtra = Extra_BuyingInformation()
    private val codeCi = CollaboCode.CODE_CI
    private val codeSi = CollaboCode.CODE_SI

    private var managerCount: Int = 0
    private var replyCount: Int = 0

    private var comTran: ComTran? = null
    private var extraDetailView: Extra_DetailView? = null

    private val postItems: ArrayList<PostViewItem> = ArrayList()
    // 일반 포스트 어댑터
    private var postAdapter: DetailViewPostAdapter? = null

    private var detailViewItem: CollaboDetailViewItem? = null

    private val replyRequestCode: Int = 2002
    private val idleState: Int = 102
    private val itemLimit: Int = 199
    private val deleteRequestCode: Int = 1002
    private var flagE: Boolean = false
    private var isReloadNeeded: Boolean = false

    companion object {
        private const val detailViewIntentKey: String = "com.brilalin.bizplay.collabo.content.post.key_detail_view_intent"
    }


    fun displaySendienceList(resMsg: TX_COLABO2_SENDIENCE_R101_RES) {
        try {
            // Return before touching views, because requireContext and requireActivity below throw
            // when the fragment is not attached.
            if (!isAdded) return

            with(resMsg.getSendienceRec()) {
                // 컬라보 참여자 VISIBILITY 모두 GONE 처리
                val usersFrame = with(headerBinding!!) {
                    // Six fixed slots. Frames and icons share one index, so both lists must keep
                    // the same length and order.
                    arrayListOf(
                        partUserPhotoFrame0,
                        partUserPhotoFrame1,
                        partUserPhotoFrame2,
                        partUserPhotoFrame3,
                        partUserPhotoFrame4,
                        partUserPhotoFrame5
                    )
                }
                val usersIcon = with(headerBinding!!) {
                    arrayListOf(
                        partUserPhotoIcon0,
                        partUserPhotoIcon1,
                        partUserPhotoIcon2,
                        partUserPhotoIcon3,
                        partUserPhotoIcon4,
                        partUserPhotoIcon5
                    )
                }

                // Hide every slot first, so a list shorter than the previous one leaves no stale
                // avatars behind.
                for (i in usersIcon.indices) {
                    usersFrame[i].visibility = View.GONE
                    usersIcon[i].visibility = View.GONE
                }

                // 관리자 카운트 초기화
                managerCount = 0

                // Rewind the record cursor. moveNext advances it once per filled slot.
                moveFirst()

                // idx is both the slot index and the number of records shown. The loop stops after
                // six records or at the end of the records, whichever comes first. Records beyond
                // the sixth are neither shown nor counted as managers.
                var idx = 0
                do {
                    // This leaves the whole method, not just the loop. With no records at all,
                    // every slot stays hidden and managerCount stays 0.
                    if (isEOR) return

                    // 비구매 고객("N")이면 외부 참여자 뱃지를 표시하지 않음
                    val isNotBuyer = BizPref.Config.instance.getBusinessBuyYn(requireContext()) == "N"

                    /** 외부 참여자 있을 경우, 뱃지 표시 */
                    if (getStatus() == "O") { // 외부사용자
                        // The badge is only ever switched on here. Once visible, it stays visible
                        // even if a later call has no outside users.
                        if (headerBinding!!.ivExternalBadge.visibility == View.GONE && !isNotBuyer) {
                            headerBinding!!.ivExternalBadge.visibility = View.VISIBLE
                        }
                    }

                    /** 관리자 카운트 증가 */
                    if (getStatus() == "M") managerCount++

                    usersFrame[idx].visibility = View.VISIBLE
                    usersIcon[idx].visibility = View.VISIBLE

                    Glide.with(requireActivity()).load(getPrflPhtg()).diskCacheStrategy(DiskCacheStrategy.c)
                        .N0(CircleTransform(activity))
                        .z0(R.drawable.person_icon_circle)
                        .A(R.drawable.person_icon_circle)
                        .into(usersIcon[idx])

                    // The listener reads extraDetailView and detailViewItem at tap time, not bind
                    // time. A null there throws inside the click handler, outside this try block.
                    usersIcon[idx].setOnClickListener {
                        val extra = Extra_ParticipantList(activity)
                        extra.Param.setColaboSrno(extraDetailView!!.Param.getColaboSrno())
                        extra.Param.setWriterId(detailViewItem!!.getRoomName())
                        extra.Param.setColaboGb(detailViewItem!!.getOwnerName())
                        extra.Param.setProjectName(detailViewItem!!.getRegDate())
                        extra.Param
                            .setCmnmYn(detailViewItem!!.lastUser)

                        // The add-participant flag passed to the list screen follows
                        // getPendingReload at tap time.
                        if (getPendingReload()) {
                            extra.Param.setAddParticipantYn("Y")
                        }else{
                            extra.Param.setAddParticipantYn("N")
                        }

                        val it = Intent()
                        it.putExtras(extra.getBundle())
                        it.putExtra("JNNG_ATHZ_YN",detailViewItem!!.subject)

                        mainViewModel.P(DisplayFragmentInfo("ParticipantListFragment", it, true, 0, false))

                        GAUtils.logScreenEvent(activity, GAEventsConstants.DETAIL_VIEW.clickMemberProfImgEvent)
                    }

                    moveNext()
                    idx++
                } while (usersFrame.size > idx)
            }
        } catch (e: java.lang.Exception) {
            // A failure partway through leaves the slots already filled visible and managerCount
            // partial.
            PrintLog.printException(e!!)
            PrintLog.printSingleLog("sds",
                "displayCollaboDetailSendienceList // error >> $e")
            ErrorUtils.logException(e)
        }
    }

    fun hideTaskReportLayout() {
        // The back-press handler is removed together with hiding the panel, so it does not outlive
        // it.
        removeBackPressListener()
        binding.flTaskReportLayout.visibility = View.GONE
    }

    // 상태에 맞게 푸터의 빈 화면/진행 표시 영역을 전환
    fun updateFooterLayout() {

        // Only these five values change the footer; any other state leaves the rows as they were.
        // Each branch sets all five rows, so at most one row ends up visible.
        when(computeReplyState()) {
            emptyState -> {
                with(footerBinding!!) {
                    // For "Y", the write prompt replaces the add prompt, matching the
                    // replyRequestCode branch.
                    if ("Y" == detailViewItem!!.lastUser) {
                        llEmptyViewAdd.visibility = View.GONE
                        llEmptyViewWrite.visibility = View.VISIBLE
                    } else {
                        llEmptyViewAdd.visibility = View.VISIBLE
                        llEmptyViewWrite.visibility = View.GONE
                    }

                    llEmptyViewMngr.visibility = View.GONE
                    llProgressBar.visibility = View.GONE
                    llProjectBottomMessage.visibility = View.GONE
                }
            }
            replyRequestCode -> {
                with(footerBinding!!) {
                    llEmptyViewAdd.visibility = View.GONE
                    llEmptyViewWrite.visibility = View.VISIBLE
                    llEmptyViewMngr.visibility = View.GONE
                    llProgressBar.visibility = View.GONE
                    llProjectBottomMessage.visibility = View.GONE
                }
            }
            idleState -> {
                with(footerBinding!!) {
                    llEmptyViewAdd.visibility = View.GONE
                    llEmptyViewWrite.visibility = View.GONE
                    llEmptyViewMngr.visibility = View.GONE
                    llProgressBar.visibility = View.GONE
                    llProjectBottomMessage.visibility = View.GONE
                }
            }
            // This state shows only the progress row.
            itemLimit -> {
                with(footerBinding!!) {
                    llEmptyViewAdd.visibility = View.GONE
                    llEmptyViewWrite.visibility = View.GONE
                    llEmptyViewMngr.visibility = View.GONE
                    llProgressBar.visibility = View.VISIBLE
                    llProjectBottomMessage.visibility = View.GONE
                }
            }
            deleteRequestCode -> {
                with(footerBinding!!) {
                    llEmptyViewAdd.visibility = View.GONE
                    llEmptyViewWrite.visibility = View.GONE
                    llEmptyViewMngr.visibility = View.VISIBLE
                    llProgressBar.visibility = View.GONE
                    llProjectBottomMessage.visibility = View.GONE
                }
            }
        }
    }


    fun openTaskMain() {
        // The task report panel is closed before switching screens.
        hideTaskReportLayout()

        // The filter is written before the navigation below: filter on, only the request status
        // "Y", every other status "N", group "3".
        with(BizPref.ProjectFilter.instance) {
            // 전체 필터 설정
            setFilterYn(activity, "Y")
            // 요청
            setSttsRequest(activity, "Y")
            // 진행
            setSttsProgress(activity, "N")
            // 보류
            setSttsFeedback(activity, "N")
            // 완료
            setSttsComplete(activity, "N")
            // 보류
            setSttsHold(activity, "N")
            setFilterGb(activity, "3")
        }

        val it = Intent()
        // Forwards the same detail-view bundle. This throws if extraDetailView was never set.
        it.putExtras(extraDetailView!!.getBundle())
        mainViewModel.P(DisplayFragmentInfo("TaskMainFragment", it, true, 0, false))
    }

    override fun onPictureClick() {
        val it = Intent()
        // The gallery receives the same detail-view bundle as the task screen.
        it.putExtras(extraDetailView!!.getBundle())
        mainViewModel.P(DisplayFragmentInfo("ProjectGalleryFragment", it, true, 0, false))
    }


    fun hideFloatingMenu() {
        binding.apply {
            AddFloatingMenuBackground.visibility = View.GONE
            floatingMenu.l(false)
        }
        // Closing the floating menu always continues into openWriteToDo.
        openWriteToDo()
    }

}
