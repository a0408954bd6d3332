package com.brilalin.bizplay.collabo.content

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.DetailViewPostAdapter
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.CollaboNotificationItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.ContentDetailViewFooterBinding
import com.brilalin.bizplay.collabo.databinding.ContentDetailViewHeaderBinding
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding
import com.brilalin.bizplay.collabo.ga.GAEventsConstants
import com.brilalin.bizplay.collabo.ga.GAUtils
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_PIN_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TAG_R001_RES_TAG_REC
import com.brilalin.bizplay.collabo.viewmodel.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.viewmodel.MainViewModel
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.Convert

@HasPostViewLayout
class DetailViewFragment : BaseFragment2<DetailViewBinding>(), BizInterface, BaseActivity.CollaboDataChangedListener,
        BaseFragment.PostDataChangedListener, BaseActivity.PostReplyDataChangedListener,
        BaseActivity.BottomMenuBadgeCountChangedListener, View.OnClickListener,
        DetailBottomMenuBar.OnDetailBottomMenuItemClickListener {

    /** 헤더 */
    private var headerBinding: ContentDetailViewHeaderBinding? = null
    /** 푸터 */
    private var footerBinding: ContentDetailViewFooterBinding? = null

    private var postAdapter: DetailViewPostAdapter? = null

    private var attachFileItem: AttachFileItem? = null

    private var isLoading = false

    private var autoRefresh = false

    private val idleState: Int
    private val failedPostItemViewDelay: Int
    private val pinListDelayTime: Int

    private val pagination: Pagination
    // list<상위공지글인덱스값>
    private val itemIds = ArrayList<String>()
    private val notificationItems: ArrayList<CollaboNotificationItem>

    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * 상위 고정글 목록 표시
     */
    private fun showPinList(resMsg: TX_COLABO2_PIN_R001_RES) {
        // Every step sits in one catch, so an exception on any record stops the build and keeps
        // only the pins added before it.
        try {
            // Both the ID list and the child views are cleared first, so each call rebuilds the
            // header from scratch and never stacks onto an earlier result.
            itemIds.clear()
            headerBinding!!.topicListLayout.removeAllViews()
            val tmpRec = resMsg.pinRec
            // 상위공지글 표시 유무
            headerBinding!!.llPinLayout.visibility = if (0 < tmpRec.length) VISIBLE else GONE
            // 상위공지글 더보기 유무
            if (3 < tmpRec.length) headerBinding!!.flTopicMore.visibility = if (isLoading) GONE else VISIBLE
            else {
                headerBinding!!.flTopicMore.visibility = GONE
            }
            // The count is the raw record length, so duplicate records are counted even though
            // only one view is shown for them.
            headerBinding!!.tvPinCount.text = String.format(getString(R.string.PRJDETAIL_A_034), tmpRec.length.toString())
            // Any noticeType other than "1" uses the image card layout. "1" uses the text row with
            // a template prefix and a status badge.
            if ("1" != resMsg.noticeType) {
                tmpRec.moveFirst()
                while (!tmpRec.isEOR) {
                    val size = itemIds.size
                    // This cap counts distinct pins. When isLoading is false, the loop stops once
                    // three have been added. When it is true, every record is shown.
                    if (!isLoading) if (3 <= size) break
                    // Pins are deduplicated by colaboCommtSrno. A repeated record is skipped and
                    // creates no second view.
                    if (-1 == itemIds.indexOf(tmpRec.colaboCommtSrno)) {
                        itemIds.add(tmpRec.colaboCommtSrno)
                        val pin_item = View.inflate(activity, R.layout.content_detail_view_image_pin_item, null)
                        val imgViewPinItem = pin_item.findViewById<ImageView>(R.id.iv_ImagePinItem)

                        val tvPrjTitle = pin_item.findViewById<TextView>(R.id.tv_PinTitle)
                        val tvPrjCompany = pin_item.findViewById<TextView>(R.id.tv_CompanyName)
                        val tvPrjTitleCenter = pin_item.findViewById<TextView>(R.id.tv_PinTitleCenter)

                        Glide.with(activity!!)
                            .load(tmpRec.imgUrl)
                            .i().into(imgViewPinItem)

                        //프로젝트 회사명
                        tvPrjCompany.text = tmpRec.hashTag
                        //제목에 멘션 표시
                        val styledText_Title = SpannableStringBuilder()
                        val ttl = SpannableStringBuilder(tmpRec.ttl)
                        styledText_Title.append(UIUtils.Mention.applyMentionSpan(activity, ttl))

                        //회사명이 없으면 중앙 에 타이틀 표시
                        if (TextUtils.isEmpty(tmpRec.hashTag)) {
                            //중앙에 제목 표시
                            tvPrjTitleCenter.append(styledText_Title)
                        } else {
                            //왼쪽에 제목 표시
                            tvPrjTitle.append(styledText_Title)
                        }

                        val todoYn = tmpRec.tempGb
                        val colaboSrno = tmpRec.colaboSrno
                        val colaboCommtSrno = tmpRec.colaboCommtSrno


                        pin_item.setTag(R.id.collabo_srno, colaboSrno)
                        pin_item.setTag(R.id.collabo_commt_srno, colaboCommtSrno)
                        pin_item.setTag(R.id.todo_yn, todoYn)
                        pin_item.setOnClickListener { v ->
                            try {
                                val todoType = (v.getTag(R.id.todo_yn) as String?)?.toInt()?.run {
                                    this
                                } ?: 0
                                val bundle = Bundle()
                                GAUtils.addTypeParam(bundle, todoType)
                                GAUtils.logScreenEventWithParams(activity, GAEventsConstants.DETAIL_VIEW.topNoticeClickEvent, bundle)
                                GAUtils.logScreenEventWithParams(activity, GAEventsConstants.DETAIL_VIEW.postDetailEvent, bundle)

                                val extra = Extra_PostDetailView(activity).apply {
                                    Param.collaboSrno = v.getTag(R.id.collabo_srno) as String
                                    Param.colaboPostSrno = v.getTag(R.id.collabo_commt_srno) as String
                                    Param.showKeyboardYn = "N"
                                    Param.stackFromBottom = false
                                    // mExtrasDetailView must be set by click time. If it is null,
                                    // the catch swallows the exception and the tap does nothing.
                                    Param.officialYn = mExtrasDetailView!!.Param.officialYn
                                }

                                mainViewModel.displayFragment(DisplayFragmentInfo("PostDetailFragment",
                                        Intent().apply {
                                            putExtras(extra.bundle)
                                        },
                                        true))

                            } catch (e: Exception) {
                                PrintLog.printException(e)
                            }
                        }
                        // The index is the ID count before this pin was added, so views are
                        // appended in record order and stay aligned with itemIds.
                        headerBinding!!.topicListLayout.addView(pin_item, size)
                    }
                    tmpRec.moveNext()
                }
            } else {
                var i = 0
                tmpRec.moveFirst()
                // Unlike the other branch, i counts records visited, duplicates included. For
                // example, records A, A, B, C show only A and B when not loading.
                while (!tmpRec.isEOR && (isLoading || i < 3)) {
                    i++
                    val size = itemIds.size
                    if (itemIds.indexOf(tmpRec.colaboCommtSrno) == -1) {
                        itemIds.add(tmpRec.colaboCommtSrno)
                        val pin_item = View.inflate(activity, R.layout.content_detail_view_pin_item, null)
                        val tv_pin_title = pin_item.findViewById<TextView>(R.id.tv_pin_title)
                        if ("1" == tmpRec.tempGb) {
                            val tvtodoInfo = pin_item.findViewById<TextView>(R.id.tv_todo_percent)
                            tvtodoInfo.visibility = VISIBLE
                            tvtodoInfo.text = tmpRec.perRt + "%"
                        } else if ("2" == tmpRec.tempGb) {
                            val todoInfo = pin_item.findViewById<TextView>(R.id.tv_todo_percent)
                            todoInfo.setBackgroundResource(android.R.color.transparent)
                            todoInfo.setPadding(0, 0, 0, 0)
                            todoInfo.visibility = VISIBLE
                            todoInfo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                            val today = Convert.ComDate.today()
                            // The first eight characters of sttG_DTTM are compared with today. A
                            // shorter value throws, and the outer catch then ends the whole pin
                            // list.
                            val startDate = tmpRec.sttG_DTTM.substring(0, 8)
                            if (today == startDate) {
                                todoInfo.text = getString(R.string.PRJDETAIL_A_035)
                                todoInfo.setTextColor(Color.parseColor("#d64648"))
                            } else {
                                todoInfo.text = FormatUtil.formatDate(tmpRec.sttG_DTTM)
                                todoInfo.setTextColor(Color.parseColor("#333333"))
                            }
                        } else if ("4" == tmpRec.tempGb) {
                            val tvtodoInfo = pin_item.findViewById<TextView>(R.id.tv_task_status)
                            // A status outside "0".."4" keeps the layout's default text and
                            // background, but the badge is still made visible.
                            when (tmpRec.stts) {
                                "0" -> {
                                    tvtodoInfo.setText(R.string.PRJDETAIL_A_008)
                                    tvtodoInfo.setBackgroundResource(R.drawable.shape_request_task_round_box)
                                }
                                "1" -> {
                                    tvtodoInfo.setText(R.string.PRJDETAIL_A_009)
                                    tvtodoInfo.setBackgroundResource(R.drawable.shape_progress_task_round_box)
                                }
                                "2" -> {
                                    tvtodoInfo.setText(R.string.PRJDETAIL_A_011)
                                    tvtodoInfo.setBackgroundResource(R.drawable.shape_done_task_round_box)
                                }
                                "3" -> {
                                    tvtodoInfo.setText(R.string.PRJDETAIL_A_012)
                                    tvtodoInfo.setBackgroundResource(R.drawable.shape_hold_task_round_box)
                                }
                                "4" -> {
                                    tvtodoInfo.setText(R.string.PRJDETAIL_A_010)
                                    tvtodoInfo.setBackgroundResource(R.drawable.shape_feedback_task_round_box)
                                }
                            }
                            tvtodoInfo.visibility = VISIBLE
                        }
                        //제목에 멘션 표시
                        val styledText_Title = SpannableStringBuilder()
                        val ttl = SpannableStringBuilder(tmpRec.ttl)
                        // The title reads "[tempNm] " followed by the mention-styled title. For
                        // example, tempNm "Task" gives "[Task] Weekly report".
                        styledText_Title.append("[" + tmpRec.tempNm + "] ")
                        styledText_Title.append(UIUtils.Mention.applyMentionSpan(activity, ttl))

                        tv_pin_title.append(styledText_Title)
                        val todoYn = tmpRec.tempGb
                        val colaboSrno = tmpRec.colaboSrno
                        val colaboCommtSrno = tmpRec.colaboCommtSrno
                        pin_item.setTag(R.id.collabo_srno, colaboSrno)
                        pin_item.setTag(R.id.collabo_commt_srno, colaboCommtSrno)
                        pin_item.setTag(R.id.todo_yn, todoYn)

                        pin_item.setOnClickListener { v ->
                            try {
                                val todoType = (v.getTag(R.id.todo_yn) as String?)?.toInt()?.run {
                                    this
                                } ?: 0
                                val bundle = Bundle()
                                GAUtils.addTypeParam(bundle, todoType)
                                GAUtils.logScreenEventWithParams(activity, GAEventsConstants.DETAIL_VIEW.topNoticeClickEvent, bundle)
                                GAUtils.logScreenEventWithParams(activity, GAEventsConstants.DETAIL_VIEW.postDetailEvent, bundle)

                                val extra = Extra_PostDetailView(activity).apply {
                                    Param.collaboSrno = v.getTag(R.id.collabo_srno) as String
                                    Param.colaboPostSrno = v.getTag(R.id.collabo_commt_srno) as String
                                    Param.showKeyboardYn = "N"
                                    Param.stackFromBottom = false
                                    Param.officialYn = mExtrasDetailView!!.Param.officialYn
                                }

                                mainViewModel.displayFragment(DisplayFragmentInfo("PostDetailFragment",
                                        Intent().apply {
                                            putExtras(extra.bundle)
                                        },
                                        true))

                            } catch (e: Exception) {
                                PrintLog.printException(e)
                            }
                        }
                        headerBinding!!.topicListLayout.addView(pin_item, size)
                    }
                    tmpRec.moveNext()
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 게시글 목록 갱신
     */
    private fun refreshPostAdapter() {
        // The footer empty view is always refreshed with the top flag set before the data change
        // is signalled.
        val swTop = true
        postAdapter!!.displayFooterEmptyView2(swTop)
        postAdapter!!.notifyDataSetChanged()

        // The bottom message is shown only when no page load is running, the reply state equals
        // idleState and there are multiple replies. This method never hides it again.
        if (!pagination.isLoading) {
            val replyState = computeReplyState()
            if (replyState == idleState) {
                if (hasMultipleReplies()) footerBinding!!.llProjectBottomMessage.visibility = VISIBLE
            }
        }
    }

    /**
     * 태그보기 목록 추가
     */
    private fun showTagList(resTagRec: TX_FLOW_TAG_R001_RES_TAG_REC) {
        try {
            // Existing tag views are removed first, so repeated responses replace the list instead
            // of appending to it.
            headerBinding!!.tagListLayout.removeAllViews()
            //타이틀 추가
            val tagItem = View.inflate(requireActivity(), R.layout.content_detail_view_tag_item, null)
            val tvTagName = tagItem.findViewById<View>(R.id.tv_TagName)
            // The first inflated row is the title row. Its tag name is hidden, so it is always
            // child 0 ahead of the tags.
            tvTagName.visibility = GONE
            headerBinding!!.tagListLayout.addView(tagItem)
            resTagRec.moveFirst()
            while (!resTagRec.isEOR) {
                val tagItem2 = View.inflate(activity, R.layout.content_detail_view_tag_item, null)
                val tvTagName2 = tagItem2.findViewById<TextView>(R.id.tv_TagName)
                // The label gets a "#" prefix for display. The view tag keeps the bare name, and
                // that bare name is what the click sends.
                tvTagName2.text = "#" + resTagRec.tagNm
                tagItem2.tag = resTagRec.tagNm
                tagItem2.setOnClickListener {
                    Intent().apply {
                        putExtra("IS_HASHTAG", true)
                        putExtra("TAG_NAME", tagItem2.tag as String)
                        // This listener has no catch, so mExtrasDetailView must be non-null before
                        // any tag is tapped.
                        putExtra("COLABO_SRNO", mExtrasDetailView!!.Param.colaboSrno)

                        mainViewModel.displayFragment(DisplayFragmentInfo("MentionedPostListViewAtMeFragment", this, true))
                    }
                }
                headerBinding!!.tagListLayout.addView(tagItem2)
                resTagRec.moveNext()
            }
            // When there are no tags, the whole section is hidden, even though the title row was
            // still added above.
            if (resTagRec.length == 0) {
                headerBinding!!.llTagItem.visibility = GONE
            } else {
                headerBinding!!.llTagItem.visibility = VISIBLE
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }
}
