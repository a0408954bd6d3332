/*
 * Binds one sent chat message made of several pictures: the picture grid, unread count, send time,
 * upload progress, failure controls, search or reply highlight and a self-destruct countdown. The
 * constructor sets the row layout and click wiring once, and bind refreshes the row for each item.
 * Clicks pass the current adapter position to ChatMultiImageListener. The holder keeps one
 * CountDownTimer across binds, and bind writes bombTimer and searchHighlightBackground back onto
 * the item.
 */
package com.brilalin.bizplay.collabo.chatting

import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.listener.ChattingCallback
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.databinding.ChatSendMessageItemBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog

class ChatSendMultiImageViewHolder(
    private val binding: ChatSendMessageItemBinding,
    private val callback: ChattingCallback,
    private val isChattingSearchMode: Boolean,
    private val multiImageListener: ChatMultiImageListener
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    /**
     * Timer for the item bound last, so the next bind can cancel it and at most one countdown runs
     * per holder.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * 270dp converted to pixels and handed to the inner adapter as the width limit of the picture
     * grid.
     */
    private val multiImageMaxWidth = CommonUtil.dpToPxInt(binding.rvSendMultiImage.context, 270)

    /**
     * Created on first use in init. The emoticon callback reads adapterPosition when it fires, not
     * when the adapter is built.
     */
    private val multiImageAdapter: ChattingMultiImageAdapter by lazy {
        ChattingMultiImageAdapter(multiImageMaxWidth, callback) { isEmoticon ->
            multiImageListener.onEmoticonSelected(adapterPosition, isEmoticon)
        }
    }

    init {
        val container = binding.root.context
        val layoutManager = FlexboxLayoutManager(container)
        layoutManager.setFlexWrap(FlexWrap.WRAP)
        layoutManager.setFlexDirection(FlexDirection.ROW)
        layoutManager.setAlignItems(AlignItems.STRETCH)
        // Pictures flow in wrapping rows, stretched to a common height, at most 7 lines.
        layoutManager.setMaxLine(7)

        binding.rvSendMultiImage.layoutManager = layoutManager
        binding.rvSendMultiImage.adapter = multiImageAdapter

        // bind never changes these views, so this holder always shows the multi-picture card and
        // never the text or single-picture views.
        binding.rlMessageGroup.show()
        binding.clChattingContent.hide()
        binding.rlMessageImage.show()
        binding.cdMultiImage.show()
        binding.cdSingleImage.hide()

        binding.rlFailmessageResend.setOnClickListener(this)
        binding.rlFailmessageCancel.setOnClickListener(this)
        binding.ivResendImage.setOnClickListener(this)
        binding.ivStopSendImage.setOnClickListener(this)
    }

    /**
     * Returns blank in search mode, for a null or empty count, or for a count of zero or less. For
     * example, "2" stays "2" and "0" becomes "".
     */
    private fun formatNotReadCount(notReadCount: String?): String = when {
        isChattingSearchMode -> ""
        notReadCount.isNullOrEmpty() -> ""
        notReadCount.toInt() <= 0 -> ""
        else -> notReadCount
    }

    /**
     * True when either highlight srno equals the item's roomChatSrno and msgGb is not "D". A "D"
     * item is never highlighted.
     */
    private fun isHighlighted(item: ChatMessageItem, chattingSearchHighlightRoomChatSrno: String, chattingReplyHighlightRoomChatSrno: String): Boolean {
        return (chattingSearchHighlightRoomChatSrno == item.roomChatSrno || chattingReplyHighlightRoomChatSrno == item.roomChatSrno) && "D" != item.msgGb
    }

    /**
     * Hides the stop icon and shows the resend icon.
     */
    private fun showStopUploadImage() {
        binding.ivStopSendImage.hide()
        binding.ivResendImage.show()
    }

    /**
     * Hides the resend icon and shows the stop icon.
     */
    private fun showReSendUploadImage() {
        binding.ivResendImage.hide()
        binding.ivStopSendImage.show()
    }

    fun bind(item: ChatMessageItem, chattingSearchHighlightRoomChatSrno: String, chattingReplyHighlightRoomChatSrno: String) {
        PrintLog.printSingleLog(
            "sds",
            "ChatSendMultiImageViewHolder // bind // item.progressVisibility >> ${item.progressVisibility} // item.progress >> ${item.progress} // item.failVisibility >> ${item.failVisibility}"
        )

        binding.tvMessageNotread.text = formatNotReadCount(item.notReadCnt)
        binding.tvMessageSendtime.text = FormatUtil.formatTime(binding.tvMessageSendtime.context, item.rgsnDttm, false)

        binding.rlFailmessageInfo.visibility = if (item.failVisibility) View.VISIBLE else View.GONE
        binding.tvMessageSendtime.visibility = if (item.timeVisibility) View.VISIBLE else View.INVISIBLE
        // The bomb banner starts hidden on every bind and is shown below only for bombYn "Y", so a
        // reused row does not keep it.
        binding.llMessageTextBombOut.visibility = View.GONE

        if (item.progressVisibility) {
            binding.pbSendMultiImage.progress = item.progress
            // fileIndex is zero-based. Index 1 of three pictures shows "2/3".
            binding.tvSendMultiImageStatus.text = "${item.fileIndex + 1}/${item.imgRec?.size}"
            binding.clSendMultiImage.visibility = View.VISIBLE
            binding.tvSendMultiImageStatus.visibility = View.VISIBLE
            binding.pbSendMultiImage.visibility = View.VISIBLE
            // The unread count is hidden while uploading and shown again once progress ends.
            binding.tvMessageNotread.visibility = View.GONE
            showReSendUploadImage()
        } else {
            binding.pbSendMultiImage.progress = 0
            binding.clSendMultiImage.visibility = View.GONE
            binding.tvSendMultiImageStatus.visibility = View.GONE
            binding.pbSendMultiImage.visibility = View.GONE
            binding.tvMessageNotread.visibility = View.VISIBLE
            showStopUploadImage()
        }

        // A failure overrides the progress branch, so the resend icon shows even when
        // progressVisibility is also true.
        if (item.failVisibility) {
            showStopUploadImage()
        }

        // The result is stored on the item as well as used for the background colour.
        item.searchHighlightBackground = isHighlighted(item, chattingSearchHighlightRoomChatSrno, chattingReplyHighlightRoomChatSrno)
        binding.clContainer.setBackgroundColor(
            ContextCompat.getColor(
                binding.clContainer.context,
                if (item.searchHighlightBackground) R.color.color_chatting_search_word_background_30_opacity else R.color.default_color_white
            )
        )

        // Any earlier timer is cancelled first so a reused holder does not keep counting for
        // another item.
        countDownTimer?.cancel()
        if (item.bombYn == "Y") {
            binding.llMessageTextBombOut.visibility = View.VISIBLE
            binding.tvBombMessageOut.text = binding.tvBombMessageOut.context.getString(R.string.CHAT_A_066).format(item.bombTimer)

            // The countdown runs only when no upload is in progress.
            if (!item.progressVisibility) {
                // 폭탄 메시지 남은 시간 카운트다운
                countDownTimer = object : CountDownTimer((item.bombTimer!!.toInt() * 1000).toLong(), 1000) {
                    // When time runs out, the listener gets the srno and the callback hides the
                    // item.
                    override fun onFinish() {
                        multiImageListener.onBombMessageExpired(item.roomChatSrno!!)
                        callback.onMessageHide(item)
                    }
                    override fun onTick(millisUntilFinished: Long) {
                        // Seconds left, plus one. With 4,300 ms left, 4 + 1 gives "5". The value
                        // goes back onto the item, which is passed to onMessageForward before the
                        // label updates.
                        val bombTime = ((millisUntilFinished / 1000).toInt() + 1).toString()
                        item.bombTimer = bombTime
                        callback.onMessageForward(item)
                        binding.tvBombMessageOut.text = binding.tvBombMessageOut.context.getString(R.string.CHAT_A_066).format(bombTime)
                    }
                }.start()
            }
        }

        PrintLog.printSingleLog("sds", "onClickWriteReplyMessage // setItems // adapterPosition >> $adapterPosition // position >> $position")
        // The inner adapter gets the whole message item to fill the picture grid.
        multiImageAdapter.setItems(item)
    }

    /**
     * Each branch reports adapterPosition. The icon branches swap the icons before notifying, and
     * the fail buttons send a string with code 2 for cancel or 1 for resend.
     */
    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                // Pressing the resend icon brings back the stop icon and calls onImageLongClick.
                R.id.ivResendImage -> {
                    PrintLog.printSingleLog("sds", "ChatSendMultiImageViewHolder // onClick // ivResendImage >> showStopUploadImage")
                    showReSendUploadImage()
                    multiImageListener.onImageLongClick(adapterPosition)
                }
                // Pressing the stop icon brings back the resend icon and calls onImageClick.
                R.id.ivStopSendImage -> {
                    PrintLog.printSingleLog("sds", "ChatSendMultiImageViewHolder // onClick // ivStopSendImage >> showReSendUploadImage")
                    showStopUploadImage()
                    multiImageListener.onImageClick(adapterPosition)
                }
                R.id.rl_failmessage_cancel -> {
                    val message = it.context.resources.getString(R.string.CHAT_A_029)
                    multiImageListener.onMessageLongClick(message, 2, adapterPosition)
                }
                R.id.rl_failmessage_resend -> {
                    val message = it.context.resources.getString(R.string.CHAT_A_028)
                    multiImageListener.onMessageLongClick(message, 1, adapterPosition)
                }
            }
        }
    }
}
