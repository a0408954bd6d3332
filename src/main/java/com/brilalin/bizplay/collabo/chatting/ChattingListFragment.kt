/*
 * Shows the signed-in user's chat rooms in a RecyclerView backed by ChattingListAdapter and keeps
 * that list in step with the server and the chat socket. Each resume replaces the whole list from
 * a fresh fetch. Between fetches the list is edited locally: upsertRoom and setRoomPinStatus
 * re-sort it pinned-first, while changeRoom edits one item in place and redraws only that row. Row
 * actions from ChattingListCallback send a transaction through send and change the list only once
 * the reply arrives. The socket lives from onCreateView to onDestroyView, and its receiveMessage
 * events go to ChattingReceiveMessageListener, which is given this fragment.
 */
package com.brilalin.bizplay.collabo.chatting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.viewmodel.FragmentResult
import com.brilalin.bizplay.collabo.adapter.ChattingListAdapter
import com.brilalin.bizplay.collabo.chatting.socket.ChatSocketUtil
import com.brilalin.bizplay.collabo.chatting.socket.USER0001
import com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingListViewModel
import com.brilalin.bizplay.collabo.comm.conf.Conf
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseBindingFragment
import com.brilalin.bizplay.collabo.comm.ui.listener.RecyclerItemClickListener
import com.brilalin.bizplay.collabo.databinding.ChattingListFragmentBinding
import com.brilalin.bizplay.collabo.retrofit.common.HttpsUtils
import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_LIST_ITEM
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_COLABO2_CHAT_LIST_R001
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_SENDIENCE_D001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_SENDIENCE_U001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_SENDIENCE_U005_REQ
import com.brilalin.sws.comm.debug.PrintLog
import io.socket.client.IO
import io.socket.client.Socket
import org.json.JSONObject

/**
 * The chat tab: the rooms of the signed-in user, pinned ones first, with unread badges and live
 * updates from the chat socket (USER0001 to USER0008, joined with the user id as ROOM_SRNO).
 */
class ChattingListFragment : BaseBindingFragment<ChattingListFragmentBinding>(), ChattingListAdapter.ChattingListCallback {

    companion object {
        const val TAG = "ChattingListFragment"

        /** Events reach a list in the foreground as fresh fetches, else as local changes. */
        fun isForegroundOf(fragment: ChattingListFragment): Boolean = fragment.isResumed

        /** Asks first (CHAT_A_025); confirmed, hands on the request by which the user leaves the room (COLABO2_CHAT_SENDIENCE_D001). */
        fun confirmLeave(activity: Activity, roomSrno: String?, leave: (HashMap<String, Any>) -> Unit) {
            // Nothing is sent unless the user confirms; cancelling or dismissing the dialog leaves
            // the room as it is.
            MaterialDialog.Builder(activity)
                .content(R.string.CHAT_A_025)
                .positiveText(R.string.ANOT_A_001)
                .negativeText(R.string.ANOT_A_002)
                .onPositive { _, _ ->
                    val req = TX_COLABO2_CHAT_SENDIENCE_D001_REQ(activity, "COLABO2_CHAT_SENDIENCE_D001")
                    req.setUserId(BizPref.Config.instance.getUserId(activity))
                    req.setRegisterDttm(BizPref.Config.instance.getRgsnDttm(activity))
                    req.setRoomSrno(roomSrno)
                    // setInRcvrUserId gets the same stored user id as setUserId, so the request
                    // names the signed-in user on both fields.
                    req.setInRcvrUserId(BizPref.Config.instance.getUserId(activity))
                    leave(req.sendMessage)
                }
                .show()
        }

        /** The room pinned to the top of the user's chat list ("Y") or not (COLABO2_CHAT_SENDIENCE_U005). */
        fun pinRequest(context: Context, roomSrno: String?, pinYn: String?): HashMap<String, Any> {
            val req = TX_COLABO2_CHAT_SENDIENCE_U005_REQ(context, "COLABO2_CHAT_SENDIENCE_U005")
            req.setUserId(BizPref.Config.instance.getUserId(context))
            req.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(context))
            req.setRoomSrno(roomSrno)
            req.setPinYn(pinYn)
            return req.sendMessage
        }

        /** The room's alerts for the user on ("Y") or off (COLABO2_CHAT_SENDIENCE_U001). */
        fun alertsRequest(context: Context, roomSrno: String?, pushYn: String?): HashMap<String, Any> {
            val req = TX_COLABO2_CHAT_SENDIENCE_U001_REQ(context, "COLABO2_CHAT_SENDIENCE_U001")
            req.setUserId(BizPref.Config.instance.getUserId(context))
            req.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(context))
            req.setRoomSrno(roomSrno)
            req.setPushAlamYn(pushYn)
            return req.sendMessage
        }

        /**
         * Delegates to loadRooms, which does nothing once the fragment is detached.
         */
        fun refreshChattingRoomList(fragment: ChattingListFragment) = fragment.loadRooms()

        /**
         * The first access creates the lazy adapter, which needs an attached activity because it
         * calls requireActivity.
         */
        fun getChattingListAdapterOf(fragment: ChattingListFragment): ChattingListAdapter = fragment.adapter
    }

    /**
     * Created on first use and then reused for the fragment's lifetime, so a recreated view gets
     * the same adapter and items.
     */
    val adapter by lazy { ChattingListAdapter(requireActivity(), this, false) }

    /**
     * Null until connectSocket succeeds and again after onDestroyView; the ChatSocketUtil calls
     * below are passed whatever value it holds, including null.
     */
    private var socket: Socket? = null

    /** The room open in the chat screen, if any. */
    val currentRoomSrno: String? get() = mainViewModel.srnoLive.value

    override fun getFragmentTag() = TAG

    override fun getLayoutResId() = R.layout.chatting_list_fragment

    override fun getContentFragment(): Fragment = this

    override fun isIntentObserved() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val binding = getBinding()
        binding.setViewModel(chattingListViewModel)
        binding.setFragment(this)
        binding.titleBar.setOnClickListener { startFragment("ChattingListSearchFragment", Intent(), true) }
        // The room list fills the included chatting_list_main.
        val list = RecyclerView(requireContext())
        (binding.listMainBinding.root as ViewGroup).addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        list.addOnItemTouchListener(RecyclerItemClickListener(requireContext(), object : RecyclerItemClickListener.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // The bounds check drops taps that land on a position no longer in items after the
                // list has changed under the touch.
                if (position in adapter.items.indices) openRoom(adapter.items[position])
            }
        }))
        // Only the first record of each emitted response is used; a null response or an empty
        // LIST_REC changes nothing.
        chattingListViewModel.chatListData.observe(viewLifecycleOwner) { res -> res?.LIST_REC?.firstOrNull()?.let { upsertRoom(it) } }
        // Each read-status value is forwarded with the current socket, which may be null if
        // connecting failed.
        chattingListViewModel.msgReadData.observe(viewLifecycleOwner) { ChatSocketUtil.sendReadStatus(requireContext(), socket, it) }
        chattingListViewModel.loadColabo2SetR101(requireContext())
        // Connects once per view creation; onDestroyView tears the socket down, so a new view
        // opens a new one.
        connectSocket()
        return view
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume replaces changes that were made locally while the list was in
        // the background.
        loadRooms()
    }

    override fun onDestroyView() {
        // Disconnects and then removes all listeners, so the listener holding this fragment gets
        // no further events; nulling the field makes later sends see null.
        socket?.disconnect()
        socket?.off()
        socket = null
        super.onDestroyView()
    }

    /** The new-chat button (bound in chatting_list_fragment). */
    fun onViewClick(v: View) {
        // Only the action button is handled; clicks from any other bound view are ignored.
        if (v != getBinding().actionButton) return
        // The picked colleagues come back under this key; the main screen makes their room (its request 2000).
        parentFragmentManager.setFragmentResultListener(ChattingInviteFragment.TAG, this) { _, result ->
            mainViewModel.setFragmentResult(FragmentResult(2000, Activity.RESULT_OK, Intent().putExtras(result)))
        }
        // The result listener is registered before the invite screen starts, so its result under
        // this key is delivered to the listener above.
        startFragment("ChattingInviteFragment", Intent().putExtra("RESULT_KEY", ChattingInviteFragment.TAG), true)
    }

    private fun connectSocket() {
        try {
            val client = HttpsUtils.getInstance().okHttpClient
            val options = IO.Options()
            // The shared OkHttp client serves both the polling requests and the websocket
            // connection.
            options.callFactory = client
            options.webSocketFactory = client
            // Restricts the connection to websocket only when Conf.boraBuild is set; otherwise the
            // client's default transports are used.
            if (Conf.boraBuild) options.transports = arrayOf("websocket")
            socket = IO.socket(BizPref.Config.instance.getChattingSocketUrl(requireContext()), options)
            socket!!.on("receiveMessage", ChattingReceiveMessageListener(this))
            socket!!.connect()
            // The emit is issued straight after connect() on the same socket.
            socket!!.emit("requestRandomChat", JSONObject().put("ROOM_SRNO", userId()))
        } catch (e: Exception) {
            // If IO.socket throws, the field stays null, and every later socket send here passes
            // null.
            PrintLog.printException(e)
        }
    }

    private fun userId(): String = BizPref.Config.instance.getUserId(requireContext())

    fun loadRooms() {
        // Returns early when the fragment is detached, because requireContext below would throw;
        // the method is also reachable from outside through the companion.
        if (!isAdded) return
        chattingListViewModel.requestChattingList(requireContext(), object : ChattingListViewModel.ChattingListListener {
            override fun onChatListLoaded(response: RESPONSE_COLABO2_CHAT_LIST_R001) {
                // The whole list is replaced with the sorted response; no local edit survives a
                // successful load.
                adapter.replaceItems(sortRooms(response.LIST_REC))
            }

            override fun onError(message: String) {
                // Errors are only logged, and the list keeps the items it already had.
                PrintLog.printSingleLog("sds", "chatting list // onError >> $message")
            }
        }, "1", "100")
    }

    /** Pinned rooms first; otherwise the server's order (latest message first) is kept. */
    private fun sortRooms(list: List<CHAT_LIST_ITEM>): List<CHAT_LIST_ITEM> = list.sortedBy { if ("Y" == it.PIN_YN) 0 else 1 }

    /**
     * Copies the row's fields into the chat extras and clears its badge locally before opening the
     * room screen.
     */
    private fun openRoom(item: CHAT_LIST_ITEM) {
        val extra = Extra_Chat(requireContext())
        extra.param.setRoomSrno(item.ROOM_SRNO)
        extra.param.setRoomGb(item.ROOM_GB)
        extra.param.setRoomNm(item.ROOM_NM)
        extra.param.setRoomKind(item.ROOM_KIND)
        extra.param.setNotReadCnt(item.NOT_READ_CNT)
        extra.param.setRoomPushYn(item.PUSH_ALAM_YN)
        extra.param.setParticipantCnt(item.SENDIENCE_CNT)
        extra.param.setChatbotId(item.CHATBOT_ID)
        val intent = Intent()
        intent.putExtras(extra.bundle)
        clearRoomBadge(item.ROOM_SRNO)
        startFragment("ChattingRoomFragment", intent, true)
    }

    private fun find(roomSrno: String?): CHAT_LIST_ITEM? = adapter.items.firstOrNull { it.ROOM_SRNO == roomSrno }

    /**
     * Edits the item in place without re-sorting and then redraws only its row; a room not in the
     * list is ignored, and a null id reaches the runnable as an empty string.
     */
    private fun changeRoom(roomSrno: String?, change: (CHAT_LIST_ITEM) -> Unit) {
        val index = adapter.indexOf(roomSrno)
        if (index < 0) return
        change(adapter.items[index])
        ChattingRoomBadgeRunnable(index, this, roomSrno ?: "").run()
    }

    /** Puts a fetched room at the top of the unpinned rooms (or of the pinned ones). */
    private fun upsertRoom(room: CHAT_LIST_ITEM) {
        // The edit is made on a copy, so the adapter's own list changes only through replaceItems.
        val list = ArrayList(adapter.items)
        list.removeAll { it.ROOM_SRNO == room.ROOM_SRNO }
        // Worked example: with [P1(Y), A, B] and a fetched B, removing B gives [P1, A] and
        // inserting it first gives [B, P1, A]. The stable sort then gives [P1, B, A], so B leads
        // the unpinned rooms.
        list.add(0, room)
        adapter.replaceItems(sortRooms(list))
    }

    fun requestChattingRoomFor(roomSrno: String?) {
        // A null room id sends nothing.
        chattingListViewModel.requestCOLABO2_CHAT_LIST_R001(requireContext(), roomSrno ?: return)
    }

    /** A new message while the list is in the background: its text, time and one more unread. */
    fun applyRoomInfoUpdate(message: USER0001?) {
        // A null message or an empty MSG_REC is ignored.
        val rec = message?.MSG_REC?.firstOrNull() ?: return
        val room = find(message.CHATTING_ROOM_SRNO)
        if (room == null) {
            // A message for a room that is not listed triggers a full reload instead of building a
            // new item.
            loadRooms()
            return
        }
        // The copy keeps every other field of the listed room, including its current unread count.
        val copy = room.copy(CNTN = rec.CNTN, MSG_GB = rec.MSG_GB, RGSN_DTTM = rec.RGSN_DTTM, ROOM_CHAT_SRNO = rec.ROOM_CHAT_SRNO)
        // Messages from the user themselves do not raise the count; a non-numeric count is treated
        // as 0, so "3" becomes "4" and "" becomes "1".
        if (rec.RGSR_ID != userId()) copy.NOT_READ_CNT = ((room.NOT_READ_CNT.toIntOrNull() ?: 0) + 1).toString()
        upsertRoom(copy)
    }

    fun updateRoomName(roomSrno: String?, roomName: String?) = changeRoom(roomSrno) { it.ROOM_NM = roomName ?: "" }

    fun updatePushAlarm2(roomSrno: String?, pushYn: String?) = changeRoom(roomSrno) { it.PUSH_ALAM_YN = pushYn ?: "" }

    fun setRoomPinStatus(roomSrno: String?, pinYn: String?) {
        // If the room is found and pinYn is null, the method returns without re-sorting; if no
        // room matches, the assignment is skipped but the list is still re-sorted.
        find(roomSrno)?.PIN_YN = pinYn ?: return
        // The stable sort keeps relative order inside each group: pinning B in [P1(Y), A, B] gives
        // [P1, B, A].
        adapter.replaceItems(sortRooms(ArrayList(adapter.items)))
    }

    fun removeRoomFromList(roomSrno: String?) {
        val index = adapter.indexOf(roomSrno)
        if (index < 0) return
        // The row is removed in place with an item-removed notification; removing a row cannot
        // break the pinned-first order, so no re-sort is needed.
        adapter.items.removeAt(index)
        adapter.notifyItemRemoved(index)
    }

    fun clearRoomBadge(roomSrno: String?) = changeRoom(roomSrno) { it.NOT_READ_CNT = "0" }

    fun markRoomMessageDeleted(roomSrno: String?) = changeRoom(roomSrno) { it.MSG_GB = "X" }

    fun clearRoomMessage(roomSrno: String?) = changeRoom(roomSrno) {
        it.CNTN = ""
        it.MSG_GB = ""
    }

    /**
     * done runs only from msgTrRecv, so the list and the socket are touched only after the server
     * replies.
     */
    private fun send(trCode: String, message: HashMap<String, Any>, done: () -> Unit) {
        ComTran(requireActivity(), object : BizInterfaceAdapter() {
            override fun msgTrRecv(tranCd: String, obj: Any) {
                done()
            }
        }).msgTrSend(trCode, message, false)
    }

    override fun onRoomRead(roomSrno: String?) {
        // A null room id returns from the whole method, so the badge is not cleared either.
        chattingListViewModel.requestREAD_C002(requireContext(), roomSrno ?: return)
        clearRoomBadge(roomSrno)
    }

    override fun renameRoom(roomSrno: String?, roomName: String?) {
        val dialog = ChatRoomTilteEditDialog(requireActivity(), roomSrno, roomName, "Y")
        // Only the edited title from the dialog's callback is used; it renames the listed room in
        // place.
        dialog.setOnTrRecvListener { _, _, modifiedTitle, _ -> updateRoomName(roomSrno, modifiedTitle) }
        dialog.showDialog()
    }

    /**
     * The server is asked first; only after its reply is the room removed from the socket and from
     * the list.
     */
    override fun deleteRoom(roomSrno: String?) = confirmLeave(requireActivity(), roomSrno) { leave ->
        send("COLABO2_CHAT_SENDIENCE_D001", leave) {
            ChatSocketUtil.sendLeaveRoom(requireContext(), socket, roomSrno ?: "")
            removeRoomFromList(roomSrno)
        }
    }

    override fun updatePin(roomSrno: String?, pinYn: String?) {
        // The pin change is sent to the server, then announced on the socket, and then applied and
        // re-sorted locally.
        send("COLABO2_CHAT_SENDIENCE_U005", pinRequest(requireContext(), roomSrno, pinYn)) {
            ChatSocketUtil.sendPinStatus(requireContext(), socket, roomSrno ?: "", pinYn ?: "")
            setRoomPinStatus(roomSrno, pinYn)
        }
    }

    override fun updatePushAlarm(roomSrno: String?, pushYn: String?) {
        // Unlike pin and leave, the alert change is applied only locally, with no socket message.
        send("COLABO2_CHAT_SENDIENCE_U001", alertsRequest(requireContext(), roomSrno, pushYn)) { updatePushAlarm2(roomSrno, pushYn) }
    }
}
