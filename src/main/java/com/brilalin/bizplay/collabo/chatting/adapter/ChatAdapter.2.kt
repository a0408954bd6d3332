package com.brilalin.bizplay.collabo.chatting.adapter

import android.app.Activity
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.squareup.picasso.Picasso
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.ChatMultiImageListener
import com.brilalin.bizplay.collabo.chatting.listener.ChattingCallback
import com.brilalin.bizplay.collabo.comm.conf.Conf
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.util.CircleTransformation
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.databinding.ChatReceiveMessageItemBinding
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.debug.PrintLog

/**
 * Binds chat rows; received rows reset all sections, then show the parts for their msgGb code.
 */
class ChatAdapter(
    private val callback: ChattingCallback,
    private val activity: Activity,
    private val hideUnreadCount: Boolean,
    private val avatarSizePx: Int,
    private val chatBotQuickReplyTag: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ChatMultiImageListener {

    /**
     * items, searchWord and emptyText must be assigned before the first bind, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var items: ArrayList<ChatMessageItem>
    private var lastPosition = 0
    private lateinit var searchWord: String
    private lateinit var emptyText: String

    private var deployList: FUNC_DEPLOY_LIST? = null

    /**
     * The value "A" switches text rows to the notice layout.
     */
    private var notiBotId = ""
    private var exportEmail = ""

    /**
     * Binds a received chat row: time, unread count, profile, reply preview
     * and the body that matches the message type.
     */
    private fun bindReceiveMessage(
        holder: ChatReceiveMessageItemBinding,
        position: Int,
        viewHolder: ReceiveMessageViewHolder
    ) {
        val item = items[position]
        val isReplyEmoticon = "R" == item.msgGb && !TextUtils.isEmpty(item.emoticonPath)
        // The value is applied in raw pixels, with no density scaling.
        holder.tvMessageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, lastPosition.toFloat())
        // Cleared because a recycled row may still hold a previous reply preview.
        holder.tvChattingReplyContent.text = ""

        PrintLog.printSingleLog(
            "sds",
            "receive message // getMsgGb[${position}] >> ${item.msgGb} // getCntn >> ${item.cntn} // item.getReplyRec() == null >> ${item.replyRec == null} // getReplyRec size >> ${item.replyRec?.size ?: "null 0"} // getProgressVisibility() >> ${item.progressVisibility} // getFailVisibility() >> ${item.isFailVisibility} // getEmoticonPath >> ${item.emoticonPath} // isReplyEmoticonMessage >> $isReplyEmoticon"
        )

        // Unread count is blank when counts are hidden or notiBotId is "A".
        holder.tvMessageNotread.text = if (hideUnreadCount || notiBotId == "A") "" else sanitizeNotReadCount(item.notReadCnt)
        holder.tvMessageReceivetime.text = FormatUtil.formatChatTime(activity, item.rgsnDttm, false)
        setViewVisibility(holder.tvMessageReceivetime, if (item.timeVisibility) View.VISIBLE else View.GONE)
        setViewVisibility(holder.ivMessageProfile, if (item.prflVisibility) View.VISIBLE else View.INVISIBLE)
        setViewVisibility(holder.tvMessageUsername, if (item.prflVisibility) View.VISIBLE else View.GONE)
        // An "E" row with empty content collapses the whole message group.
        val isNoticeExportMessage = "E" == item.msgGb && TextUtils.isEmpty(item.cntn)
        holder.rlMessageGroup.visibility = if (isNoticeExportMessage) View.GONE else View.VISIBLE

        // The job and division line is set only in release builds when the deploy list carries
        // CHAT_JBCL_VIEW.
        if (Conf.releaseBuild && deployList != null && !TextUtils.isEmpty(deployList!!.CHAT_JBCL_VIEW)) {
            setViewVisibility(holder.tvMessageUserinfo, if (item.prflVisibility) View.VISIBLE else View.GONE)
            holder.tvMessageUserinfo.text = "${item.jbclNm} ${item.rgsrDvsnNm}"
        }

        if (item.prflVisibility) {
            holder.tvMessageUsername.text = item.rgsrNm
            // An empty photo URL loads the default circle icon instead.
            if (TextUtils.isEmpty(item.prflPhtg)) {
                Picasso.get().load(R.drawable.person_icon_circle).k().transform(CircleTransformation()).into(holder.ivMessageProfile)
            } else {
                Picasso.get().load(item.prflPhtg).k().transform(CircleTransformation())
                    .C(R.drawable.person_icon_circle).into(holder.ivMessageProfile)
            }
        }

        // The highlight result is stored on the item as well as applied as the background.
        item.searchHighlightBackground = isHighlighted(item, searchWord, emptyText)
        holder.rlMessageBackground.setBackgroundColor(
            ContextCompat.getColor(
                activity,
                if (item.searchHighlightBackground) R.color.color_chatting_search_word_background_30_opacity else R.color.default_color_white
            )
        )

        // Rows are recycled, so every optional section is hidden first. The message-type branch
        // below then re-shows only what it needs; without this reset, views from the previous bind
        // would stay visible.
        holder.rlMessageLink.visibility = View.GONE
        holder.rlMessageDeleted.visibility = View.GONE
        holder.llMessageTextBomb.visibility = View.GONE
        holder.llMessageTextBombFile.visibility = View.GONE
        holder.llMessageTextBombOut.visibility = View.GONE
        holder.rlMessageEmoticon.visibility = View.GONE
        holder.tvReplyEmoticonMessageReceiveTime.visibility = View.GONE
        holder.tvMessageReceivetime.visibility = View.GONE
        setViewVisibility(holder.ivReplyTailBackground, View.GONE)
        // Hidden for reply-emoticon rows, which draw the emoticon outside the reply block.
        setViewVisibility(holder.llReplyRoot, if (isReplyEmoticon) View.GONE else View.VISIBLE)
        setViewVisibility(holder.llChattingReply, View.GONE)
        setViewVisibility(holder.llReplyBody, View.GONE)
        setViewVisibility(holder.clMessageText, View.GONE)
        setViewVisibility(holder.rlMessageText, View.GONE)
        setViewVisibility(holder.llMessageImage, View.GONE)
        setViewVisibility(holder.llMessageFile, View.GONE)
        setViewVisibility(holder.llMessageVideo, View.GONE)
        setViewVisibility(holder.tvMessageText, View.VISIBLE)
        // The image container is hidden for "I" rows and shown for every other type.
        setViewVisibility(holder.rlMessageImage, if ("I" == item.msgGb) View.GONE else View.VISIBLE)

        // Reply-emoticon rows hide llReplyRoot, so their time and unread count go to separate
        // views.
        if (isReplyEmoticon) {
            setViewVisibility(holder.tvReplyEmoticonMessageReceiveTime, if (item.timeVisibility) View.VISIBLE else View.INVISIBLE)
            holder.tvReplyEmoticonMessageReceiveTime.text = FormatUtil.formatChatTime(activity, item.rgsnDttm, false)
            holder.tvReplyEmoticonMessageNotRead.text = if (hideUnreadCount) "" else sanitizeNotReadCount(item.notReadCnt)
        } else {
            setViewVisibility(holder.tvMessageReceivetime, if (item.timeVisibility) View.VISIBLE else View.INVISIBLE)
            holder.tvMessageReceivetime.text = FormatUtil.formatChatTime(activity, item.rgsnDttm, false)
            holder.tvMessageNotread.text = if (hideUnreadCount) "" else sanitizeNotReadCount(item.notReadCnt)
        }

        // A loading chat-bot row stops here with every body section hidden from the reset above.
        // The bomb binding at the end is skipped too.
        if (item.chatBotLoading) {
            return
        }

        when (item.msgGb) {
            "R" -> {
                setViewVisibility(holder.clMessageText, View.VISIBLE)
                setViewVisibility(holder.rlMessageBomb, View.GONE)
                setViewVisibility(holder.rlMessageLinkMore, View.GONE)

                setViewVisibility(holder.ivChatReceiveTailBackground, if (item.prflVisibility) View.VISIBLE else View.INVISIBLE)

                setMessageText(holder.rlMessageText, holder.tvMessageText, item, true)
                setViewVisibility(holder.llChattingReply, View.VISIBLE)
                setViewVisibility(holder.rivReplyImage, View.GONE)
                if (TextUtils.isEmpty(item.cntn)) {
                    setViewVisibility(holder.tvMessageText, View.GONE)
                    setViewVisibility(holder.llReplyBody, View.GONE)
                } else {
                    setViewVisibility(holder.llReplyBody, View.VISIBLE)
                }
                // Only the first reply record is shown in the preview.
                if (item.replyRec != null && item.replyRec!!.size > 0) {
                    val replyItem = item.replyRec!![0]
                    var textMessage = replyItem.cntn
                    val rgsrId = replyItem.rgsrId
                    var rgsrName = replyItem.rgsrName
                    val messageType = replyItem.messageType
                    val emoticonPath = replyItem.emoticonPath
                    val vcSrno = replyItem.vcSrno
                    val imageRecords = replyItem.imageRecords
                    val replyImageCount = replyItem.replyImageCount
                    val attachData = replyItem.attachData
                    val mode = item.msgGb
                    val config = BizPref.Config.instance
                    PrintLog.printSingleLog(
                        "sds",
                        "receive message // R // getMsgGb[${position}] >> ${mode} // reply getMsgGb >> $messageType // getAtchData >> $attachData // reply rgsrid >> $rgsrId // userId >> ${config.getUserId(activity)}"
                    )
                    // An emoticon preview uses no border. The "I" and "G" branches below load into
                    // the same view again, and Glide replaces the earlier request for that target.
                    if (!emoticonPath.isNullOrEmpty()) {
                        Glide.with(activity).load("https://messenger.example$emoticonPath")
                            .into(holder.rivReplyImage)
                        holder.rivReplyImage.setBorderWidth(R.dimen.dp_0)
                        setViewVisibility(holder.rivReplyImage, View.VISIBLE)
                    }
                    if ("I" == messageType) {
                        Glide.with(activity).load(attachData).into(holder.rivReplyImage)
                        holder.rivReplyImage.setBorderWidth(R.dimen.dp_1)
                        holder.tvChattingReplyContent.setText(textMessage)
                        setViewVisibility(holder.rivReplyImage, View.VISIBLE)
                    } else if ("G" == messageType) {
                        Glide.with(activity)
                            .load(if (!attachData.isNullOrEmpty()) attachData else emoticonPath)
                            .into(holder.rivReplyImage)
                        holder.rivReplyImage.setBorderWidth(R.dimen.dp_1)
                        // The count comes from imageRecords when it holds more than one entry,
                        // else from replyImageCount. For example, 3 records give CHAT_A_164
                        // formatted with 3. toInt() throws NumberFormatException if
                        // replyImageCount is not numeric.
                        if (!imageRecords.isNullOrEmpty() && imageRecords.size > 1) {
                            textMessage = String.format(activity.getString(R.string.CHAT_A_164), imageRecords.size)
                        } else if (!replyImageCount.isNullOrEmpty() && replyImageCount.toInt() > 1) {
                            textMessage = String.format(activity.getString(R.string.CHAT_A_164), replyImageCount)
                        }
                        holder.tvChattingReplyContent.text = textMessage
                        setViewVisibility(holder.rivReplyImage, View.VISIBLE)
                    } else if ("F" == messageType) {
                        textMessage = String.format(activity.getString(R.string.CHAT_A_160), attachData)
                        holder.tvChattingReplyContent.text = textMessage
                    } else if ("X" == messageType) {
                        holder.tvChattingReplyContent.text = activity.getString(R.string.CHAT_A_162)
                    } else {
                        // A non-empty vcSrno other than "0" shows CHAT_A_161 with the registrant
                        // name instead of the quoted text.
                        if (!TextUtils.isEmpty(vcSrno) && "0" != vcSrno) {
                            textMessage = String.format(activity.getString(R.string.CHAT_A_161), rgsrName)
                            holder.tvChattingReplyContent.text = textMessage
                        }else{
                            holder.tvChattingReplyContent.text = textMessage
                            // A reply with no text but an emoticon shows the CHAT_A_101 label;
                            // otherwise the text is shown trimmed.
                            if (textMessage.isNullOrEmpty() && !emoticonPath.isNullOrEmpty()) {
                                holder.tvChattingReplyContent.text = activity.getString(R.string.CHAT_A_101)
                            } else {
                                holder.tvChattingReplyContent.text = textMessage?.trim()
                            }
                        }
                    }
                    // The user's own replies get the CHAT_A_159 title; anyone else's get
                    // CHAT_A_158 with their name.
                    if (config.getUserId(activity) == rgsrId) {
                        holder.tvChattingReplyTitle.text = activity.getString(R.string.CHAT_A_159)
                    } else {
                        // The elvis operator binds tighter than the comparison, so a null name
                        // compares as -1 and is never cut. A 12-character name becomes its first
                        // 10 characters plus "...".
                        if(rgsrName?.length ?: -1 > 10){
                            rgsrName = "${rgsrName?.substring(0, 10)}..."
                        }
                        holder.tvChattingReplyTitle.text = String.format(activity.getString(R.string.CHAT_A_158), rgsrName)

                    }
                }
                // The reply emoticon image uses the same fixed host as the preview and shows the
                // reply tail background.
                if (isReplyEmoticon) {
                    Glide.with(activity).load("https://messenger.example${item.emoticonPath}").into(holder.ivReplyEmoticon)
                    setViewVisibility(holder.ivReplyTailBackground, View.VISIBLE)
                }
            }

            "I" -> {
                setViewVisibility(holder.llMessageImage, View.VISIBLE)
                setViewVisibility(holder.rlMessageBomb, View.GONE)
                setViewVisibility(holder.rlMessageLinkMore, View.GONE)
                bindImageMessage(holder.ivMessageImage, item)
            }

            "F" -> {
                setViewVisibility(holder.llMessageFile, View.VISIBLE)
                setViewVisibility(holder.rlMessageBomb, View.GONE)
                setViewVisibility(holder.rlMessageLinkMore, View.GONE)
                setViewVisibility(holder.ivChatReceiveTailBackground, if (item.prflVisibility) View.VISIBLE else View.INVISIBLE)
                bindFileInfo(holder.ivFileIcon, holder.tvFileName, holder.tvFileSize, item)
            }

            "" -> {
                // An empty type with a progress value other than "0" is drawn as a meeting card.
                // The callback fills its date, ID and participant views.
                if ("0" != item.progress && !TextUtils.isEmpty(item.progress)) {
                    setViewVisibility(holder.llMessageVideo, View.VISIBLE)
                    setViewVisibility(holder.rlMessageBomb, View.GONE)
                    setViewVisibility(holder.rlMessageLinkMore, View.GONE)
                    setViewVisibility(holder.ivChatReceiveTailBackground, if (item.prflVisibility) View.VISIBLE else View.INVISIBLE)
                    holder.tvVideoTitle.text = String.format(activity.getString(R.string.CHAT_A_142), item.rgsrNm)
                    callback.onMeetingInfoClick(item, holder.tvMessageVideoDate, holder.tvMessageVideoID, holder.tvVideoParticipate)
                } else {
                    setViewVisibility(holder.clMessageText, View.VISIBLE)
                    setViewVisibility(holder.rlMessageBomb, View.GONE)
                    setViewVisibility(holder.rlMessageLinkMore, View.GONE)
                    // Here the tail collapses with GONE when no profile is shown. The "R", "F" and
                    // "X" branches keep its space with INVISIBLE.
                    holder.ivChatReceiveTailBackground.visibility = if (item.prflVisibility) View.VISIBLE else View.GONE
                    setMessageText(holder.rlMessageText, holder.tvMessageText, item, false)
                    // When notiBotId is "A", the notice layout replaces the link preview.
                    if (notiBotId == "A") {
                        bindNoticeLayout(holder, item)
                    } else {
                        bindLinkPreview(holder.rlMessageLink, holder.ivLinkImage, holder.tvLinkTitle, holder.tvLinkText, holder.rlMessageLinkMore, item)
                    }
                }
            }

            "X" -> {
                holder.rlMessageDeleted.visibility = View.VISIBLE
                setViewVisibility(holder.rlMessageBomb, View.GONE)
                setViewVisibility(holder.rlMessageLinkMore, View.GONE)

                setViewVisibility(holder.ivChatReceiveTailBackground, if (item.prflVisibility) View.VISIBLE else View.INVISIBLE)
            }

            else -> {
                setViewVisibility(holder.rlMessageBomb, View.GONE)
                setViewVisibility(holder.rlMessageLinkMore, View.GONE)
                // "E" hides the text bubble and shows the emoticon. If cntn is non-empty, the
                // block below shows the text bubble again alongside it.
                if ("E" == item.msgGb) {
                    holder.clMessageText.visibility = View.GONE
                    Glide.with(activity).load("https://messenger.example${item.emoticonPath}")
                        .into(holder.ivMessageEmoticon)
                    holder.rlMessageEmoticon.visibility = View.VISIBLE
                }
                if (!TextUtils.isEmpty(item.cntn)) {
                    holder.clMessageText.visibility = View.VISIBLE
                    if (notiBotId == "A") {
                        bindNoticeLayout(holder, item)
                    } else {
                        bindLinkPreview(holder.rlMessageLink, holder.ivLinkImage, holder.tvLinkTitle, holder.tvLinkText, holder.rlMessageLinkMore, item)
                    }
                    holder.ivChatReceiveTailBackground.visibility = if (item.prflVisibility) View.VISIBLE else View.GONE
                    setMessageText(holder.rlMessageText, holder.tvMessageText, item, false)
                }
            }
        }
        // Runs for every message type once the body is bound.
        bindReceiveBombMessage(holder, item, position, viewHolder)
    }
}
