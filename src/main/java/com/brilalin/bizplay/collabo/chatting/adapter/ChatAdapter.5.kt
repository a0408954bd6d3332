package com.brilalin.bizplay.collabo.chatting.adapter

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChatBotCarouselPagerAdapter
import com.brilalin.bizplay.collabo.adapter.ChatBotQuickReplyAdapter
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.ChatMultiImageListener
import com.brilalin.bizplay.collabo.chatting.listener.ChattingCallback
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.ChatReceiveMessageItemBinding
import com.brilalin.bizplay.collabo.databinding.ChatSendMessageItemBinding
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST
import java.util.regex.Pattern

// This part of ChatAdapter holds the message bubble binding for bomb (self-destruct)
// messages, file attachment display, and the helpers that decide layout and highlighting.
// Members declared in other parts that this part uses:
//   fun deleteData(roomChatSrno: String?)
//   fun getItemCount(): Int
//   fun showFileInfo(fileType: ImageView, fileName: TextView, fileSize: TextView, name: String, size: String, resId: Int)
//   ReceiveMessageViewHolder.timer: CountDownTimer?
//   SendMessageViewHolder.countDownTimer: CountDownTimer?
class ChatAdapter(private val activity             : Activity,
                  private var items                : ArrayList<ChatMessageItem>,
                  private val chatRoomSrno         : String,
                  private val roomId               : String,
                  private var deployList           : FUNC_DEPLOY_LIST?,
                  private val callback             : ChattingCallback,
                  private val carouselEventListener   : ChatBotCarouselPagerAdapter.ChatBotCarouselEventListener,
                  private val quickReplyEventListener : ChatBotQuickReplyAdapter.ChatBotQuickReplyEventListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ChatMultiImageListener {

    private val receiveViewType : Int = 3

    // Longest message text (in characters) still shown in the normal bubble layout.
    private val maxMessageLength : Int

    /** 전체 출력상태를 Y로 일단 셋팅함.*/
    var notiBotId: String? = null
    var chatEnabled: String? = "Y"
    var emailExportEnabled: String? = "Y"
    var copyPreventReason: String? = ""

    /**
     * Shows the self-destruct label for a received bomb message and starts its countdown. msgGb
     * picks which label view is used, and "X" messages get no label at all.
     */
    private fun bindReceiveBombMessage(c: ChatReceiveMessageItemBinding, b: ChatMessageItem, position: Int, viewHolder: ReceiveMessageViewHolder) {

        when(b.msgGb) {
            "F" -> {
                if("Y" == b.bombYn) {
                    c.llMessageTextBombFile!!.visibility = View.VISIBLE
                    c.tvBombMessageFile!!.text = activity.getString(R.string.CHAT_A_066,b.bombTimer)

                    // Only an explicit false starts the countdown. A null flag, like true, leaves
                    // the label static.
                    if (b.isFailVisibility == false){
                        viewHolder.timer?.cancel()
                        // The holder's old timer is cancelled first because recycled holders would
                        // otherwise keep ticking into these views and later delete the message
                        // they used to show. bombTimer must parse as an Int number of seconds;
                        // null or non-numeric text throws, and the seconds are multiplied by 1000
                        // as an Int before widening to Long.
                        viewHolder.timer = object: CountDownTimer((b.bombTimer!!.toInt() * 1000).toLong(), 1000) {
                            override fun onFinish() {
                                // The row is removed by vcSrno before the callback is told the
                                // message is gone.
                                deleteData(b.vcSrno)
                                callback.onMessageHide(b)
                            }

                            override fun onTick(millisUntilFinished: Long) {
                                // Rounds up so the label never reads 0 while time remains: 4,300
                                // ms left gives 4 + 1 = 5. Writing it back into the item lets a
                                // rebind resume from the remaining seconds instead of the starting
                                // value.
                                b.bombTimer = "" + (millisUntilFinished / 1000 + 1)
                                callback.onMessageForward(b)
                                c.tvBombMessageFile!!.text = activity.getString(R.string.CHAT_A_066, (b.bombTimer))
                            }
                        }.start()
                    }
                }
            }
            "X" -> {

            } "G", "I" -> {

                // Received "G" and "I" messages always put the label outside the bubble.
                if("Y" == b.bombYn) {
                    c.llMessageTextBombOut!!.visibility = View.VISIBLE
                    c.tvBombMessageOut!!.text = activity.getString(R.string.CHAT_A_066, (b.bombTimer))
                    if (b.isFailVisibility == false){
                        viewHolder.timer?.cancel()
                        viewHolder.timer = object: CountDownTimer((b.bombTimer!!.toInt() * 1000).toLong(), 1000) {
                            override fun onFinish() {
                                deleteData(b.vcSrno)
                                callback.onMessageHide(b)
                            }

                            override fun onTick(millisUntilFinished: Long) {
                                b.bombTimer = "" + (millisUntilFinished / 1000 + 1)
                                callback.onMessageForward(b)
                                c.tvBombMessageOut!!.text = activity.getString(R.string.CHAT_A_066, (b.bombTimer))
                            }
                        }.start()
                    }
                }
            } else -> {
                if("Y" == b.bombYn) {
                    // Both flags are computed once so every tick updates the same label picked
                    // here. Long text, or an "E" message with no content, moves the label outside
                    // the bubble. isLongMessage runs first, so a null msgCntn throws before the
                    // empty check.
                    val isLong = isLongMessage(b)
                    val isEmptyContent = "E" == b.msgGb && TextUtils.isEmpty(b.msgCntn)
                    if(isLong || isEmptyContent){
                        c.llMessageTextBombOut!!.visibility = View.VISIBLE
                        c.tvBombMessageOut!!.text = activity.getString(R.string.CHAT_A_066,b.bombTimer)
                    }else{
                        c.llMessageTextBomb!!.visibility = View.VISIBLE
                        c.tvBombMessage!!.text = activity.getString(R.string.CHAT_A_066,b.bombTimer)
                    }
                    if (b.isFailVisibility == false){
                        viewHolder.timer?.cancel()
                        viewHolder.timer = object: CountDownTimer((b.bombTimer!!.toInt() * 1000).toLong(), 1000) {
                            override fun onFinish() {
                                deleteData(b.vcSrno)
                                callback.onMessageHide(b)
                            }

                            override fun onTick(millisUntilFinished: Long) {
                                b.bombTimer = "" + (millisUntilFinished / 1000 + 1)
                                callback.onMessageForward(b)
                                if(isLong || isEmptyContent){
                                    c.tvBombMessageOut!!.text = activity.getString(R.string.CHAT_A_066, (b.bombTimer))
                                }else{
                                    c.tvBombMessage!!.text = activity.getString(R.string.CHAT_A_066, (b.bombTimer))
                                }

                            }
                        }.start()
                    }
                }
            }
        }
    }

    /**
     * Send-side counterpart of the receive binding, driving the holder's countDownTimer instead of
     * timer.
     */
    private fun bindSendBombMessage(c: ChatSendMessageItemBinding, b: ChatMessageItem, position: Int, viewHolder: SendMessageViewHolder) {

        when(b.msgGb) {
            "X" -> {

            }
            "F" -> {
                if("Y" == b.bombYn) {
                    c.llMessageTextBombFile!!.visibility = View.VISIBLE
                    c.tvBombMessageFile!!.text = activity.getString(R.string.CHAT_A_066, (b.bombTimer))

                    if (b.isFailVisibility == false){
                        viewHolder.countDownTimer?.cancel()
                        viewHolder.countDownTimer = object: CountDownTimer((b.bombTimer!!.toInt() * 1000).toLong(), 1000) {
                            override fun onFinish() {
                                deleteData(b.vcSrno)
                                callback.onMessageHide(b)
                            }

                            override fun onTick(millisUntilFinished: Long) {
                                // Same round-up as the receive side: 9,999 ms left shows 10.
                                val bombTimer = ((millisUntilFinished / 1000).toInt() + 1).toString()
                                b.bombTimer = bombTimer
                                callback.onMessageForward(b)
                                c.tvBombMessageFile!!.text = activity.getString(R.string.CHAT_A_066, (bombTimer))

                            }
                        }.start()
                    }
                }
            }
            "I" -> {
                // On the send side only "I" uses the outer label. "G" falls through to the text
                // branch.
                if("Y" == b.bombYn) {
                    c.llMessageTextBombOut!!.visibility = View.VISIBLE
                    c.tvBombMessageOut!!.text = activity.getString(R.string.CHAT_A_066, (b.bombTimer))

                    if (b.isFailVisibility == false){
                        viewHolder.countDownTimer?.cancel()
                        viewHolder.countDownTimer = object: CountDownTimer((b.bombTimer!!.toInt() * 1000).toLong(), 1000) {
                            override fun onFinish() {
                                deleteData(b.vcSrno)
                                callback.onMessageHide(b)
                            }

                            override fun onTick(millisUntilFinished: Long) {
                                val bombTimer = ((millisUntilFinished / 1000).toInt() + 1).toString()
                                b.bombTimer = bombTimer
                                callback.onMessageForward(b)
                                c.tvBombMessageOut!!.text = activity.getString(R.string.CHAT_A_066, (bombTimer))

                            }
                        }.start()
                    }
                }
            } else -> {
                if("Y" == b.bombYn) {
                    val isLong = isLongMessage(b)
                    val isEmptyContent = "E" == b.msgGb && TextUtils.isEmpty(b.msgCntn)

                    if(isLong || isEmptyContent){
                        c.llMessageTextBombOut!!.visibility = View.VISIBLE
                        c.tvBombMessageOut!!.text = activity.getString(R.string.CHAT_A_066, (b.bombTimer!!))
                    }else {
                        c.llMessageTextBomb!!.visibility = View.VISIBLE
                        c.tvBombMessage!!.text = activity.getString(R.string.CHAT_A_066, (b.bombTimer))
                    }

                    if (b.isFailVisibility == false){
                        viewHolder.countDownTimer?.cancel()
                        viewHolder.countDownTimer = object: CountDownTimer((b.bombTimer!!.toInt() * 1000).toLong(), 1000) {
                            override fun onFinish() {
                                deleteData(b.vcSrno)
                                callback.onMessageHide(b)
                            }

                            override fun onTick(millisUntilFinished: Long) {
                                val seconds = millisUntilFinished / 1000
                                b.bombTimer = "" + (1 + seconds)

                                callback.onMessageForward(b)

                                val bombTimer = (seconds.toInt() + 1).toString()
                                if(isLong || isEmptyContent){
                                    c.tvBombMessageOut!!.text = activity.getString(R.string.CHAT_A_066, (bombTimer))
                                }else {
                                    c.tvBombMessage!!.text = activity.getString(R.string.CHAT_A_066, (bombTimer))
                                }

                                if (position >= itemCount) {
                                }
                            }
                        }.start()
                    }
                }
            }
        }
    }

    /** 텍스트 copy 기능 팝업용.*/
    private fun showCopyMenu(text: String) {

        val arr = ArrayList<CharSequence>()
        arr.add(activity.getString(R.string.CHAT_A_034))
        val options = arr.toTypedArray<CharSequence>()

        val builder = AlertDialog.Builder(activity)
        builder.setTitle("")
        builder.setItems(options) { dialog: DialogInterface, index: Int ->

            when {
                // The tapped entry is identified by comparing its label, and copy is the only
                // entry offered.
                activity.getString(R.string.CHAT_A_034) == options[index] -> {

                    val clip = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clip.setText(text)
                    dialog.dismiss()
                    UIUtils.CollaboToast.makeText(
                        activity, activity.getString(R.string.POSTDETAIL_A_075)
                        , Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        val dialog = builder.show()
        // Tapping outside the list closes it without copying.
        dialog.setCanceledOnTouchOutside(true)
    }

    private fun isNotPreviewPattern(previewLink: String): Boolean {
        // An empty link returns false without the pattern being run.
        if(previewLink.isEmpty()) {
            return false
        }

        val urlPattern = chatRoomSrno
        // Pattern.matches must match the whole link, using chatRoomSrno as the regular expression.
        // Text that is not a valid expression throws PatternSyntaxException.
        val pattern = Pattern.matches(urlPattern, previewLink)
        return !pattern
    }

    //검색 및 답장 하이라이트 체크
    private fun isHighlighted(item:ChatMessageItem, chattingSearchHighlightRoomChatSrno : String, chattingReplyHighlightRoomChatSrno : String) : Boolean{
        // A match on either the search or the reply id highlights the row, but "D" messages are
        // never highlighted.
        return (chattingSearchHighlightRoomChatSrno == item.vcSrno ||
                chattingReplyHighlightRoomChatSrno == item.vcSrno) && "D" != item.msgGb
    }

    /**
     * msgCntn must be non-null. Length is counted in UTF-16 chars, not visible characters.
     */
    private fun isLongMessage(item : ChatMessageItem) : Boolean{
        var count = 0
        for(i in 0 until item.msgCntn!!.length){
            if(item.msgCntn!![i] == '\n'){
                count++
            }
        }
        return when {
            // More than 14 line breaks counts as long even for short text. For example, 15 breaks
            // (16 lines) of one word each is long.
            count > 14 -> {
                true
            }
            item.msgCntn!!.length > maxMessageLength -> {
                true
            }
            else -> {
                false
            }
        }
    }

    /** 파일 관련 아이콘 처리*/
    private fun bindFileInfo(fileType: ImageView, fileName: TextView, fileSize: TextView, item: ChatMessageItem) {
        when {
            item.fileRec != null && item.fileRec!!.size != 0 -> {
                // Only the first attachment is described, even when fileRec holds several.
                val fileInfo = item.fileRec!![0]
                val storageType = fileInfo.strSTRG_TYPE
                val name = fileInfo.strFILE_NM
                val size = fileInfo.strFILE_SZ

                when {
                    // DROPBOX is checked before GOOGLEDRIVE, and contains matches the name
                    // anywhere in the storage type. Cloud files show a fixed label instead of a
                    // size.
                    !TextUtils.isEmpty(storageType) && storageType!!.contains("DROPBOX") -> {
                        showFileInfo(fileType, fileName, fileSize,
                            name,
                            activity.getString(R.string.CHAT_A_032),
                            R.drawable.img_chat_attach02)
                    } !TextUtils.isEmpty(storageType) && storageType!!.contains("GOOGLEDRIVE") -> {
                    showFileInfo(fileType, fileName, fileSize,
                        name,
                        activity.getString(R.string.CHAT_A_033),
                        R.drawable.img_chat_attach03)
                    } else -> {

                    // KB 단위 파일용량은 소숫점 아래 버림 처리
                    var displaySize = FormatUtil.formatFileSize(size)
                    // KB sizes are truncated, not rounded: "12.9KB" becomes "12KB". Other units
                    // keep their decimals.
                    if (displaySize.contains("KB")) {
                        if (displaySize.contains(".")) {
                            displaySize = displaySize.substring(0, displaySize.indexOf('.')) + "KB"
                        }
                    }

                    showFileInfo(fileType, fileName, fileSize,
                        name,
                        displaySize,
                        R.drawable.img_chat_attach01)
                }
                }
            }
            else -> {
                // A null or empty fileRec shows placeholder name and size text with the default
                // icon.
                showFileInfo(fileType, fileName, fileSize,
                    activity.resources.getString(R.string.CHAT_A_030),
                    activity.resources.getString(R.string.CHAT_A_031),
                    R.drawable.img_chat_attach01)
            }
        }
    }
}
