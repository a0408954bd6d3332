/*
 * Sets up one chat room in onCreateView: reads the room from an Extra_Chat built on the arguments'
 * intent, builds ChatAdapter over the items list, then loads the room row, the latest 50 messages
 * and the notice, and opens the socket. Socket events, sends and upload answers all edit items and
 * then notify the adapter. A send inserts a local row keyed by a fresh UUID, then either sends the
 * message request or hands it to the room's upload object; onTranResult finds the row by that
 * UUID, swaps in the server serial and relays the message to the room over the socket. Focus on
 * and off follow onResume and onPause, and onDestroyView closes the socket.
 */
package com.brilalin.bizplay.collabo.chatting

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChatBotCarouselPagerAdapter
import com.brilalin.bizplay.collabo.adapter.ChatBotQuickReplyAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonAdapter
import com.brilalin.bizplay.collabo.adapter.ChatParticipantAdapter
import com.brilalin.bizplay.collabo.adapter.item.ChatBotContent
import com.brilalin.bizplay.collabo.adapter.item.CnplListItem
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageFileItem
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageImageItem
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageReplyItem
import com.brilalin.bizplay.collabo.adapter.item.ChatParticipantItem
import com.brilalin.bizplay.collabo.chatting.adapter.ChatAdapter
import com.brilalin.bizplay.collabo.chatting.listener.ChattingCallback
import com.brilalin.bizplay.collabo.chatting.linklist.LinkListActivity
import com.brilalin.bizplay.collabo.chatting.socket.ChatSocketUtil
import com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingReplyViewModel
import com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingSearchViewModel
import com.brilalin.bizplay.collabo.comm.conf.Conf
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseBindingFragment
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.config.adapter.item.MenuItem
import com.brilalin.bizplay.collabo.databinding.FragmentChattingBinding
import com.brilalin.bizplay.collabo.retrofit.common.HttpsUtils
import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_MSG_REC
import com.brilalin.bizplay.collabo.retrofit.flow.data.EMOTICON_RECORD
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_COLABO2_CHAT_NOTICE_U001
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESULT_MSG
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_COLABO2_EMOTI_R001
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_COLABO2_EMOTI_R001
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_COLABO2_CHAT_LIST_R001
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_COLABO2_CHAT_LIST_R001
import com.brilalin.bizplay.collabo.retrofit.flow.data.RequestFlowChatBotResponseApi
import com.brilalin.bizplay.collabo.retrofit.flow.FlowApiUtils
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverCallback
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverListener
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tran.UploadTranChatFile
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_C001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_C001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_C001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_C001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_SENDIENCE_R001_RES_SENDIENCE_REC
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_VIDEO_CONFERENCE_C002_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_VIDEO_CONFERENCE_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_VIDEO_CONFERENCE_R001_RES
import com.brilalin.sws.comm.debug.PrintLog
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * A chat room: its messages from COLABO2_CHAT_MSG_R001, live messages and read counts over the
 * chat socket (joined with the room's ROOM_SRNO), and the composer for text, emoticons, replies,
 * images, files, video meetings and chat-bot answers. Sent messages are shown at once with a
 * UUID as their ROOM_CHAT_SRNO and replaced when COLABO2_CHAT_MSG_C001 answers.
 */
class ChattingFragment : BaseBindingFragment<FragmentChattingBinding>(), ChattingCallback,
    UploadTranChatFile.ChatUploadCallback, ChatBotCarouselPagerAdapter.ChatBotCarouselEventListener,
    ChatBotQuickReplyAdapter.ChatBotQuickReplyEventListener, ChatEmoticonAdapter.ChatEmoticonInterface,
    ChatParticipantAdapter.ChatParticipantAdapterCallback {

    companion object {
        const val TAG = "ChattingRoomFragment"
        private const val KEY_CHATTING_FRAGMENT = "com.brilalin.bizplay.collabo.chatting.KEY_CHATTING_FRAGMENT"
        /**
         * onActivityResult tells the two pickers apart by these codes.
         */
        const val REQUEST_PICK_IMAGE = 3101
        const val REQUEST_PICK_FILE = 3102

        /**
         * The whole intent is stored as a Parcelable; without one, onCreateView falls back to an
         * empty Intent.
         */
        fun newInstance(intent: Intent?, isReplace: Boolean = false): ChattingFragment {
            val fragment = ChattingFragment()
            val bundle = Bundle()
            intent?.let { bundle.putParcelable(KEY_CHATTING_FRAGMENT, it) }
            bundle.putBoolean("IS_REPLACE", isReplace)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val replyViewModel: ChattingReplyViewModel by createViewModelLazy(
        ChattingReplyViewModel::class, ReplyViewModelStoreProducer(ReplyViewModelOwnerProducer(this)))
    private val searchViewModel: ChattingSearchViewModel by createViewModelLazy(
        ChattingSearchViewModel::class, SearchViewModelStoreProducer(SearchViewModelOwnerProducer(this)))

    private lateinit var extraChat: Extra_Chat
    /**
     * Readable from outside but set only here; it filters socket events and keys every request and
     * the upload object.
     */
    var roomSrno: String = ""
        private set
    private var chatbotId: String = ""
    /**
     * Starts from the extras and is replaced by loadRoom's SENDIENCE_CNT; a sent message's unread
     * count is this minus one, so 4 members give "3".
     */
    private var participantCnt = 1
    /**
     * Learned only from loadRoom; until it answers it stays "N", so the pin icon then sends "Y".
     */
    private var pinYn = "N"
    private var colaboSrno = ""
    private lateinit var participantAdapter: ChatParticipantAdapter

    /**
     * Handed to ChatAdapter at construction; this class also edits it directly (clear, removeAt,
     * indexOfFirst) and then notifies the adapter, so it must stay the list the adapter draws.
     */
    val items = ArrayList<ChatMessageItem>()
    lateinit var chatAdapter: ChatAdapter
    private var socket: Socket? = null
    private lateinit var uploadTranChatFile: UploadTranChatFile

    /** The message the next one answers, set from the message menu. */
    private var replyTarget: ChatMessageItem? = null
    /** The emoticon chosen in the emoticon list, not sent yet. */
    private var selectedEmoticon: EMOTICON_RECORD? = null
    /** Self-destruct mode: new messages carry BOMB_YN "Y" and this many seconds. */
    var bombTimer: String? = null

    val activityContext: Activity get() = requireActivity()
    /**
     * 40% of the screen height, e.g. 960 for a 2400 px screen; the image converters get it as a
     * string.
     */
    val imageMaxHeight: Int get() = (resources.displayMetrics.heightPixels * 0.4).toInt()
    private val pendingImages = HashMap<String, File>()

    override fun getFragmentTag() = TAG

    override fun getLayoutResId() = R.layout.fragment_chatting

    override fun getContentFragment(): Fragment = this

    override fun isIntentObserved() = false

    /**
     * Read from preferences on each call rather than kept in a field.
     */
    private fun userId(): String = BizPref.Config.instance.getUserId(requireContext())

    /** The time now as the server writes RGSN_DTTM (its time zone). */
    private fun now(): String = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
        .apply { timeZone = FormatUtil.SERVER_TIME_ZONE }.format(Date())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val intent = arguments?.getParcelable<Intent>(KEY_CHATTING_FRAGMENT) ?: Intent()
        extraChat = Extra_Chat(requireContext(), intent)
        roomSrno = extraChat.param.roomSrno ?: ""
        chatbotId = extraChat.param.chatbotId ?: ""
        // A missing or non-numeric count gives 1.
        participantCnt = extraChat.param.participantCnt?.toIntOrNull() ?: 1
        val binding = getBinding()
        binding.setChattingFragment(this)
        binding.tvChattingRoomName.text = extraChat.param.roomNm
        binding.tvParticipantCount.text = participantCnt.toString()

        // Created before loadMessages and connectSocket below, whose callbacks insert rows through
        // it.
        chatAdapter = ChatAdapter(requireActivity(), items, this, this, this, false, false)
        chatAdapter.setDeployList(mainViewModel.deployList.value)
        // The message menu offers delete (for me, for everyone) only when this is "N".
        chatAdapter.emailExportEnabled = "N"
        // stackFromEnd keeps the rows anchored at the bottom, so a short conversation sits just
        // above the input bar.
        binding.rvChattingList.layoutManager = LinearLayoutManager(requireContext()).apply { stackFromEnd = true }
        binding.rvChattingList.adapter = chatAdapter
        // Four columns; onAttachMenuSelected matches the chosen title against these same strings.
        binding.rvAttach.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvAttach.adapter = ChatAttachMenuAdapter(this).apply {
            addItems(listOf(
                MenuItem(getString(R.string.chat_attach_image), R.drawable.img_chat_attach01),
                MenuItem(getString(R.string.chat_attach_file), R.drawable.img_chat_attach01),
                MenuItem(getString(R.string.chat_attach_video_meeting), R.drawable.img_chat_attach01)))
        }

        uploadTranChatFile = UploadTranChatFile(requireActivity(), this)
        // Registers the upload object under roomSrno; sendChatMessage and onUserNoticeChecked
        // fetch it back with getUploadObject(roomSrno), and sendChatMessage relies on this
        // registration with !!.
        ChatUploadUtil.attachUpload(roomSrno, chatAdapter, uploadTranChatFile)

        // Each read event from the list view model is forwarded over the current socket.
        chattingListViewModel.msgReadData.observe(viewLifecycleOwner) { ChatSocketUtil.sendReadStatus(requireContext(), socket, it) }
        chattingListViewModel.noticeData.observe(viewLifecycleOwner) { showNotice(it?.CNTN) }
        // Whenever the previous-chat data changes, the latest page is fetched again through
        // loadMessages.
        replyViewModel.getPreviousChatList().observe(viewLifecycleOwner) { loadMessages() }
        // A picked search result is shown through jumpTo, which asks for earlier messages when the
        // row is not loaded.
        searchViewModel.getSelectedItem().observe(viewLifecycleOwner) { jumpTo(it.ROOM_CHAT_SRNO) }

        view.findViewById<View>(R.id.iv_emoticon_preview).setOnClickListener { dropEmoticon() }
        participantAdapter = ChatParticipantAdapter(requireActivity(), ArrayList(), this)
        view.findViewById<RecyclerView>(R.id.rv_participant).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = participantAdapter
        }
        // The drawer's settings row (its slot in the binding).
        binding.rlItem10.setOnClickListener {
            startActivity(Intent(requireContext(), ChatSettingActivity::class.java).putExtras(extraChat.bundle))
        }
        // The room's invite screen answers here with the colleagues picked (ChattingInviteFragment).
        parentFragmentManager.setFragmentResultListener(TAG, this) { _, result ->
            result.getParcelableArrayList<CnplListItem>(ChattingInviteActivity::class.java.simpleName)?.let { invite(it) }
        }

        // The three requests run at once and answer in any order; the socket connects last.
        loadRoom()
        loadMessages()
        chattingListViewModel.requestCOLABO2_CHAT_NOTICE_R001(requireContext(), roomSrno)
        connectSocket()
        return view
    }

    override fun onResume() {
        super.onResume()
        // The main view model knows the open room only while it is visible; onPause clears it.
        mainViewModel.setSrno(roomSrno)
        // Focus on here and off in onPause pair up with visibility.
        ChatSocketUtil.sendFocusOn(requireContext(), socket, roomSrno)
    }

    override fun onPause() {
        ChatSocketUtil.sendFocusOff(requireContext(), socket, roomSrno)
        mainViewModel.setSrno("")
        super.onPause()
    }

    override fun onDestroyView() {
        // Disconnect, then off() drops every listener so a late receiveMessage cannot reach a
        // destroyed view, then null so later socket calls get no socket.
        socket?.disconnect()
        socket?.off()
        socket = null
        // Recycles the rows, which stops their self-destruct countdowns.
        getBinding().rvChattingList.adapter = null
        super.onDestroyView()
    }

    // region socket

    private fun connectSocket() {
        try {
            val client = HttpsUtils.getInstance().okHttpClient
            val options = IO.Options()
            // Polling and websocket share the app's OkHttp client.
            options.callFactory = client
            options.webSocketFactory = client
            // In this build only the websocket transport is used, without polling.
            if (Conf.boraBuild) options.transports = arrayOf("websocket")
            socket = IO.socket(BizPref.Config.instance.getChattingSocketUrl(requireContext()), options)
            // Only the first argument is used and anything but a JSONObject is ignored; the work
            // is posted to the UI thread, and a detached fragment (activity null) drops it.
            socket!!.on("receiveMessage", Emitter.Listener { args ->
                val obj = args.firstOrNull() as? JSONObject ?: return@Listener
                activity?.runOnUiThread { onSocketMessage(obj) }
            })
            socket!!.connect()
            // After connecting, the room is joined by emitting its ROOM_SRNO under this event
            // name.
            socket!!.emit("requestRandomChat", JSONObject().put("ROOM_SRNO", roomSrno))
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /** Applies one relayed event of this room by its CHAT_CODE. */
    fun onSocketMessage(obj: JSONObject) {
        try {
            // Events of other rooms are dropped, so each event must carry this ROOM_SRNO.
            if (obj.optString("ROOM_SRNO") != roomSrno) return
            when (obj.optString("CHAT_CODE")) {
                "CHAT0001" -> {
                    val recs = obj.getJSONArray("MSG_REC")
                    for (i in 0 until recs.length()) {
                        val rec = Gson().fromJson(recs.getJSONObject(i).toString(), CHAT_MSG_REC::class.java)
                        val item = ChatConvertUtil.recordToMessageItem(rec)
                        // Empty attachment lists become null, so rows without attachments keep
                        // null fileRec and imgRec.
                        rec.FILE_REC?.let { item.fileRec = ChatConvertUtil.fileRecListToFileItems(it, requireContext())?.takeIf { f -> f.isNotEmpty() } }
                        rec.IMG_REC?.let { item.imgRec = ChatConvertUtil.imgRecListToImageItems(it, imageMaxHeight.toString())?.takeIf { f -> f.isNotEmpty() } }
                        // A record already in the list, such as a message this device sent and
                        // received back with its server serial, is skipped.
                        if (chatAdapter.findItemIndex(item.roomChatSrno) >= 0) continue
                        // Compared with the last row so the profile shows only when the sender or
                        // view type changes.
                        prepare(item, items.lastOrNull())
                        // Any incoming message ends the chat-bot loading row.
                        removeChatBotLoading()
                        chatAdapter.insertItem(item)
                    }
                    // After the whole batch the list scrolls to its end and the read is reported
                    // to the server.
                    getBinding().rvChattingList.scrollToPosition(items.size - 1)
                    chattingListViewModel.requestREAD_C002(requireContext(), roomSrno)
                }
                "CHAT0002" -> applyReadCounts(obj.getJSONArray("NOT_READ_CNT_REC"))
                "CHAT0007" -> chatAdapter.removeMessage(obj.getString("ROOM_CHAT_SRNO"))
                "CHAT0008" -> {
                    // CHAT0008 empties every row of the room.
                    items.clear()
                    chatAdapter.notifyDataSetChanged()
                }
                "CHAT0004", "CHAT0013" -> getBinding().tvChattingRoomName.text = obj.optString("ROOM_NM")
                "CHAT0010", "CHAT0011" -> chattingListViewModel.requestCOLABO2_CHAT_NOTICE_R001(requireContext(), roomSrno)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * CHAT0002: each record gives the unread count of the messages from START to END
     * ROOM_CHAT_SRNO (numbers, inclusive).
     */
    fun applyReadCounts(recs: JSONArray) {
        for (i in 0 until recs.length()) {
            val rec = recs.getJSONObject(i)
            // Records with non-numeric bounds are skipped, and rows with non-numeric serials, such
            // as local UUID rows, never match. Example: START 100, END 105, NOT_READ_CNT "2" sets
            // rows 100 to 105 to "2"; a later overlapping record overwrites them.
            val start = rec.optString("START_ROOM_CHAT_SRNO").toLongOrNull() ?: continue
            val end = rec.optString("END_ROOM_CHAT_SRNO").toLongOrNull() ?: continue
            for (item in items) {
                val srno = item.roomChatSrno?.toLongOrNull() ?: continue
                if (srno in start..end) item.notReadCnt = rec.optString("NOT_READ_CNT")
            }
        }
        // One full refresh after all records.
        chatAdapter.notifyDataSetChanged()
    }

    // endregion

    // region messages

    /** View type, profile and time marks of a message that follows previous. */
    private fun prepare(item: ChatMessageItem, previous: ChatMessageItem?) {
        // The current user and deploy list decide the row's view type.
        ChatConvertUtil.setMessageTypeForUser(item, userId(), mainViewModel.deployList.value)
        // Only messages from the room's chat bot are parsed; when parsing gives a bot message, the
        // bot receive view type replaces the one set above.
        if (chatbotId.isNotEmpty() && item.rgsrId == chatbotId) {
            ChatConvertUtil.parseBotMessage(item)
            if (item.chatBotMessageItem != null) item.viewType = chatAdapter.chatBotReceiveViewType.toString()
        }
        // The profile shows for the first row and when the sender or view type changes: three rows
        // in a row from one sender show it once.
        item.prflVisibility = previous == null || previous.rgsrId != item.rgsrId || previous.viewType != item.viewType
        item.timeVisibility = true
        item.linkVisibility = true
    }

    fun loadMessages() {
        try {
            val req = TX_COLABO2_CHAT_MSG_R001_REQ(requireContext(), "COLABO2_CHAT_MSG_R001")
            req.setUserId(userId())
            req.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(requireContext()))
            req.setRoomSrno(roomSrno)
            // Empty ROOM_CHAT_SRNO with a page of 50 asks for the latest page.
            req.setRoomChatSrno("")
            req.setPgPerCnt("50")
            send("COLABO2_CHAT_MSG_R001", req.sendMessage) { obj ->
                val res = TX_COLABO2_CHAT_MSG_R001_RES(requireContext(), obj, "COLABO2_CHAT_MSG_R001")
                val rec = res.msgRec
                // Cleared only in the callback, so the old rows stay on screen until the answer
                // arrives.
                items.clear()
                rec.moveFirst()
                while (!rec.isEOR) {
                    val item = ChatConvertUtil.msgRecToMessageItem(rec)
                    item.fileRec = ChatConvertUtil.fileRecToFileItems(rec.fileRec, requireContext())?.takeIf { it.isNotEmpty() }
                    item.imgRec = ChatConvertUtil.imgRecToImageItems(rec.imgRec, imageMaxHeight.toString())?.takeIf { it.isNotEmpty() }
                    // Rows are appended in order, so the last one is the previous message.
                    prepare(item, items.lastOrNull())
                    items.add(item)
                    rec.moveNext()
                }
                chatAdapter.replaceItems(items)
                getBinding().rvChattingList.scrollToPosition(items.size - 1)
                chattingListViewModel.requestREAD_C002(requireContext(), roomSrno)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Wraps ComTran: done gets the raw answer, and an exception inside done is logged, so the
     * screen stays as it was.
     */
    private fun send(trCode: String, message: HashMap<String, Any>, done: (Any) -> Unit) {
        ComTran(requireActivity(), object : BizInterfaceAdapter() {
            override fun msgTrRecv(tranCd: String, obj: Any) {
                try {
                    done(obj)
                } catch (e: Exception) {
                    PrintLog.printException(e)
                }
            }
        }).msgTrSend(trCode, message, false)
    }

    /**
     * Shows the message at once and sends it: text with COLABO2_CHAT_MSG_C001, images and files
     * through UploadTranChatFile first. location carries the video meeting serial (VC_SRNO).
     */
    fun sendChatMessage(cntn: String?, msgGb: String, emotiPath: String?, replyChatSrno: String?, location: String?,
                        fileItem: ChatMessageFileItem? = null, imageList: List<ChatMessageImageItem>? = null,
                        messageCode: String = "") {
        try {
            // The local key until the server serial arrives; it is also sent as UUID so the answer
            // can be matched to this row.
            val uuid = UUID.randomUUID().toString()
            // A given replyChatSrno found in the list wins; otherwise, or when it is not loaded,
            // the target from the reply bar is used.
            val reply = replyChatSrno?.let { chatAdapter.findItemByRoomChatSrno(it) } ?: replyTarget
            val item = ChatMessageItem(roomSrno = roomSrno, roomChatSrno = uuid, cntn = cntn ?: "", rgsrId = userId(),
                rgsrNm = BizPref.Config.instance.getUserNm(requireContext()), rgsnDttm = now(), msgGb = msgGb,
                emoticonPath = emotiPath ?: "", vcSrno = location ?: "", notReadCnt = (participantCnt - 1).toString(),
                bombYn = if (bombTimer != null) "Y" else "N", bombTimer = bombTimer ?: "")
            // A reply carries a snapshot of the original for display and forces msgGb "R",
            // whatever msgGb was passed.
            if (reply != null) {
                item.replyRec = arrayListOf(ChatMessageReplyItem(roomChatSrno = reply.roomChatSrno, cntn = reply.cntn,
                    rgsrId = reply.rgsrId, rgsrNm = reply.rgsrNm, msgGb = reply.msgGb, emoticonPath = reply.emoticonPath))
                item.replyChatSrno = reply.roomChatSrno ?: ""
                item.replyMsgGb = reply.msgGb ?: ""
                item.msgGb = "R"
                // Clears replyTarget after it was read above, so the next message is not a reply.
                onChattingReplyCloseClick()
            }
            imageList?.let { item.imgRec = ArrayList(it) }
            fileItem?.let { item.fileRec = arrayListOf(it) }
            prepare(item, items.lastOrNull())
            // Marks upload rows and also picks the upload path below.
            item.progressVisibility = imageList != null || fileItem != null
            // The row is shown before any request, keyed by the UUID.
            chatAdapter.insertItem(item)
            getBinding().rvChattingList.scrollToPosition(items.size - 1)

            val req = TX_COLABO2_CHAT_MSG_C001_REQ(requireContext(), "COLABO2_CHAT_MSG_C001")
            req.setUserId(userId())
            req.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(requireContext()))
            req.setRoomSrno(roomSrno)
            req.setCntn(item.cntn)
            req.setMsgGb(item.msgGb)
            req.setEmotiPath(item.emoticonPath)
            req.setBombYn(item.bombYn)
            req.setBombTimer(item.bombTimer)
            req.setVcSrno(item.vcSrno)
            req.setUuid(uuid)
            req.setReplyChatSrno(item.replyChatSrno)
            req.setReplyMsgGb(item.replyMsgGb)
            // Upload path: the room's upload object gets the request, row and UUID, and its answer
            // comes back through onTranResult or onFileUploadFail.
            if (item.progressVisibility) {
                val upload = ChatUploadUtil.getUploadObject(roomSrno)!!
                upload.prepareUpload(req, item, upload.onProgressListener, upload.chattingSendMessageListener, uuid)
            } else {
                // The answer is wrapped in a JSONArray so onTranResult reads it at index 0, as it
                // reads an upload answer.
                send("COLABO2_CHAT_MSG_C001", req.sendMessage) { obj -> onTranResult("COLABO2_CHAT_MSG_C001", JSONArray().put(obj)) }
            }
            // In a bot room every sent message also asks the bot, with the code from quick
            // replies, buttons or forms and the UUID as the message's serial.
            if (chatbotId.isNotEmpty()) askChatBot(cntn ?: "", messageCode, uuid)
        } catch (e: Exception) {
            PrintLog.printException(e)
            // Any failure shows the send-failed toast; the row may already be in the list.
            showMessage(getString(R.string.CHAT_A_026))
        }
    }

    /** The MSG_REC of a sent message as the other members receive it over the socket. */
    private fun toMsgRec(item: ChatMessageItem): JSONArray {
        // Mirrors the server record fields; the attachment arrays are empty because messages with
        // uploads are relayed through relayStored instead.
        val rec = JSONObject().put("ROOM_SRNO", item.roomSrno).put("ROOM_CHAT_SRNO", item.roomChatSrno)
            .put("RGSR_ID", item.rgsrId).put("RGSR_NM", item.rgsrNm).put("PRFL_PHTG", item.prflPhtg)
            .put("CNTN", item.cntn).put("MSG_GB", item.msgGb).put("EMOTI_PATH", item.emoticonPath)
            .put("RGSN_DTTM", item.rgsnDttm).put("NOT_READ_CNT", item.notReadCnt).put("BOMB_YN", item.bombYn)
            .put("BOMB_TIMER", item.bombTimer).put("VC_SRNO", item.vcSrno)
            .put("REPLY_REC", JSONArray((item.replyRec ?: arrayListOf()).map { r -> JSONObject().put("ROOM_CHAT_SRNO", r.roomChatSrno)
                .put("CNTN", r.cntn).put("RGSR_ID", r.rgsrId).put("RGSR_NM", r.rgsrNm).put("MSG_GB", r.msgGb).put("EMOTI_PATH", r.emoticonPath) }))
            .put("IMG_REC", JSONArray()).put("FILE_REC", JSONArray())
        return JSONArray().put(rec)
    }

    /** Uploads answer on their own thread (as onFileUploadFail): the row is changed on the main one. */
    override fun onTranResult(tranCd: String, obj: Any) {
        // The callback may arrive off the main thread, so the whole update runs on it.
        activity?.runOnUiThread {
            try {
                val resp = (obj as JSONArray).get(0)
                val res = TX_COLABO2_CHAT_MSG_C001_RES(requireContext(), resp, tranCd)
                val uuid = res.uuid
                // No row with this UUID, e.g. one deleted while sending, means nothing happens.
                val item = chatAdapter.findItemByRoomChatSrno(uuid) ?: return@runOnUiThread
                // The copy carries the server serial with progress off; onSendComplete replaces
                // the row kept under the old UUID.
                val sent = item.copy(roomChatSrno = res.roomChatSrno, progressVisibility = false)
                chatAdapter.onSendComplete(sent, uuid)
                // Messages with attachments are relayed as the server stored them; others from the
                // local copy.
                if (!item.fileRec.isNullOrEmpty() || !item.imgRec.isNullOrEmpty()) relayStored(sent.roomChatSrno ?: "")
                else ChatSocketUtil.sendMessage(requireContext(), socket, roomSrno, toMsgRec(sent), false)
                pendingImages.remove(uuid)
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
        }
    }

    /** A message with uploads goes to the room as the server stored it: its records carry the files' links. */
    private fun relayStored(roomChatSrno: String) {
        val req = TX_COLABO2_CHAT_MSG_R001_REQ(requireContext(), "COLABO2_CHAT_MSG_R001")
        req.setUserId(userId())
        req.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(requireContext()))
        req.setRoomSrno(roomSrno)
        req.setRoomChatSrno(roomChatSrno)
        // With the message's serial and a page of one, the answer holds just that message.
        req.setPgPerCnt("1")
        send("COLABO2_CHAT_MSG_R001", req.sendMessage) { obj ->
            val msgRec = TX_COLABO2_CHAT_MSG_R001_RES(requireContext(), obj, "COLABO2_CHAT_MSG_R001").getRecord("MSG_REC") as JSONArray
            // The stored MSG_REC array goes to the room unchanged.
            ChatSocketUtil.sendMessage(requireContext(), socket, roomSrno, msgRec, false)
        }
    }

    override fun onFileUploadFail(item: ChatMessageItem?) {
        activity?.runOnUiThread {
            // A null item changes nothing.
            item ?: return@runOnUiThread
            item.progressVisibility = false
            item.failVisibility = true
            // The row is redrawn by its serial, still the local UUID at this point.
            chatAdapter.receiveChange(item.roomChatSrno)
            showMessage(getString(R.string.CHAT_A_026))
        }
    }

    fun sendFileMessage(uri: Uri?, type: String) {
        uri ?: return
        // The name is the Uri's last segment, e.g. ".../document/123" gives "123".
        val name = uri.lastPathSegment ?: ""
        // fileUrl is the local path the upload reads; a picked content Uri is copied there first.
        val path = if (uri.scheme == "file") uri.path!! else File(requireContext().cacheDir, name).path
        // Size is the file length for file Uris, else OpenableColumns.SIZE from the resolver; a
        // null cursor, an empty one or a null size gives 0.
        val file = ChatMessageFileItem(fileName = name, fileUrl = path, fileUri = uri, fileType = type,
            fileSize = (if (uri.scheme == "file") File(path).length() else requireContext().contentResolver
                .query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)
                ?.use { c -> if (c.moveToFirst() && !c.isNull(0)) c.getLong(0) else 0L } ?: 0L).toString())
        // Sent as an "F" row carrying this one file.
        sendChatMessage(null, "F", null, null, null, file)
    }

    fun addPendingImage(file: File, item: ChatMessageImageItem) {
        // Keyed by the image's bitmapUri, or by the file path when it has none.
        pendingImages[item.bitmapUri ?: file.path] = file
    }

    fun showMessage(message: String) {
        UIUtils.CollaboToast.makeText(activityContext, message, Toast.LENGTH_SHORT).show()
    }

    /** Resends a failed message: it goes out again as new. */
    private fun resendMessage(item: ChatMessageItem) {
        // The failed row goes first and the message is sent with a new UUID; with null
        // replyChatSrno, a reply bar open at that moment makes it a reply to that target.
        chatAdapter.deleteData(item.roomChatSrno)
        sendChatMessage(item.cntn, item.msgGb ?: "", item.emoticonPath, null, item.vcSrno, item.fileRec?.firstOrNull(), item.imgRec)
    }

    private fun askChatBot(message: String, messageCode: String, roomChatSrno: String) {
        // The loading row has an empty serial, the bot as sender and the bot view type;
        // chatPreviewTtl keeps the serial of the message asked about.
        val loading = ChatMessageItem(roomSrno = roomSrno, roomChatSrno = "", rgsrId = chatbotId, isChatBotLoading = true,
            viewType = chatAdapter.chatBotReceiveViewType.toString(), chatPreviewTtl = roomChatSrno)
        chatAdapter.insertItem(loading)
        // The bot gets the text and its code as one JSON string.
        val json = JSONObject().put("message", message).put("messageCode", messageCode).toString()
        val req = RequestFlowChatBotResponseApi(userId(), BizPref.Config.instance.getRgsnDttm(requireContext()), chatbotId, "N",
            json, roomSrno, roomChatSrno)
        // Success does nothing here; the loading row is removed by the next CHAT0001 message, or
        // here on error.
        FlowApiUtils.requestFlowApiSingle(requireContext(), req).subscribe({}, { removeChatBotLoading() })
    }

    private fun removeChatBotLoading() {
        // Only the first loading row goes; with several questions pending, the others stay.
        val index = items.indexOfFirst { it.isChatBotLoading }
        if (index >= 0) {
            items.removeAt(index)
            chatAdapter.notifyItemRemoved(index)
        }
    }

    private fun showNotice(text: String?) {
        // A null or empty notice hides the bar.
        getBinding().llChattingNotice.visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
        getBinding().tvChattingNoticeDate.text = text
    }

    private fun jumpTo(roomChatSrno: String?) {
        val index = chatAdapter.findItemIndex(roomChatSrno)
        // A message not in the list is asked for as an earlier page; the reply view model's change
        // then reloads through loadMessages.
        if (index < 0) {
            replyViewModel.requestPreviousChatList(roomSrno, roomChatSrno)
            return
        }
        // A null serial is stored as "-1".
        chatAdapter.highlightSrno = roomChatSrno ?: "-1"
        chatAdapter.notifyItemChanged(index)
        getBinding().rvChattingList.scrollToPosition(index)
    }

    // endregion

    // region clicks (bound in fragment_chatting)

    fun onViewClick(v: View) {
        val binding = getBinding()
        when (v) {
            binding.btnSendRecord -> {
                // A chosen emoticon takes precedence over the typed text.
                if (selectedEmoticon != null) return sendSelectedEmoticon()
                val text = binding.etInputBar.text?.toString() ?: ""
                // Blank text is not sent and stays in the input.
                if (text.isBlank()) return
                binding.etInputBar.setText("")
                // An empty msgGb sends plain text.
                sendChatMessage(text, "", null, null, null)
            }
            binding.ivAttach -> binding.rlAttach.visibility = if (binding.rlAttach.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            binding.ivSelectEmoticon -> openEmoticons()
            binding.ivSelectEmoticonClose -> binding.llEmoticon.visibility = View.GONE
            binding.ivSearchChatting, binding.flMoveSearch -> {
                val intent = Intent().putExtras(extraChat.bundle)
                // The search screen opens with this room's extras.
                startFragment("ChattingSearchFragment", intent, true)
            }
            binding.flMoveSetting -> binding.drawerLayout.openDrawer(GravityCompat.END)
            binding.ivChattingRoomExit -> leaveRoom()
            // Flips the extras' roomPushYn: "N" sends "Y", any other value sends "N"; setAlerts
            // stores the new value on success, so the next tap flips back.
            binding.ivChattingAlarm -> setAlerts(if ("N" == extraChat.param.roomPushYn) "Y" else "N")
            // Flips pinYn the same way; setPin stores the new value on success.
            binding.ivChattingFix -> setPin(if ("Y" == pinYn) "N" else "Y")
            binding.ivCancelReply -> onChattingReplyCloseClick()
        }
    }

    fun onBackClick(v: View) = requireActivity().onBackPressed()

    fun onBackToChattingRoomClick(v: View) = getBinding().rvChattingList.scrollToPosition(items.size - 1)

    fun onChattingNoticeCloseClick(v: View) {
        getBinding().llChattingNotice.visibility = View.GONE
    }

    fun onChattingNoticeContentClick(v: View) {
        startActivity(Intent(requireContext(), ChatAllViewActivity::class.java).putExtra("CNTN", getBinding().tvChattingNoticeDate.text.toString()))
    }

    fun onChattingNoticeContentSettingClick(v: View) {
        // "N" turns the notice off for this user and hides it here.
        ChatSocketUtil.sendNoticeStatus(requireContext(), socket, roomSrno, "N")
        getBinding().llChattingNotice.visibility = View.GONE
    }

    fun onChattingReplyClick(v: View) {
        // A tap on the reply bar shows the message being answered.
        replyTarget?.let { jumpTo(it.roomChatSrno) }
    }

    private fun onChattingReplyCloseClick() {
        replyTarget = null
        getBinding().clChattingReply.visibility = View.GONE
    }

    fun onChattingTitleClick(v: View) {
        startActivity(Intent(requireContext(), LinkListActivity::class.java).putExtras(extraChat.bundle))
    }

    fun onEditorSubClick(v: View) {
        // Toggles between "10" and null; sendChatMessage reads it for every message.
        bombTimer = if (bombTimer == null) "10" else null
        getBinding().tvBombMessageOption.visibility = if (bombTimer != null) View.VISIBLE else View.GONE
    }

    fun onGenericListClick() {
        getBinding().llGenericMenu.visibility = View.GONE
    }

    fun onMoveProjectClick(v: View) {
        startFragment("DetailViewFragment", Intent().putExtras(extraChat.bundle), true)
    }

    fun onNewMessageClick(v: View) = onBackToChattingRoomClick(v)

    fun onAttachMenuSelected(title: String) {
        getBinding().rlAttach.visibility = View.GONE
        // Matched by the displayed titles, the same strings the attach menu was built from.
        when (title) {
            // Up to 20 pictures, as a post takes; several as one message where the team has CHAT_IMAGE_GROUP.
            getString(R.string.chat_attach_image) -> startActivityForResult(
                Intent("team.flow.flowEnt.bizplay.collabo.ACTION_MULTIPLE_PICK").putExtra("cnt", 20)
                    .putExtra("IS_MULTI_IMAGE", !mainViewModel.deployList.value?.CHAT_IMAGE_GROUP.isNullOrEmpty()), REQUEST_PICK_IMAGE)
            getString(R.string.chat_attach_file) -> startActivityForResult(
                Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), REQUEST_PICK_FILE)
            getString(R.string.chat_attach_video_meeting) -> {
                val req = TX_COLABO2_VIDEO_CONFERENCE_C002_REQ(requireActivity(), "COLABO2_VIDEO_CONFERENCE_C002")
                // Titled with the user's name and started now; VideoChatAdapter handles the
                // answer.
                val title = getString(R.string.CHAT_A_142, BizPref.Config.instance.getUserNm(requireContext()))
                req.setUserId(userId())
                req.setRegisterTime(BizPref.Config.instance.getRgsnDttm(requireContext()))
                req.setTitle(title)
                req.setStartTime(now())
                ComTran(requireActivity(), VideoChatAdapter(this, title))
                    .msgTrSend("COLABO2_VIDEO_CONFERENCE_C002", req.sendMessage, false)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or one without data is ignored.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            REQUEST_PICK_IMAGE -> {
                val paths = data.getStringArrayExtra("all_path") ?: return
                // One "G" row only when the picker set SEND_MULTI_IMAGE and gave more than one
                // path; otherwise each path goes through SendSelectedImageTask on its own.
                if (data.getBooleanExtra("SEND_MULTI_IMAGE", false) && paths.size > 1) {
                    val images = paths.map { p ->
                        ChatMessageImageItem(imageUrl = "file://$p", bitmapUri = p, imgMaxHeight = imageMaxHeight.toString(), expryYn = "N")
                    }
                    sendChatMessage(null, "G", null, null, null, null, images)
                } else {
                    paths.forEach { SendSelectedImageTask(it, this).invoke() }
                }
            }
            // A missing type becomes "".
            REQUEST_PICK_FILE -> sendFileMessage(data.data, data.type ?: "")
        }
    }

    private fun openEmoticons() {
        val binding = getBinding()
        binding.llEmoticon.visibility = View.VISIBLE
        val req = REQUEST_COLABO2_EMOTI_R001(userId(), BizPref.Config.instance.getRgsnDttm(requireContext()), "1")
        FlowApiUtils.requestFlowApiSingle(requireContext(), req).subscribeWith(FlowDisposableSingleObserverCallback<Any>(
            object : FlowDisposableSingleObserverListener {
                override fun onResponse(response: String) {
                    val res = Gson().fromJson<ArrayList<RESPONSE_COLABO2_EMOTI_R001>>(response, object : com.google.gson.reflect.TypeToken<ArrayList<RESPONSE_COLABO2_EMOTI_R001>>() {}.type)
                    // Only the first answer's EMOTI_REC fills the grid.
                    val adapter = ChatEmoticonAdapter(ArrayList(res[0].EMOTI_REC))
                    adapter.setListener(this@ChattingFragment)
                    binding.rvEmoticonList.layoutManager = GridLayoutManager(requireContext(), 4)
                    binding.rvEmoticonList.adapter = adapter
                }

                override fun onFailure(message: String) = PrintLog.printSingleLog("sds", message)
            }, null))
    }

    /** A tap on an emoticon chooses it: it shows above the input bar until it is sent or dropped. */
    override fun onEmoticonSelected(record: EMOTICON_RECORD) {
        selectedEmoticon = record
        val preview = requireView().findViewById<ImageView>(R.id.iv_emoticon_preview)
        Glide.with(this).load("https://app.example" + record.EMOTI_PATH).into(preview)
        preview.visibility = View.VISIBLE
    }

    /** A double tap on the chosen emoticon sends it at once. */
    override fun onEmoticonDoubleClick() = sendSelectedEmoticon()

    /** The chosen emoticon goes out with the text typed so far. */
    private fun sendSelectedEmoticon() {
        val record = selectedEmoticon ?: return
        // Dropped before sending so a second tap cannot send it again; the typed text goes along
        // as CNTN.
        dropEmoticon()
        getBinding().llEmoticon.visibility = View.GONE
        sendChatMessage(getBinding().etInputBar.text?.toString(), "E", record.EMOTI_PATH, null, null)
        getBinding().etInputBar.setText("")
    }

    private fun dropEmoticon() {
        selectedEmoticon = null
        requireView().findViewById<View>(R.id.iv_emoticon_preview).visibility = View.GONE
    }

    // endregion

    // region the room's drawer (members, leave / alerts / pin) and title

    /**
     * The room as the chat list shows it (COLABO2_CHAT_LIST_R001 of this ROOM_SRNO): its name and
     * member count, alerts, pin and project, however the room was opened; then its members.
     */
    private fun loadRoom() {
        val req = REQUEST_COLABO2_CHAT_LIST_R001(userId(), BizPref.Config.instance.getRgsnDttm(requireContext()), roomSrno)
        FlowApiUtils.requestFlowApiSingle(requireContext(), req).subscribeWith(FlowDisposableSingleObserverCallback<Any>(
            object : FlowDisposableSingleObserverListener {
                override fun onResponse(response: String) {
                    val res = Gson().fromJson<ArrayList<RESPONSE_COLABO2_CHAT_LIST_R001>>(response, object : com.google.gson.reflect.TypeToken<ArrayList<RESPONSE_COLABO2_CHAT_LIST_R001>>() {}.type)
                    // No room in the answer, or a view already gone, leaves everything as it was.
                    val room = res.firstOrNull()?.LIST_REC?.firstOrNull() ?: return
                    if (view == null) return
                    // The extras take the server's values, so the settings screen and the alerts
                    // toggle read them.
                    extraChat.param.setRoomNm(room.ROOM_NM)
                    extraChat.param.setRoomGb(room.ROOM_GB)
                    extraChat.param.setRoomKind(room.ROOM_KIND)
                    extraChat.param.setRoomPushYn(room.PUSH_ALAM_YN)
                    extraChat.param.setParticipantCnt(room.SENDIENCE_CNT)
                    extraChat.param.setColaboSrno(room.COLABO_SRNO)
                    pinYn = room.PIN_YN
                    colaboSrno = room.COLABO_SRNO
                    // A non-numeric count keeps the old one.
                    participantCnt = room.SENDIENCE_CNT.toIntOrNull() ?: participantCnt
                    getBinding().tvChattingRoomName.text = room.ROOM_NM
                    getBinding().tvParticipantCount.text = participantCnt.toString()
                    // Members load after the room so colaboSrno is known for the project row.
                    loadMembers()
                }

                override fun onFailure(message: String) = PrintLog.printSingleLog("sds", message)
            }, null))
    }

    /** The drawer's rows: photos, files and links, the members (COLABO2_CHAT_SENDIENCE_R001), the project and invite rows. */
    private fun loadMembers() {
        val req = hashMapOf<String, Any>("USER_ID" to userId(), "RGSN_DTTM" to BizPref.Config.instance.getRgsnDttm(requireContext()),
            "ROOM_SRNO" to roomSrno)
        send("COLABO2_CHAT_SENDIENCE_R001", req) { obj ->
            val rows = ArrayList<ChatParticipantItem>()
            // Three type "3" rows for photos, files and links, then a type "2" header before the
            // members.
            for (name in intArrayOf(R.string.CHAT_A_115, R.string.CHAT_A_116, R.string.CHAT_A_117)) {
                rows.add(ChatParticipantItem().apply { type = "3"; setName(getString(name)) })
            }
            rows.add(ChatParticipantItem().apply { type = "2"; setName(getString(R.string.PRJATTENDEE_A_005)) })
            // The first answer's SENDIENCE_REC fills the member rows after them.
            ChatConvertUtil.fillSendienceParticipants(TX_COLABO2_CHAT_SENDIENCE_R001_RES_SENDIENCE_REC(requireContext(),
                (obj as JSONArray).optJSONObject(0)?.opt("SENDIENCE_REC"), "COLABO2_CHAT_SENDIENCE_R001"), rows)
            participantAdapter.setItems(rows, "0")
            // The project row shows only when the room belongs to a project.
            if (colaboSrno.isNotEmpty()) participantAdapter.insertMoveProjectItem(rows)
            participantAdapter.insertInviteItem(rows)
        }
    }

    /** Leave icon, confirmed: the user leaves the room (COLABO2_CHAT_SENDIENCE_D001), as the chat list does, and the room closes. */
    private fun leaveRoom() = ChattingListFragment.confirmLeave(requireActivity(), roomSrno) { leave ->
        send("COLABO2_CHAT_SENDIENCE_D001", leave) {
            // The room hears of the leave only after the server confirms it; then the drawer
            // closes and the screen goes back.
            ChatSocketUtil.sendLeaveRoom(requireContext(), socket, roomSrno)
            getBinding().drawerLayout.closeDrawer(GravityCompat.END)
            requireActivity().onBackPressed()
        }
    }

    /** Alerts icon: the room's alerts for me on ("Y") or off (COLABO2_CHAT_SENDIENCE_U001, CHAT0005 to the room). */
    private fun setAlerts(pushYn: String) {
        send("COLABO2_CHAT_SENDIENCE_U001", ChattingListFragment.alertsRequest(requireContext(), roomSrno, pushYn)) {
            // Stored before sendPushSetting, which reads it from extraChat.
            extraChat.param.setRoomPushYn(pushYn)
            ChatSocketUtil.sendPushSetting(requireContext(), socket, extraChat)
            showMessage(getString(if ("Y" == pushYn) R.string.TOAST_A_002 else R.string.CHAT_A_060))
        }
    }

    /** Pin icon: the room pinned to the top of my chat list, or unpinned (COLABO2_CHAT_SENDIENCE_U005, as the chat list does). */
    private fun setPin(pin: String) {
        send("COLABO2_CHAT_SENDIENCE_U005", ChattingListFragment.pinRequest(requireContext(), roomSrno, pin)) {
            // Stored so the next tap flips it back.
            pinYn = pin
            ChatSocketUtil.sendPinStatus(requireContext(), socket, roomSrno, pin)
            showMessage(getString(if ("Y" == pin) R.string.chat_pinned else R.string.chat_unpinned))
        }
    }

    /** The colleagues picked on the invite screen join the room (COLABO2_CHAT_C001 with its ROOM_SRNO; CHAT0003 to the room). */
    private fun invite(picked: List<CnplListItem>) {
        val req = TX_COLABO2_CHAT_C001_REQ(requireActivity(), "COLABO2_CHAT_C001")
        req.setUserId(userId())
        req.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(requireContext()))
        // An empty project serial and this room's serial add the users to this room.
        req.setColaboSrno("")
        req.setRoomSrno(roomSrno)
        // Each picked itemId goes as IN_RCVR_USER_ID.
        req.setSendienceRec(JSONArray(picked.map { JSONObject().put("IN_RCVR_USER_ID", it.itemId) }))
        send("COLABO2_CHAT_C001", req.sendMessage) { obj ->
            val res = TX_COLABO2_CHAT_C001_RES(requireActivity(), obj, "COLABO2_CHAT_C001")
            // The server's SENDIENCE_REC is relayed to the room; a missing one sends an empty
            // array.
            ChatSocketUtil.sendAddUsers(socket, roomSrno, res.getRecord("SENDIENCE_REC") as? JSONArray ?: JSONArray())
            // Reloaded so the count and the drawer show the new members.
            loadRoom()
        }
    }

    override fun onUserClick(user_srl: String, view: View) = showUserProfile(view, user_srl)

    /** A member's chat icon: a 1:1 chat with them, as their name card starts it. */
    override fun onChatClick(user_srl: String) =
        com.brilalin.bizplay.collabo.comm.ui.ParticipantNameCardPopup(requireActivity(), com.brilalin.bizplay.collabo.comm.extras.Extra_NameCard(requireContext())).startChat(user_srl)

    override fun onMoveProjectClick() = onMoveProjectClick(getBinding().drawerLayout)

    override fun onInviteClick() = startFragment("ChattingInviteFragment", Intent().putExtra("RESULT_KEY", TAG), true)

    /** The room's pictures and files: the gallery reads its ROOM_SRNO, the file list its COLABO_SRNO (as in chat mode). */
    override fun onCollectImage() = startFragment("ProjectGalleryFragment", Intent().putExtras(extraChat.bundle).putExtra("IS_CHATTING", true), true)

    override fun onCollectFile() {
        val room = Extra_Chat(requireContext())
        // The file list gets a fresh Extra_Chat whose COLABO_SRNO holds the room's serial.
        room.param.setColaboSrno(roomSrno)
        startFragment("ProjectFileListFragment", Intent().putExtras(room.bundle).putExtra("IS_CHATTING", true), true)
    }

    override fun onCollectLink() = onChattingTitleClick(getBinding().drawerLayout)

    // endregion

    // region ChattingCallback (rows of ChatAdapter)

    override fun showUserProfile(view: View, targetUserId: String) {
        val nameCard = com.brilalin.bizplay.collabo.comm.extras.Extra_NameCard(requireContext())
        nameCard.param.setTargetUserId(targetUserId)
        com.brilalin.bizplay.collabo.comm.ui.ParticipantNameCardPopup(requireActivity(), nameCard).requestServerTime(view)
    }

    /** A picture sent from this device opens from its file in a picture viewer; any other opens from its link. */
    override fun showChatImage(chatMessageItem: ChatMessageItem, chatMessageImageItem: ChatMessageImageItem) {
        // A local bitmapUri opens through getFileUri with read permission granted; otherwise
        // atchUrl, then imageUrl, opens in the browser.
        chatMessageImageItem.bitmapUri.takeUnless { it.isNullOrEmpty() }?.let { return startActivity(Intent(Intent.ACTION_VIEW)
            .setDataAndType(CommonUtil.getFileUri(requireContext(), it), "image/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)) }
        val url = chatMessageImageItem.atchUrl.takeUnless { it.isNullOrEmpty() } ?: chatMessageImageItem.imageUrl
        CommonUtil.openBrowser(requireActivity(), url)
    }

    override fun onMessageLongClick(item: ChatMessageItem, position: Int) {}

    override fun onMessageCopy(item: ChatMessageItem) {
        // Only the first image opens.
        item.imgRec?.firstOrNull()?.let { showChatImage(item, it) }
    }

    override fun onMessageForward(item: ChatMessageItem) {}

    override fun onMessageTranslate(item: ChatMessageItem) = resendMessage(item)

    override fun onMeetingInfoClick(item: ChatMessageItem, date: TextView, meetingID: TextView, button: TextView) {
        date.text = FormatUtil.formatChatTime(requireContext(), item.rgsnDttm, true)
        meetingID.text = item.vcSrno
        // Joins by the row's meeting serial, "" when it has none.
        button.setOnClickListener { joinMeeting(item.vcSrno ?: "") }
    }

    /** Looks the meeting up by its serial (COLABO2_VIDEO_CONFERENCE_R001) and opens its join address. */
    private fun joinMeeting(vcSrno: String) {
        try {
            val req = TX_COLABO2_VIDEO_CONFERENCE_R001_REQ(requireContext(), "COLABO2_VIDEO_CONFERENCE_R001")
            req.setUserId(userId())
            req.setRegisterTime(BizPref.Config.instance.getRgsnDttm(requireContext()))
            req.setSerialNumber(vcSrno)
            send("COLABO2_VIDEO_CONFERENCE_R001", req.sendMessage) { obj ->
                val res = TX_COLABO2_VIDEO_CONFERENCE_R001_RES(requireContext(), obj, "COLABO2_VIDEO_CONFERENCE_R001")
                // resultMsg is parsed as RESULT_MSG and its _JOIN_URL opened.
                val meeting = Gson().fromJson(res.resultMsg, RESULT_MSG::class.java)
                CommonUtil.openBrowser(requireActivity(), meeting._JOIN_URL)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    override fun onMessageEdit(item: ChatMessageItem) {
        // Only the first file; its atchUrl is preferred over the local fileUrl.
        val file = item.fileRec?.firstOrNull() ?: return
        CommonUtil.openBrowser(requireActivity(), file.atchUrl.takeUnless { it.isNullOrEmpty() } ?: file.fileUrl)
    }

    /** Delete: for me only (isAll false) or for everyone in the room (CHAT0007). */
    override fun onMessageSelected(item: ChatMessageItem, isAll: Boolean) {
        // Deleting for me only does nothing here.
        if (!isAll) return
        // Removed locally, then CHAT0007 goes to the room; a null serial returns before either
        // step.
        chatAdapter.removeMessage(item.roomChatSrno ?: return)
        socket?.emit("sendMessage", JSONObject().put("CHAT_CODE", "CHAT0007").put("ROOM_SRNO", roomSrno)
            .put("ROOM_CHAT_SRNO", item.roomChatSrno))
    }

    override fun onMessageShare(item: ChatMessageItem) {
        startActivity(Intent(requireContext(), ChatAllViewActivity::class.java).putExtra("CNTN", item.cntn))
    }

    override fun onMessageNotice(item: ChatMessageItem) = onMessageRead(item)

    override fun onMessageRetry(item: ChatMessageItem) {}

    override fun onMessageHide(item: ChatMessageItem) {}

    override fun onReplyClick(replyChatMessageItem: ChatMessageItem) {
        replyTarget = replyChatMessageItem
        val binding = getBinding()
        binding.clChattingReply.visibility = View.VISIBLE
        binding.tvChattingReplyTitle.text = getString(R.string.CHAT_A_158, replyChatMessageItem.rgsrNm)
        binding.tvChattingReplyContent.text = replyChatMessageItem.cntn
    }

    /** A preview came for the message linkSrno: when it is the last one, the list stays at its end. */
    override fun onLinkPreviewClick(data: LinkPreviewData, linkSrno: String) {
        if (chatAdapter.findItemIndex(linkSrno) == items.size - 1) getBinding().rvChattingList.scrollToPosition(items.size - 1)
    }

    override fun onMessageBookmark(item: ChatMessageItem) {
        // A chooser without a title.
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, item.cntn), null))
    }

    /** A multi-image row: stops its upload while it is sending, else opens the images. */
    override fun onMessageAttachClick(item: ChatMessageItem, position: Int) {
        // Not uploading: the first image opens.
        if (!item.progressVisibility) return onMessageCopy(item)
        // Cancels the running upload and marks the row failed through onFileUploadFail.
        uploadTranChatFile.cancelUpload()
        onFileUploadFail(item)
    }

    override fun onMessageSave(item: ChatMessageItem) {}

    override fun onReplyMenuClick(replyChatMessageItem: ChatMessageReplyItem) = jumpTo(replyChatMessageItem.roomChatSrno)

    /** Makes the message the room notice (CHAT0010 to the room). */
    override fun onMessageRead(item: ChatMessageItem) {
        // Sent with the user's name and the time now, and shown locally without waiting for the
        // room.
        ChatSocketUtil.sendNotice(requireContext(), socket, roomSrno, item.roomChatSrno ?: "",
            RESPONSE_COLABO2_CHAT_NOTICE_U001(BizPref.Config.instance.getUserNm(requireContext()), now(), item.cntn ?: ""))
        showNotice(item.cntn)
    }

    /** The message now holds its preview: its row is drawn again from it. */
    override fun onMessagePin(item: ChatMessageItem) = chatAdapter.receiveChange(item.roomChatSrno)

    override fun onClickEditMessage(item: ChatMessageItem, position: Int) = resendMessage(item)

    /** Cancels a failed message. */
    override fun onUserNoticeChecked(item: ChatMessageItem) {
        // The row goes and its serial is recorded as cancelled on the room's upload object.
        chatAdapter.deleteData(item.roomChatSrno)
        ChatUploadUtil.getUploadObject(roomSrno)?.addCancelledRoomChatSrno(item.roomChatSrno ?: "")
    }

    // endregion

    // region chat-bot

    override fun onQuickReplySelected(msg: String?, msgCode: String?) =
        sendChatMessage(msg, "", null, null, null, messageCode = msgCode ?: "")

    /**
     * The button text is sent as the message and its code goes to the bot.
     */
    override fun onMessageButtonClick(buttonText: String?, messageCode: String?) =
        sendChatMessage(buttonText, "", null, null, null, messageCode = messageCode ?: "")

    override fun onViewAll(chatBotContent: ChatBotContent?) {
        startActivity(Intent(requireContext(), ChatAllViewActivity::class.java).putExtra("CNTN", chatBotContent?.text))
    }

    /**
     * The click address wins over the image address.
     */
    override fun onImageClick(imageUrl: String?, imageClickUrl: String?, isBlowUp: Boolean) =
        CommonUtil.openBrowser(requireActivity(), if (imageClickUrl.isNullOrEmpty()) imageUrl else imageClickUrl)

    override fun onUrlClick(url: String?) = CommonUtil.openBrowser(requireActivity(), url)

    override fun onBlowUp(imageUrl: String?) = CommonUtil.openBrowser(requireActivity(), imageUrl)

    override fun onViewerOpen(fileUrl: String?) = CommonUtil.openBrowser(requireActivity(), fileUrl)

    override fun onFileClick(chatBotContent: ChatBotContent?) = CommonUtil.openBrowser(requireActivity(), chatBotContent?.fileUrl)

    /**
     * The first non-empty of the yes and no codes wins, else the JSON of messageCode, else "".
     */
    override fun onFormSubmitWithApi(message: String?, messageCode: JSONObject?, apiKey: String?, yesMessageCode: String?, noMessageCode: String?) =
        sendChatMessage(message, "", null, null, null, messageCode = listOf(yesMessageCode, noMessageCode)
            .firstOrNull { !it.isNullOrEmpty() } ?: messageCode?.toString() ?: "")

    override fun onFormSubmit(message: String?, messageCode: String?) =
        sendChatMessage(message, "", null, null, null, messageCode = messageCode ?: "")

    // endregion
}
