package com.brilalin.bizplay.collabo.chatting.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChatBotCarouselPagerAdapter
import com.brilalin.bizplay.collabo.adapter.ChatBotQuickReplyAdapter
import com.brilalin.bizplay.collabo.adapter.CustomLinkMovementMethod
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.ChatMultiImageListener
import com.brilalin.bizplay.collabo.chatting.listener.ChattingCallback
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.databinding.ChatReceiveMessageItemBinding
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.debug.PrintLog
import java.util.ArrayList

class ChatAdapter(
    private val callback: ChattingCallback,
    private val mActivity: Activity,
    private val chatBotCarouselEventListener: ChatBotCarouselPagerAdapter.ChatBotCarouselEventListener,
    private val chatBotQuickReplyEventListener: ChatBotQuickReplyAdapter.ChatBotQuickReplyEventListener,
    items: ArrayList<ChatMessageItem>,
    private val isChattingSearchMode: Boolean,
    private val isChatBotMode: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ChatMultiImageListener {

    private var lastEventTime: Long = 0
    private var deployList: FUNC_DEPLOY_LIST? = null
    private var isUpdating = false
    private var currentPosition = 0

    private val RECEIVE_TEXT = 1
    private val RECEIVE_CAROUSEL = 2
    private val RECEIVE_CAROUSEL_PAGE_LIMIT = 3
    private val RECEIVE_CAROUSEL_CARD_WIDTH = 4
    private val RECEIVE_TEXT_CHATBOT = 5
    private val MSG_IS_LONGPRESSED = 6
    private val RECEIVE_EXTRA = 7
    private val SPECIAL_VIEW_TYPE = 201

    /**
     * This matches an optional http/https scheme, a host with at least one dot, an optional port
     * and an optional path.
     */
    private val urlPattern = "((https?://)?[\\w-]+(\\.[\\w-]+)+\\.?(:\\d+)?(/\\S*)?)"

    // 이 길이 이하의 메시지는 줄 수를 확인한 뒤 최소 너비를 정한다.
    private val loadingViewType = 200

    private var items = ArrayList<ChatMessageItem>()
    private var loadCount = 20
    private var displayYn: String? = "N"
    private var selectedText: String? = ""
    private var optionYn: String? = "N"
    private var keyword: String? = ""
    /**
     * This matches any text ending in "/l/" followed by one or more ASCII letters or digits.
     */
    private val shortLinkPattern = ".*/l/[0-9A-Za-z]+"
    private var startSrno = "-1"
    private var endSrno = "-1"
    private var loadingMore: Boolean

    init {
        // The caller's list is kept by reference, not copied.
        this.items = items
        loadingMore = false
    }

    private val maxMessageWidth = CommonUtil.dpToPxInt(mActivity, 250)
    private val minMessageWidth = CommonUtil.dpToPxInt(mActivity, 140)
    private val chatA028Text: String = mActivity.resources.getString(R.string.CHAT_A_028)
    private val chatA029Text: String = mActivity.resources.getString(R.string.CHAT_A_029)

    private var fileCount = ContextCompat.getColor(mActivity, R.color.colorPrimary)
    private var bubbleMaxWidth = mActivity.resources.getDimensionPixelOffset(R.dimen.dp_33).toFloat()
    private var bubbleMaxHeight = mActivity.resources.getDimensionPixelOffset(R.dimen.dp_33).toFloat()

    private fun setTextMaxWidth(text: TextView?, RoomMaxWidth: Int){
        text!!.maxWidth = RoomMaxWidth
    }
    private fun setMessageText(messageTextLayout: RelativeLayout?, txtView: TextView?
                               , item: ChatMessageItem, isSendMessage: Boolean): Boolean {

        // Spaces become no-break spaces and hyphens become non-breaking hyphens, so the TextView
        // never wraps at them. Long words stay whole and lines break only where the width runs
        // out.
        txtView!!.text = buildLinkedText(item.getCntn()!!.replace(" ", "\u00A0").replace("-","\u2011"), isSendMessage)

        var multiWidthFlag = false
        var textLineCount = 0
        // This counts only '\n' characters, so the count is one less than the line count. For
        // example, "a\nb\nc" gives 2.
        for (index in 0 until item.getCntn()!!.length) {
            if (item.getCntn()!![index] == '\n') {
                textLineCount++
            }
        }

        // More than 14 newlines means at least 15 lines, which is decided without layout. The
        // read-more layout is shown at once with the fixed 140dp minimum width.
        if (textLineCount > 14 ) {
            setViewVisibility(messageTextLayout, View.VISIBLE)
            txtView.minWidth = minMessageWidth
            multiWidthFlag = true
        }  else {
            // Content of up to loadingViewType (200) characters is checked after layout instead.
            // lineCount stays 0 until the TextView has been laid out, so the check is posted.
            if (item.getCntn()!!.length <= loadingViewType) {
                txtView.post { // 포스팅으로 줄 수를 직접 체크해서 처리한다.
                    // Both outcomes set visibility and minWidth. This keeps a recycled view from
                    // carrying over the previous message's state.
                    if (txtView.lineCount > 14) {
                        setViewVisibility(messageTextLayout, View.VISIBLE)
                        txtView.minWidth = getRoomLimit()
                    } else {
                        setViewVisibility(messageTextLayout, View.GONE)
                        txtView.minWidth = 0
                    }
                }
            } else {
                // This branch only ever sets VISIBLE. The result still depends on the measured
                // lineCount against maxLines.
                txtView.post { // 포스팅으로 줄 수를 직접 체크해서 처리한다.
                    if (txtView.lineCount > txtView.maxLines) {
                        setViewVisibility(messageTextLayout, View.VISIBLE)
                        txtView.minWidth = getRoomLimit()
                    }
                }
                // This is set right away, before the posted check runs, for any content longer
                // than 200 characters.
                multiWidthFlag = true
            }
        }
        txtView.movementMethod = CustomLinkMovementMethod.getInstance()
        // True when the content has more than 14 newlines or is longer than 200 characters.
        return multiWidthFlag
    }


    private fun setViewVisibility(view: View?, visible: Int) {
        view!!.visibility = visible
    }

    /**
     * Every view and deployList are dereferenced with !!. A null throws inside the try, is logged,
     * and leaves the views partly bound.
     */
    private fun bindNoticeLayout(holder: ChatReceiveMessageItemBinding, item: ChatMessageItem) {
        try {
            with(holder) {
                clMessageText!!.visibility = View.GONE
                // With NEW_ALARM_CHAT empty, the layout depends on the preview link. Otherwise it
                // depends on the notice type.
                if (TextUtils.isEmpty(deployList!!.NEW_ALARM_CHAT)) {
                    // A null preview link fails this test and falls to the preview branch, the
                    // same as a non-empty one.
                    if ("" == item.getPreviewLink()) {
                        llNoticeLayout!!.visibility = View.VISIBLE
                        if (TextUtils.isEmpty(item.getNoticeTitle())) {
                            tvNoticeTitle!!.visibility = View.GONE
                        } else {
                            tvNoticeTitle!!.visibility = View.VISIBLE
                            tvNoticeTitle!!.text = item.getNoticeTitle()
                        }
                        // These are reset to GONE first, so "view all" shows only when the item
                        // asks for it.
                        rlReadMoreNoticeMessage!!.visibility = View.GONE
                        llMessageViewallNoti!!.visibility = View.GONE
                        tvNoticeContent!!.text = item.getCntn()
                        if (item.isViewAllVisible()){
                            llMessageViewallNoti!!.visibility = View.VISIBLE
                        }
                    } else {
                        llNoticeLayout!!.visibility = View.VISIBLE
                        tvNoticeTitle!!.visibility = if (TextUtils.isEmpty(item.getNoticeTitle())) View.GONE else View.VISIBLE
                        rlReadMoreNoticeMessage!!.visibility = View.VISIBLE
                        llMessageViewallNoti!!.visibility = View.GONE
                        tvNoticeTitle!!.text = item.getNoticeTitle()
                        tvNoticeContent!!.text = item.getPreviewCntn()
                    }
                } else {
                    // Only "", "F", "I" and "L" are handled. Any other type leaves the views as
                    // they were last bound.
                    when (item.getNoticeType()) {
                        "" -> {
                            llNoticeLayout!!.visibility = View.VISIBLE
                            if (TextUtils.isEmpty(item.getNoticeTitle())) {
                                tvNoticeTitle!!.visibility = View.GONE
                            } else {
                                tvNoticeTitle!!.visibility = View.VISIBLE
                                tvNoticeTitle!!.text = item.getNoticeTitle()
                            }
                            rlReadMoreNoticeMessage!!.visibility = View.GONE
                            llMessageViewallNoti!!.visibility = View.GONE
                            tvNoticeContent!!.text = item.getCntn()
                            if (item.isViewAllVisible()){
                                llMessageViewallNoti!!.visibility = View.VISIBLE
                            }
                        }
                        "F" -> {
                            llNoticeLayout!!.visibility = View.VISIBLE
                            tvNoticeTitle!!.visibility = if (TextUtils.isEmpty(item.getNoticeTitle())) View.GONE else View.VISIBLE
                            rlReadMoreNoticeMessage!!.visibility = View.VISIBLE
                            llMessageViewallNoti!!.visibility = View.GONE
                            tvNoticeTitle!!.text = item.getNoticeTitle()
                            // This falls back to the full content when the preview is null or
                            // empty.
                            tvNoticeContent!!.text = if (TextUtils.isEmpty(item.getPreviewCntn())) item.getCntn() else item.getPreviewCntn()
                            tvNoticeType!!.setText(R.string.CHAT_A_155)
                        }
                        "I" -> {
                            llNoticeLayout!!.visibility = View.VISIBLE
                            tvNoticeTitle!!.visibility = if (TextUtils.isEmpty(item.getNoticeTitle())) View.GONE else View.VISIBLE
                            rlReadMoreNoticeMessage!!.visibility = View.VISIBLE
                            llMessageViewallNoti!!.visibility = View.GONE
                            tvNoticeTitle!!.text = item.getNoticeTitle()
                            tvNoticeContent!!.text = if (TextUtils.isEmpty(item.getPreviewCntn())) item.getCntn() else item.getPreviewCntn()
                            tvNoticeType!!.setText(R.string.CHAT_A_154)
                        }
                        "L" -> {
                            llNoticeLayout!!.visibility = View.VISIBLE
                            tvNoticeTitle!!.visibility = if (TextUtils.isEmpty(item.getNoticeTitle())) View.GONE else View.VISIBLE
                            rlReadMoreNoticeMessage!!.visibility = View.VISIBLE
                            llMessageViewallNoti!!.visibility = View.GONE
                            tvNoticeTitle!!.text = item.getNoticeTitle()
                            tvNoticeContent!!.text = if (TextUtils.isEmpty(item.getPreviewCntn())) item.getCntn() else item.getPreviewCntn()
                            tvNoticeType!!.setText(R.string.CHAT_A_045)
                        }

                    }
                }
            }
        } catch (e: Exception){
            PrintLog.printException(e)
        }
    }


}
