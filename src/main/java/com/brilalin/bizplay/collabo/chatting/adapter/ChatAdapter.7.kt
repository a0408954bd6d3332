package com.brilalin.bizplay.collabo.chatting.adapter

import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.ChatMultiImageListener
import com.brilalin.bizplay.collabo.chatting.ChatReceiveMultiImageViewHolder
import com.brilalin.bizplay.collabo.chatting.ChatSendMultiImageViewHolder
import com.brilalin.bizplay.collabo.chatting.listener.ChattingCallback
import com.brilalin.bizplay.collabo.comm.conf.Conf
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.copy.CopyPostSelectProjectListActivity
import com.brilalin.bizplay.collabo.databinding.ChatBotReceiveMessageItemBinding
import com.brilalin.bizplay.collabo.databinding.ChatReceiveMessageItemBinding
import com.brilalin.bizplay.collabo.databinding.ChatSendMessageItemBinding
import com.brilalin.bizplay.collabo.eventbus.posturl.PostUrlLinkClickEventBus
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST
import com.brilalin.bizplay.collabo.setClickListener
import com.brilalin.sws.comm.debug.PrintLog
import java.util.ArrayList
import java.util.regex.Pattern

public class ChatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ChatMultiImageListener {
    private val callback: ChattingCallback

    private val maxTextHeight: Int
    private var isEditMode: Boolean = false
    private val hideUnreadCount: Boolean
    private val chattingSearchMode: Boolean

    private var sendViewType: Int
    private val receiveViewType: Int
    private val dateViewType: Int
    private val inOutViewType: Int
    private val inOutSecondaryViewType: Int
    private val chatBotReceiveViewType: Int
    private val sendMultiImageViewType: Int
    private val receiveMultiImageViewType: Int
    private val defaultViewType: Int
    private val roomId: String?
    private var maxCount: Int = 0

    private var items: ArrayList<ChatMessageItem>

    private var notiBotId: String? = null

    private var deployYn : String? = null
    private var deployList : FUNC_DEPLOY_LIST? = null

    var emailExportEnabled: String? = null

    /**
     * Reading searchKeyword before setSearchKeyword has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var searchKeyword : String
    var searchWord : String
    var highlightSrno : String

    fun removeMessage(roomChatSrno: String) {
        try {
            val position = findItemIndex(roomChatSrno)

            PrintLog.printSingleLog("sds", "chatadapter // removeItem // position >> $position // roomChatSrno >> $roomChatSrno")

            if (position == -1) return

            val item = items[position]
            // The message stays in the list and is only flagged "X", so positions of later rows do
            // not shift before removeReplyItems uses this index.
            item.setDeleteFlag("X")

            // The refresh is posted to the Handler's looper instead of being issued inline, so it
            // runs after the current message is handled; the deleted flag is already set by then.
            Handler().post {
                notifyItemChanged(position)
            }

            removeReplyItems(position, roomChatSrno)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    fun clearHighlight(){
        // 이전 하이라이트 포지션 업데이트 필요
        val position = findItemIndex(highlightSrno)
        // "-1" is the value this adapter uses to mean no highlighted row.
        this.highlightSrno = "-1"

        if(position == -1) return

        notifyItemChanged(position)
    }

    fun onSendComplete(item: ChatMessageItem, oldSrno : String?) {
        try{
            val index = findItemIndex(oldSrno)

            if(index == -1)
                return

            // A row just before this one with the same srno means the message is already shown, so
            // the pending row is left as it is rather than becoming a second copy.
            if(index > 0 && items[index].getRoomChatSrno() == items[index-1].getRoomChatSrno()) return

            item.setFailVisibility(false)
            item.setSending(false)

            items[index] = item

            if (index > 0) {
                PrintLog.printSingleLog("sds", "chatadapter // sendComplete // position >> ${index-1} ~ $index")
                PrintLog.printSingleLog("sds", "chatadapter // sendComplete // item.getVIEW_TYPE() >> ${item.getVIEW_TYPE()} // items.get(position-1).getViewType() >> ${items[index-1].getVIEW_TYPE()}")

                // With the same view type as the previous row, the refresh range starts at that
                // previous row instead of covering only this one.
                if(item.getVIEW_TYPE() == items[index-1].getVIEW_TYPE()){
                    notifyItemRangeChanged(index-1, index)
                } else {
                    notifyItemChanged(index)
                }
            } else {
                PrintLog.printSingleLog("sds", "chatadapter // sendComplete // position >> 0 & $index")
                notifyItemChanged(index)
            }
        } catch (e: Exception){
            PrintLog.printException(e)
        }
    }

    fun updateEditMode(editMode: Boolean) {
        isEditMode = editMode
    }

    private inner class DateMessageViewHolder constructor(v: View) : RecyclerView.ViewHolder(v) {
        val dateText: TextView = v.findViewById<View>(R.id.tv_dateMessage) as TextView
    }

    private inner class InOutMessageViewHolder constructor(v: View) : RecyclerView.ViewHolder(v) {
        val inOutText: TextView = v.findViewById<View>(R.id.tv_inOutMessage) as TextView
    }

    override fun onImageClick(position: Int) {
        // The position from the multi-image holder indexes items directly, so it has to be a
        // current adapter position.
        callback.onMessageAttachClick(items[position], position)
    }

    fun setSearchKeyword(searchWord : String){
        searchKeyword = searchWord
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding is skipped when the list is empty, so a holder bound during that state keeps its
        // old content.
        if (items.size > 0) {
            val item = items[position]
            PrintLog.printSingleLog("sds", "onClickWriteReplyMessage // bind // position >> $position // item >> $item")

            when (holder) {
                is SendMessageViewHolder -> {
                    holder.bind(position)
                }
                is ReceiveMessageViewHolder -> {
                    holder.bind(position)
                }
                is DateMessageViewHolder -> {
                    holder.dateText.text = items[position].getContents()
                }
                is InOutMessageViewHolder -> {
                    holder.inOutText.text = items[position].getContents()
                }
                is ChatBotReceiveMessageViewHolder -> {
                    holder.bind(position)
                }
                is ChatSendMultiImageViewHolder -> {
                    holder.bind(item, searchWord, highlightSrno)
                }
                is ChatReceiveMultiImageViewHolder -> {
                    holder.bind(item, searchWord, highlightSrno)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        // Branches are compared in order against the current field values; if two view-type fields
        // were equal, the first branch would win.
        return when (viewType) {
            sendViewType -> {
                val binding = ChatSendMessageItemBinding.inflateWithParent(LayoutInflater.from(parent.context), parent, false)
                SendMessageViewHolder(binding)
            }

            receiveViewType -> {
                val binding = ChatReceiveMessageItemBinding.inflateWithParent(LayoutInflater.from(parent.context), parent, false)
                ReceiveMessageViewHolder(binding)
            }

            dateViewType -> {
                holder = DateMessageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.chat_date_message_item, parent, false))
                holder
            }

            chatBotReceiveViewType -> {
                val binding = ChatBotReceiveMessageItemBinding.inflateWithParent(LayoutInflater.from(parent.context), parent, false)
                ChatBotReceiveMessageViewHolder(binding)
            }
            // Multi-image rows reuse the ordinary send and receive layouts and differ only in the
            // holder class.
            sendMultiImageViewType -> {
                val binding = ChatSendMessageItemBinding.inflateWithParent(LayoutInflater.from(parent.context), parent, false)
                ChatSendMultiImageViewHolder(binding, callback, chattingSearchMode, this)
            }
            receiveMultiImageViewType -> {
                val binding = ChatReceiveMessageItemBinding.inflateWithParent(LayoutInflater.from(parent.context), parent, false)
                ChatReceiveMultiImageViewHolder(binding, callback, chattingSearchMode, this)
            }

            inOutViewType, inOutSecondaryViewType -> {
                holder = InOutMessageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.chat_in_out_message_item, parent, false))
                holder
            }

            else -> {
                holder = InOutMessageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.chat_in_out_message_item, parent, false))
                holder
            }
        }
    }

    fun setDeployYn(deployYn: String) {
        this.deployYn = deployYn
    }

    fun setDeployList(list: FUNC_DEPLOY_LIST?) {
        deployList = list
    }

    fun setItems(items: ArrayList<ChatMessageItem>) {
        PrintLog.printSingleLog("sds", "chatadapter // addListItems // items size >> " + items.size)
        this.items = items
        // Assigning an empty list does not refresh the view; replaceItems below always does.
        if (items.size > 0) {
            notifyDataSetChanged()
        }
    }

    fun replaceItems(list: ArrayList<ChatMessageItem>) {
        items = list
        notifyDataSetChanged()
    }

    inner class SendMessageViewHolder(private val binding: ChatSendMessageItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener, View.OnLongClickListener {

        var countDownTimer: CountDownTimer? = null


        /**
         * Sizes are applied once when the holder is created, not on each bind, so they do not
         * follow later changes to the limit.
         */
        init {
            setListeners()

            setImageMaxHeight(this@ChatAdapter, binding.messageImage, getMaxCount(this@ChatAdapter))
            setLayoutMaxWidth(this@ChatAdapter, binding.chattingMessageContentLayout, getMaxCount(this@ChatAdapter))
            // The file name gets the max width minus the round file icon, so name and icon
            // together fit the same limit.
            applyTextMaxWidth(this@ChatAdapter, binding.messageFileNameText, getMaxCount(this@ChatAdapter) - getActivity(this@ChatAdapter).resources.getDimension(R.dimen.chat_circle_file_image).toInt())

            // The video ID is shown only when neither build flag is set.
            binding.tvMessageVideoID.visibility = if (!Conf.ktworksBuild && !Conf.alternateBuild) View.VISIBLE else View.GONE

            binding.cdMultiImage.visibility = View.GONE
            // This holder always shows the single-image card; multi-image sends use
            // ChatSendMultiImageViewHolder.
            binding.cdSingleImage.visibility = View.VISIBLE
        }

        private fun setListeners() {
            // Several views appear in both arrays, so they react to both short and long presses.
            val clickListeners = arrayOf<View>(
                binding.rlMessageViewall,
                binding.rlFailmessageResend,
                binding.rlFailmessageCancel,
                binding.rlMessageImage,
                binding.rlMessageFile,
                binding.tvMessageContents,
                binding.rlMessageLink,
                binding.rlMessageDelivery,
                binding.rlMessageDeliveryForLink,
                binding.clChattingReply
            )
            for (item in clickListeners) {
                setClickListener(item, this)
            }

            val longClickListeners = arrayOf<View>(
                binding.rlMessageGroup,
                binding.clMessageText,
                binding.tvMessageContents,
                binding.rlMessageFile,
                binding.rlMessageImage,
                binding.rlMessageLink,
                binding.rlMessageDeleted,
                binding.rlMessageEmoticon,
                binding.clChattingReply
            )
            for (item in longClickListeners) {
                item.setOnLongClickListener(this)
            }
        }

        fun bind(position: Int) {

            bindSendMessage(this@ChatAdapter, binding, position, this)

        }

        override fun onClick(v: View?) {
            // A negative adapterPosition means the holder is not bound to a current row, for
            // example during removal, so the tap is dropped.
            val position = adapterPosition
            if (position < 0) {
                return
            }
            if (v != null) {
                PrintLog.printSingleLog("sds", "longclick // onClick // isLongClick >> ${getEditMode(this@ChatAdapter)} ")

                when (v.id) {
                    R.id.cl_chatting_reply -> {
                        PrintLog.printSingleLog("sds", "chat reply // cl_chatting_reply click !!")

                        val item = getItems(this@ChatAdapter).get(position)
                        val connectMessage = item.getReplyRec() //replyList
                        if (connectMessage != null && connectMessage.size > 0) {
                            // Only the first record in the reply list is opened.
                            getCallback(this@ChatAdapter).onReplyMenuClick(connectMessage[0]) //ReplyItem
                        }
                    }

                    R.id.ib_reply_emoticon_fail_message_resend, R.id.rl_failmessage_resend -> showTextMessageFor(this@ChatAdapter, getUserId(this@ChatAdapter), 1, position)
                    R.id.ib_reply_emoticon_fail_message_cancel, R.id.rl_failmessage_cancel -> showTextMessageFor(this@ChatAdapter, getRoomId(this@ChatAdapter), 2, position)

                    R.id.rl_message_delivery, R.id.rl_message_delivery_forLink -> {
                        val intent = Intent(getActivity(this@ChatAdapter), CopyPostSelectProjectListActivity::class.java)
                        intent.putExtra("type", "text/plain")
                        intent.putExtra("IS_DELIVERY", true)
                        val item = getItems(this@ChatAdapter)[position]
                        intent.putExtra(Intent.EXTRA_TEXT, item.getContents())
                        getActivity(this@ChatAdapter).startActivityForResult(intent, getMaxTextHeight(this@ChatAdapter))
                    }

                    R.id.rl_message_file -> {
                        if (getItems(this@ChatAdapter)[position].isDeleted()) {
                            return
                        }

                        getCallback(this@ChatAdapter).onMessageEdit(getItems(this@ChatAdapter)[position])
                    }

                    // Tapping the text shares the message only while the view-all control is
                    // visible; otherwise the tap does nothing.
                    R.id.tv_message_contents -> if (binding.rlMessageViewall.visibility == View.VISIBLE) {
                        getCallback(this@ChatAdapter).onMessageShare(getItems(this@ChatAdapter)[position])
                    }
                    R.id.rl_message_viewall -> getCallback(this@ChatAdapter).onMessageShare(getItems(this@ChatAdapter)[position])
                    R.id.rl_message_image -> {
                        // Images with no path, deleted messages and uploads still in progress do
                        // not react to taps.
                        if (getItems(this@ChatAdapter)[position].getImagePath() == null || getItems(this@ChatAdapter)[position].isDeleted() || getItems(this@ChatAdapter)[position].isUploading()) {
                            return
                        }
                        getCallback(this@ChatAdapter).onMessageCopy(getItems(this@ChatAdapter)[position])
                    }
                    R.id.rl_message_link -> {
                        val url = getItems(this@ChatAdapter).get(position).getLinkUrl()
                        // Pattern.matches needs the whole url to match the pattern, not just part
                        // of it.
                        if (Pattern.matches(getChatRoomSrno(this@ChatAdapter), url)) {
                            // Post links are handled in the app using the part after the last '/'
                            val postUrl = url!!.substring(url.lastIndexOf('/') + 1)

                            // For a url ending in /12345 the bus receives 12345.
                            PostUrlLinkClickEventBus.getInstance().post(postUrl)

                        } else {
                            CommonUtil.openBrowser(getActivity(this@ChatAdapter), getItems(this@ChatAdapter).get(position).getLinkUrl())
                        }
                    }
                }
            }
        }

        override fun onLongClick(v: View?): Boolean {
            PrintLog.printSingleLog("sds", "longclick // onViewLongClick // isLongClick >> ${getEditMode(this@ChatAdapter)} ")

            // Edit mode is switched on before any check, so a long press that is then ignored (no
            // position, deleted item) still leaves edit mode on.
            setEditMode(this@ChatAdapter, true)

            val position = adapterPosition
            if (position < 0) {
                return false
            }

            if (v != null) {
                // Returning false leaves the long press unconsumed on deleted messages; true below
                // consumes it so no click follows.
                if (getItems(this@ChatAdapter)[position].isDeleted()) return false
                showEmoticonFor(this@ChatAdapter, position, v.id == R.id.rl_message_emoticon)
                return true
            }

            return false
        }
    }

}
