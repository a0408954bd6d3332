package com.brilalin.bizplay.collabo.chatting

import android.os.CountDownTimer
import android.os.SystemClock
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.squareup.picasso.Picasso
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.listener.ChattingCallback
import com.brilalin.bizplay.collabo.comm.util.CircleTransformation
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.databinding.ChatReceiveMessageItemBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show

/**
 * 채팅 리시브 이미지 아이템 뷰 홀더
 *
 * @property callback
 * 채팅 콜백 리스너
 * [ChattingCallback]
 *
 * @property isChattingSearchMode
 * 채팅 검색 모드 여부
 */
class ChatReceiveMultiImageViewHolder(private val binding: ChatReceiveMessageItemBinding, private val callback: ChattingCallback,
                                      private val isChattingSearchMode: Boolean, private val multiImageListener: ChatMultiImageListener)
: RecyclerView.ViewHolder(binding.root)
{
    private var lastClickTime = 0L
    private var countDownTimer : CountDownTimer? = null
    private val imageWidth: Int
    /**
     * Reads adapterPosition when the emoticon is selected, not when the adapter is created, so it
     * follows the holder's current row.
     */
    private val chattingMultiImageAdapter: ChattingMultiImageAdapter by lazy { ChattingMultiImageAdapter(imageWidth, callback) {
            isEmoticon -> multiImageListener.onEmoticonSelected(adapterPosition, isEmoticon)
    } }

    init {
        val context = binding.root.context
        val recyclerView = binding.rvReceiveMultiImage
        // Must be set before the adapter is first used, because the lazy adapter reads imageWidth
        // then.
        imageWidth = CommonUtil.dpToPxInt(binding.rvReceiveMultiImage.context, 270)

        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.alignItems = AlignItems.STRETCH
        // Images wrap across rows, up to seven rows.
        layoutManager.setMaxLine(7)

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = chattingMultiImageAdapter

        binding.rlMessageGroup.show()
        binding.clChattingContent.hide()
        binding.rlMessageImage.show()
        binding.cdMultiImage.show()
        binding.cdSingleImage.hide()
    }

    /**
     * 읽지 않은 수를 포맷팅한다.
     */
    private fun formatNotReadCount(notReadCount:String?) : String
    {
        // Blank in search mode, when the count is missing, or when it is zero or less. For example
        // "3" shows, "0" does not.
        return if (isChattingSearchMode || notReadCount.isNullOrEmpty() || notReadCount.toInt() <= 0)
        {
            ""
        }
        else
        {
            notReadCount
        }
    }

    /**
     * 검색 또는 답장 이동으로 하이라이트할 채팅메세지인지 여부
     * @param item : 채팅메세지의 모델정보
     * @param chattingSearchHighlightRoomChatSrno : 검색한 채팅메세지의 번호
     * @param chattingReplyHighlightRoomChatSrno : 답장 이동한 채팅메세지의 번호
     */
    private fun isHighlighted(
        item: ChatMessageItem, chattingSearchHighlightRoomChatSrno: String, chattingReplyHighlightRoomChatSrno: String
    ) : Boolean {
        // Matches either the search target or the reply target, but never a message whose msgGb is
        // "D".
        return (chattingSearchHighlightRoomChatSrno == item.roomChatSrno || chattingReplyHighlightRoomChatSrno == item.roomChatSrno)
                && item.msgGb != "D"
    }

    /**
     * 채팅 리시브 홀더 클릭이벤트
     * @param v
     * @param targetUserId
     */
    private fun dispatchClick(v: View, targetUserId: String)
    {
        try
        {
            // A tap within 500 ms of the last accepted tap is dropped, and only accepted taps move
            // the timestamp.
            if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                return
            }

            lastClickTime = SystemClock.elapsedRealtime()

            callback.showUserProfile(v, targetUserId)
        } catch (e:Exception){
            ErrorUtils.logException(e)
        }
    }

    /**
     * 채팅버블에 보여질 내용을 설정한다.
     * @param item : 채팅 메시지 아이템
     * @param chattingSearchHighlightRoomChatSrno : 검색한 채팅메세지의 번호
     * @param chattingReplyHighlightRoomChatSrno : 답장 이동한 채팅메세지의 번호
     */
    fun bind(item: ChatMessageItem
             , chattingSearchHighlightRoomChatSrno:String
             , chattingReplyHighlightRoomChatSrno:String){
        binding.tvMessageNotread.text = formatNotReadCount(item.notReadCnt)
        binding.tvMessageReceivetime.text = FormatUtil.formatChatTime(binding.tvMessageReceivetime.context, item.rgsnDttm, false)
        binding.tvMessageReceivetime.visibility = if(item.timeVisibility) View.VISIBLE else View.INVISIBLE
        binding.ivMessageUserphoto.visibility = if(item.prflVisibility) View.VISIBLE else View.INVISIBLE
        binding.tvMessageUsername.visibility = if(item.prflVisibility) View.VISIBLE else View.INVISIBLE
        if(item.prflVisibility){
            binding.tvMessageUsername.text = item.rgsrNm
            if (item.prflPhtg.isNullOrEmpty()){
                Picasso.get()
                    .load(R.drawable.person_icon_circle)
                    .fit()
                    .transform(CircleTransformation())
                    .into(binding.ivMessageUserphoto)
            } else {
                Picasso.get()
                    .load(item.prflPhtg)
                    .fit()
                    .transform(CircleTransformation())
                    .placeholder(R.drawable.person_icon_circle)
                    .into(binding.ivMessageUserphoto)
            }
        }
        // Reset on every bind because holders are reused, so a previous bomb item's view does not
        // stay visible.
        binding.llMessageTextBombOut.visibility = View.GONE
        item.searchHighlightBackground = isHighlighted(item, chattingSearchHighlightRoomChatSrno, chattingReplyHighlightRoomChatSrno)
        binding.rlMessageBackground.setBackgroundColor(ContextCompat.getColor(
            binding.rlMessageBackground.context, if(item.searchHighlightBackground) R.color.color_chatting_search_word_background_30_opacity else R.color.default_color_white))

        // Any earlier timer is cancelled first so it stops ticking for an item this holder no
        // longer shows.
        countDownTimer?.cancel()
        if (item.bombYn =="Y"){
            binding.llMessageTextBombOut.visibility = View.VISIBLE
            binding.tvBombMessageOut.text = java.lang.String.format(
                binding.tvBombMessageOut.context.getString(R.string.CHAT_A_066), item.bombTimer)
            if (item.failVisibility == false){
                // bombTimer is in seconds, so "10" gives a 10,000 ms countdown that ticks each
                // second.
                countDownTimer = object : CountDownTimer((item.bombTimer!!.toInt() * 1000).toLong(), 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Adds 1 so the display counts down to 1, not 0. For example, 9,998 ms
                        // left shows 10. Storing the value back lets a later bind start from the
                        // remaining time.
                        val curTime = (millisUntilFinished / 1000).toInt() +1
                        item.bombTimer = curTime.toString()
                        callback.onMessageForward(item)

                        binding.tvBombMessageOut.text = java.lang.String.format(
                            binding.tvBombMessageOut.context.getString(R.string.CHAT_A_066), item.bombTimer)
                    }
                    override fun onFinish() {
                        multiImageListener.onBombMessageExpired(item.roomChatSrno!!)
                        callback.onMessageHide(item)
                    }
                }
                countDownTimer?.start()
            }
        }

        // init item view.
        chattingMultiImageAdapter.setItems(item)


    }

    fun onClick(view: View, targetUserId: String?)
    {
        if (targetUserId != null)
        {
            dispatchClick(view, targetUserId)
        }
    }
}
