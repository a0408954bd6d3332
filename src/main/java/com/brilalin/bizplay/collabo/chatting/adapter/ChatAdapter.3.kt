package com.brilalin.bizplay.collabo.chatting.adapter

import android.app.Activity
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.ChatMultiImageListener
import com.brilalin.bizplay.collabo.chatting.listener.ChattingCallback
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.databinding.ChatSendMessageItemBinding
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.debug.PrintLog

/**
 * Adapter for chat rows that binds the current user's sent messages. When hideUnreadCount is true,
 * the unread labels are set to empty text rather than hidden.
 */
class ChatAdapter(
    private val callback: ChattingCallback,
    private val activity: Activity,
    private val hideUnreadCount: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ChatMultiImageListener {
    companion object {
        /**
         * Emoticon paths from items are appended directly to this prefix to build the image URL.
         */
        private const val EMOTICON_IMAGE_URL_PREFIX = "https://collabo.example"
    }

    private lateinit var items: ArrayList<ChatMessageItem>

    private lateinit var searchWord: String
    private var lastPosition: Int = 0
    private lateinit var emptyText: String
    private var deployList: FUNC_DEPLOY_LIST? = null

    private fun bindSendMessage(
        holder: ChatSendMessageItemBinding,
        position: Int,
        viewHolder: SendMessageViewHolder
    ) {
        // Any exception while binding is logged and swallowed, so the row keeps whatever state was
        // set before the failure.
        try {
            val item = items[position]
            // 이모티콘으로 답장한 메시지인지 여부
            val isReplyEmoticonMessage = "R" == item.msgGb && !TextUtils.isEmpty(item.emoticonPath)

            holder.tvMessageContents.setTextSize(TypedValue.COMPLEX_UNIT_PX, lastPosition.toFloat())
            // View holders are recycled, so text from a previously bound item is cleared first.
            holder.tvMessageContents.text = ""
            holder.tvChattingReplyContent.text = ""

            PrintLog.printSingleLog(
                "sds", "send message // getMsgGb[" + position + "/" + itemCount + "] >> " + item.msgGb +
                        " // getCntn >> " + item.cntn + " // item.getReplyRec() == null >> " + (item.replyRec == null) +
                        " // getReplyRec size >> " + (if (item.replyRec == null) "null" + " " + 0 else item.replyRec!!.size) +
                        " // getProgressVisibility() >> " + item.progressVisibility + " // getFailVisibility() >> " + item.isFailVisibility +
                        " // getEmoticonPath >> " + item.emoticonPath + " // isReplyEmoticonMessage >> " + isReplyEmoticonMessage
            )

            // 전송중인 경우에만 진행률을 표시하고, 그렇지 않은 경우에는 안 읽은 메시지가 있으면 안읽은 수를 보여준다.
            if (item.progressVisibility) {
                // The progress bar and the unread count share the same spot: progress shows only
                // while sending, otherwise the unread label shows.
                holder.pbMessageSending!!.progress = item.progress
                holder.pbMessageSending!!.visibility = View.VISIBLE
                holder.tvMessageNotread!!.visibility = View.GONE
            } else {
                holder.pbMessageSending!!.progress = 0
                holder.pbMessageSending!!.visibility = View.GONE
                holder.tvMessageNotread!!.visibility = View.VISIBLE
            }

            // 검색 키워드 강조
            item.searchHighlightBackground = isHighlighted(item, searchWord, emptyText)
            // The highlight flag is written back onto the item before being used for the
            // background colour.
            holder.rootContainer?.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    if (item.searchHighlightBackground) R.color.color_chatting_search_word_background_30_opacity else R.color.default_color_white
                )
            )

            // Every optional section is reset to GONE here. Each type branch below then re-opens
            // only the sections it needs, so no section leaks from a recycled row.
            setViewVisibility(holder.tvReplyEmoticonMessageSendTime, View.GONE)
            setViewVisibility(holder.tvMessageSendtime, View.GONE)
            setViewVisibility(holder.replyMessageEmoticonLayout, View.GONE)

            // An emoticon reply uses its own info layout (time, unread, fail) in place of the
            // normal one. Exactly one of the two is visible.
            setViewVisibility(
                holder.messageSendInfoLayout,
                if (isReplyEmoticonMessage) View.GONE else View.VISIBLE
            )
            setViewVisibility(
                holder.replyEmoticonMessageInfoLayout,
                if (isReplyEmoticonMessage) View.VISIBLE else View.GONE
            )

            setViewVisibility(holder.chattingReplyLayout, View.GONE)
            setViewVisibility(holder.chattingReplyDividerImage, View.GONE)

            setViewVisibility(holder.clMessageText, View.GONE)

            setViewVisibility(holder.messageViewAllLayout, View.GONE)

            setViewVisibility(holder.messageImageLayout, View.GONE)

            setViewVisibility(holder.messageFileLayout, View.GONE)

            setViewVisibility(holder.messageVideoLayout, View.GONE)

            setViewVisibility(holder.tvMessageContents, View.VISIBLE)

            // Image messages show no content bubble, only the image layout.
            setViewVisibility(
                holder.chattingMessageContentLayout,
                if ("I" == item.msgGb) View.GONE else View.VISIBLE
            )

            // E 이모지 R 이모지 답장인 경우
            if (isReplyEmoticonMessage) {
                setViewVisibility(
                    holder.tvReplyEmoticonMessageSendTime,
                    if (item.timeVisibility) View.VISIBLE else View.INVISIBLE
                )
                holder.tvReplyEmoticonMessageSendTime!!.text =
                    FormatUtil.getChatTime(activity, item.convtDttm, false)
                holder.tvReplyEmoticonMessageNotRead!!.text =
                    if (hideUnreadCount) "" else sanitizeNotReadCount(item.notReadCnt)
                setViewVisibility(
                    holder.replyEmoticonFailMessageInfoLayout,
                    if (item.isFailVisibility) View.VISIBLE else View.GONE
                )
            } else {
                setViewVisibility(
                    holder.tvMessageSendtime,
                    if (item.timeVisibility) View.VISIBLE else View.INVISIBLE
                )
                holder.tvMessageSendtime!!.text =
                    FormatUtil.getChatTime(activity, item.convtDttm, false)
                holder.tvMessageNotread!!.text =
                    if (hideUnreadCount) "" else sanitizeNotReadCount(item.notReadCnt)
                setViewVisibility(
                    holder.failMessageInfoLayout,
                    if (item.isFailVisibility) View.VISIBLE else View.GONE
                )
            }

            // 본문이 없는 이모지 메시지는 메시지 영역을 숨긴다
            val isEmptyGroupMessage = "E" == item.msgGb && TextUtils.isEmpty(item.cntn)
            // An "E" message with no text shows only the emoticon, so the whole text group is
            // hidden.
            holder.rlMessageGroup!!.visibility = if (isEmptyGroupMessage) View.GONE else View.VISIBLE
            holder.rlMessageLink!!.visibility = View.GONE
            holder.rlMessageDeleted!!.visibility = View.GONE
            holder.llMessageTextBomb!!.visibility = View.GONE
            holder.llMessageTextBombFile!!.visibility = View.GONE
            holder.llMessageTextBombOut!!.visibility = View.GONE
            holder.rlMessageEmoticon!!.visibility = View.GONE

            // 메시지 타입에 따라 처리
            when (item.msgGb) {
                "" -> bindSendMessageVideoType(holder, item)
                "R" -> bindSendReplyMessage(holder, item, position, isReplyEmoticonMessage)
                "I" -> bindSendMessageImageType(holder, item)
                "F" -> bindSendMessageFileType(holder, item)
                "X" -> {
                    setViewVisibility(holder.messageDeliveryLayout, View.GONE)
                    setViewVisibility(holder.messageDeliveryForLinkLayout, View.GONE)
                    holder.rlMessageDeleted!!.visibility = View.VISIBLE
                    setViewVisibility(
                        holder.chatSendTailBackgroundImage,
                        if (item.prflVisibility) View.VISIBLE else View.INVISIBLE
                    )
                }
                else -> {
                    setViewVisibility(holder.messageDeliveryLayout, View.GONE)
                    setViewVisibility(holder.messageDeliveryForLinkLayout, View.GONE)

                    // 이모지 메시지인 경우
                    if ("E" == item.msgGb) {
                        holder.clMessageText!!.visibility = View.GONE
                        holder.rlMessageEmoticon!!.visibility = View.VISIBLE
                        Glide.with(activity).load(EMOTICON_IMAGE_URL_PREFIX + item.emoticonPath).into(holder.messageEmoticonImage!!)
                    }

                    // 일반적인 메시지 or link 있는 경우
                    if (!TextUtils.isEmpty(item.cntn)) {
                        holder.clMessageText!!.visibility = View.VISIBLE
                        bindLinkPreview(
                            holder.rlMessageLink,
                            holder.linkImage,
                            holder.linkTitleText,
                            holder.linkUrlText,
                            holder.messageDeliveryForLinkLayout,
                            item
                        )

                        setViewVisibility(
                            holder.chatSendTailBackgroundImage,
                            if (item.prflVisibility) View.VISIBLE else View.INVISIBLE
                        )
                        setMessageText(holder.messageViewAllLayout, holder.tvMessageContents, item, true)
                    }
                }
            }

            // The bomb binding runs after every type branch, so it can override visibility set
            // above.
            bindSendBombMessage(holder, item, position, viewHolder)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    // 나의 메시지 가 텍스트인 경우
    private fun bindSendMessageTextType(
        holder: ChatSendMessageItemBinding,
        item: ChatMessageItem
    ) {
        setViewVisibility(holder.clMessageText, View.VISIBLE)
        setViewVisibility(holder.messageDeliveryLayout, View.GONE)
        setViewVisibility(holder.messageDeliveryForLinkLayout, View.GONE)
        setViewVisibility(holder.chatSendTailBackgroundImage, if (item.prflVisibility) View.VISIBLE else View.INVISIBLE)
        setMessageText(holder.messageViewAllLayout, holder.tvMessageContents, item, true)
        bindLinkPreview(
            holder.rlMessageLink,
            holder.linkImage,
            holder.linkTitleText,
            holder.linkUrlText,
            holder.messageDeliveryForLinkLayout,
            item
        )
    }

    // send 메시지 리플이인 경우
    private fun bindSendReplyMessage(
        holder: ChatSendMessageItemBinding,
        item: ChatMessageItem,
        position: Int,
        isReplyEmoticonMessage: Boolean
    ) {
        setViewVisibility(holder.clMessageText, View.VISIBLE)
        setViewVisibility(holder.messageDeliveryLayout, View.GONE)
        setViewVisibility(holder.messageDeliveryForLinkLayout, View.GONE)
        setViewVisibility(holder.chatSendTailBackgroundImage, if (item.prflVisibility) View.VISIBLE else View.INVISIBLE)
        setMessageText(holder.messageViewAllLayout, holder.tvMessageContents, item, true)

        // 답장에 대한 처리
        setViewVisibility(holder.chattingReplyLayout, View.VISIBLE)
        setViewVisibility(holder.chattingReplyImage, View.GONE)

        // A reply with no text of its own hides the content view and the divider under the quoted
        // message.
        if (TextUtils.isEmpty(item.cntn)) {
            setViewVisibility(holder.tvMessageContents, View.GONE)
            setViewVisibility(holder.chattingReplyDividerImage, View.GONE)
        } else {
            setViewVisibility(holder.chattingReplyDividerImage, View.VISIBLE)
        }
        val replyRec = item.replyRec
        if (replyRec != null && replyRec.size > 0) {
            // Only the first reply record is quoted. An empty or null list leaves the quote title
            // and content blank.
            val messageReplyTargetItem = replyRec[0]
            var replyCntn = messageReplyTargetItem.cntn
            val replyRgsrId = messageReplyTargetItem.rgsrId
            var replyRgsrName = messageReplyTargetItem.rgsrName
            val replyMsgGb = messageReplyTargetItem.messageType2
            val replyEmoticonPath = messageReplyTargetItem.emoticonPath2
            val replyVcsrno = messageReplyTargetItem.vcSrno
            val replyImageRecords = messageReplyTargetItem.imageRecords2
            val replyImageCount = messageReplyTargetItem.replyImageCount2
            val replyAtchData = messageReplyTargetItem.attachData

            PrintLog.printSingleLog(
                "sds", "send message // R // getMsgGb[" + position + "] >> " + item.msgGb +
                        " // reply getMsgGb >> " + replyMsgGb + " // getAtchData >> " + replyAtchData
            )

            // The emoticon is loaded first. The "I" and "G" branches below load into the same
            // view, so an attachment image replaces it. The border is 0 for emoticons and 1 for
            // images.
            if (!replyEmoticonPath.isNullOrEmpty()) {
                Glide.with(activity).load(EMOTICON_IMAGE_URL_PREFIX + replyEmoticonPath).into(holder.chattingReplyImage!!)
                holder.chattingReplyImage!!.setBorderWidth(R.dimen.dp_0)
                setViewVisibility(holder.chattingReplyImage, View.VISIBLE)
            }

            when (replyMsgGb) {
                "I" -> { // 답장 이미지처리
                    Glide.with(activity).load(replyAtchData).into(holder.chattingReplyImage!!)
                    holder.chattingReplyImage!!.setBorderWidth(R.dimen.dp_1)
                    holder.tvChattingReplyContent!!.text = replyCntn
                    setViewVisibility(holder.chattingReplyImage, View.VISIBLE)
                }
                "G" -> { // 답장 여러장 이미지 처리
                    // The attachment takes precedence and the emoticon path is used only when
                    // there is no attachment.
                    var replyImagePath = replyEmoticonPath
                    if (!replyAtchData.isNullOrEmpty()) {
                        replyImagePath = replyAtchData
                    }
                    Glide.with(activity).load(replyImagePath).into(holder.chattingReplyImage!!)
                    holder.chattingReplyImage!!.setBorderWidth(R.dimen.dp_1) // 이미지 있을떄만 테두리 생성

                    // The count comes from imageRecords when it has more than one entry, otherwise
                    // from replyImageCount. For example, 3 records give CHAT_A_164 formatted with
                    // 3. A non-numeric replyImageCount throws in toInt, which ends up in the catch
                    // in bindSendMessage.
                    replyCntn = if ((!replyImageRecords.isNullOrEmpty()) && (replyImageRecords.isNotEmpty()) && (replyImageRecords.size > 1)) {
                        String.format(activity.getString(R.string.CHAT_A_164), replyImageRecords.size)
                    } else if (!replyImageCount.isNullOrEmpty() && replyImageCount.toInt() > 1) {
                        String.format(activity.getString(R.string.CHAT_A_164), replyImageCount)
                    } else {
                        replyCntn
                    }
                    holder.tvChattingReplyContent!!.text = replyCntn
                    setViewVisibility(holder.chattingReplyImage, View.VISIBLE)
                }
                "F" -> { // 답장 파일 처리
                    // For a file reply, the attachment data is inserted into CHAT_A_160.
                    replyCntn = String.format(activity.getString(R.string.CHAT_A_160), replyAtchData)
                    holder.tvChattingReplyContent!!.text = replyCntn
                }
                "X" -> {
                    replyCntn = activity.getString(R.string.CHAT_A_162)
                    holder.tvChattingReplyContent!!.text = replyCntn
                }
                else -> {
                    // A non-empty vcSrno other than "0" marks a video meeting message, using the
                    // same test as bindSendMessageVideoType.
                    if (!TextUtils.isEmpty(replyVcsrno) && "0" != replyVcsrno) { // 화상회의 메시지 처리
                        replyCntn = String.format(activity.getString(R.string.CHAT_A_161), replyRgsrName)
                        holder.tvChattingReplyContent!!.text = replyCntn
                    } else if (replyCntn.isNullOrEmpty() && !replyEmoticonPath.isNullOrEmpty()) { // 이모지 처리
                        holder.tvChattingReplyContent!!.setText(R.string.CHAT_A_101)
                    } else { // 나머지 메시지 처리
                        replyCntn = replyCntn?.trim()
                        holder.tvChattingReplyContent!!.text = replyCntn
                    }
                }
            }

            // 답장에 대한 처리
            if (BizPref.Config.getUserId(activity) == replyRgsrId) {
                holder.tvChattingReplyTitle!!.text = activity.getString(R.string.CHAT_A_159)
            } else {
                // Names longer than 10 characters are cut to the first 10 plus "...", so a
                // 12-character name shows 10 characters and "...". A null name gives -1, is not
                // cut and stays null.
                replyRgsrName = if (replyRgsrName?.length ?: -1 > 10) replyRgsrName?.substring(0, 10) + "..." else replyRgsrName
                holder.tvChattingReplyTitle!!.text =
                    String.format(activity.getString(R.string.CHAT_A_158), replyRgsrName)
            }
        }

        // E 이모지 항목 R 이모지 답장인경우
        if (isReplyEmoticonMessage) {
            // For an emoticon reply, the sent emoticon is shown in its own layout below the quote.
            Glide.with(activity).load(EMOTICON_IMAGE_URL_PREFIX + item.emoticonPath).into(holder.replyMessageEmoticonImage!!)
            setViewVisibility(holder.replyMessageEmoticonLayout, View.VISIBLE)
        }
    }

    // 나의 message image type
    private fun bindSendMessageImageType(
        holder: ChatSendMessageItemBinding,
        item: ChatMessageItem,
    ) {
        setViewVisibility(holder.messageImageLayout, View.VISIBLE)
        setViewVisibility(holder.messageDeliveryLayout, View.GONE)
        setViewVisibility(holder.messageDeliveryForLinkLayout, View.GONE)
        bindImageMessage(holder.messageImage, item)

    }

    // 나의 메시지 file type
    private fun bindSendMessageFileType(
        holder: ChatSendMessageItemBinding,
        item: ChatMessageItem,
    ) {
        setViewVisibility(holder.messageFileLayout, View.VISIBLE)
        setViewVisibility(holder.messageDeliveryLayout, View.GONE)
        setViewVisibility(holder.messageDeliveryForLinkLayout, View.GONE)
        setViewVisibility(holder.chatSendTailBackgroundImage, if (item.prflVisibility) View.VISIBLE else View.INVISIBLE)
        bindFileInfo(holder.messageFileTypeImage, holder.messageFileNameText, holder.messageFileDescriptionText, item)
    }

    // 나의 메시지 video type
    private fun bindSendMessageVideoType(
        holder: ChatSendMessageItemBinding,
        item: ChatMessageItem,
    ) {
        // Only a vcSrno that is non-empty and not "0" is treated as a video call. Anything else is
        // bound as ordinary text.
        if (("0" != item.vcSrno) && (!TextUtils.isEmpty(item.vcSrno))) {
            setViewVisibility(holder.messageVideoLayout, View.VISIBLE)
            setViewVisibility(holder.messageDeliveryLayout, View.GONE)
            setViewVisibility(holder.messageDeliveryForLinkLayout, View.GONE)
            setViewVisibility(
                holder.chatSendTailBackgroundImage,
                if (item.prflVisibility) View.VISIBLE else View.INVISIBLE
            )
            holder.tvVideoTitle!!.text = String.format(
                activity.getString(R.string.CHAT_A_142),
                BizPref.Config.getUserNm(activity)
            )

            // 메신저 전화 아이콘 상태 처리 및 화상전화 정보조회
            val date = holder.tvMessageVideoDate!!
            val id = holder.tvMessageVideoID!!
            val participate = holder.tvVideoParticipate!!
            // The callback fills the date, id and participant views, which are passed non-null
            // here.
            callback.onMeetingInfoClick(item, date, id, participate)
        } else {
            bindSendMessageTextType(holder, item)
        }
    }
}
