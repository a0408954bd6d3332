package com.brilalin.bizplay.collabo.chatting

import com.google.common.collect.Lists
import com.brilalin.bizplay.collabo.Progress
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.adapter.ChatAdapter
import com.brilalin.bizplay.collabo.tran.UploadTranChatFile
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_C001_REQ
import com.brilalin.sws.comm.debug.PrintLog
import io.socket.client.Socket

/**
 * 채팅 이미지 업로드
 */
class ChatUploadObject {

    /**
     * 채팅 어댑터
     */
    var chatAdapter: ChatAdapter? = null

    /**
     * 채팅 파일 업로드
     */
    var uploadTranChatFile: UploadTranChatFile? = null

    /**
     * 채팅 소켓
     */
    var socket: Socket? = null

    /**
     * This is the state of the last upload, kept so upload() can run again with the same
     * arguments.
     */
    private var requestMsg: TX_COLABO2_CHAT_MSG_C001_REQ? = null
    private var chatMessageItem: ChatMessageItem? = null
    private var progress: Progress? = null
    private var sendMessageListener: ChattingSendMessageListener? = null

    /**
     * 전송중인 메시지 리스트
     */
    private val sendingList = ArrayList<ChatMessageItem>()

    /**
     * 전송 실패 메시지 리스트
     */
    private val failList = ArrayList<ChatMessageItem>()

    private var uuid: String? = ""

    /**
     * 전송 처리된 채팅 srno 리스트
     */
    private val cancelledRoomChatSrnos = ArrayList<String>()

    /**
     * 업로드 준비
     */
    fun prepareUpload(
        requestMsg: TX_COLABO2_CHAT_MSG_C001_REQ?,
        chatMessageItem: ChatMessageItem?,
        progress: Progress?,
        sendMessageListener: ChattingSendMessageListener?,
        uuid: String?
    ) {
        this.requestMsg = requestMsg
        this.chatMessageItem = chatMessageItem
        this.progress = progress
        this.sendMessageListener = sendMessageListener
        this.uuid = uuid
        upload()
    }

    /**
     * 업로드
     */
    fun upload() {
        // Nothing runs while uploadTranChatFile is null. Otherwise chatMessageItem must already be
        // set by prepareUpload, or the call throws. Several pictures as one message ("G") go up one
        // at a time and in order, each counted in the row ("2/3").
        if (chatMessageItem?.msgGb == "G") {
            uploadTranChatFile?.uploadToChat(requestMsg, chatMessageItem!!, progress, sendMessageListener, uuid)
            return
        }
        uploadTranChatFile?.uploadWithListener(
            requestMsg,
            chatMessageItem!!,
            progress,
            sendMessageListener,
            uuid
        )
    }

    /**
     * 전송 처리된 채팅 srno 추가
     */
    fun addCancelledRoomChatSrno(roomChatSrno: String) {
       cancelledRoomChatSrnos.add(roomChatSrno)
    }

    /**
     * 어댑터, 업로드, 소켓 및 메시지 리스트를 초기화
     */
    fun clear() {
        // cancelledRoomChatSrnos is kept, so restoreSendingList still filters those messages after
        // a clear.
        chatAdapter = null
        uploadTranChatFile = null
        socket = null
        sendingList.clear()
        failList.clear()
    }

    /**
     * 특정 채팅 메시지를 리스트에서 제거하고, 나머지 메시지의 상태를 초기화하여 실패 리스트로 옮김
     */
    fun removeSendingItem(roomChatSrno: String) {
        // sendingList is always empty afterwards. Every remaining item is marked failed and
        // replaces failList. For example, sending [A, B, C] with B removed gives fail [A, C]. If
        // nothing matches, the first item is dropped instead.
        var existMsg = false
        val iterator = sendingList.iterator()
        while (iterator.hasNext()) {
            val node = iterator.next()
            if(node.roomChatSrno.equals(roomChatSrno)){
                iterator.remove()
                existMsg = true
            } else {
                resetItemState(node)
            }
        }

        if(!existMsg && sendingList.size > 0){
            sendingList.removeAt(0)
        }
        setFailList(sendingList)
        sendingList.clear()
    }

    /**
     * 전송 중인 메시지 리스트를 반환
     */
    fun getSendingList(): ArrayList<ChatMessageItem> = Lists.newArrayList(sendingList)

    /**
     * 실패한 메시지 리스트를 반환
     */
    fun getFailList(): ArrayList<ChatMessageItem> = Lists.newArrayList(failList)

    /**
     * 실패한 메시지 개수를 반환
     */
    fun getFailCount(): Int = failList.size

    /**
     * 전송중인 메시지 개수를 반환
     */
    fun getSendingCount(): Int = sendingList.size

    /**
     * 전송 실패 상태로 초기화
     */
    private fun resetItemState(node: ChatMessageItem) {
        node.failVisibility = true
        node.progressVisibility = false
        node.timeVisibility = false
        node.convtDttm = ""
    }

    /**
     * 실패한 메시지 리스트 설정
     */
    fun setFailList(list: ArrayList<ChatMessageItem>) {
        this.failList.clear()
        this.failList.addAll(list)
    }

    /**
     * 전송중인 메시지 리스트 설정
     */
    fun setSendingList(list: ArrayList<ChatMessageItem>) {
        this.sendingList.clear()
        this.sendingList.addAll(list)
    }

    /**
     * 전송중인 메시지 리스트 복원
     */
    fun restoreSendingList(saveSendingList: ArrayList<ChatMessageItem>) {
        // The caller's list is copied, but resetItemState still changes its items in place,
        // including the ones filtered out below.
        val insertList = Lists.newArrayList(saveSendingList)
        val iterator = insertList.iterator()
        while (iterator.hasNext()) {
            val node = iterator.next()
            resetItemState(node)
            for (s in cancelledRoomChatSrnos) {
                if (node.roomChatSrno == s) {
                    iterator.remove()
                    break
                }
            }
        }
        sendingList.clear()
        sendingList.addAll(insertList)
    }

    /**
     * 업로드 프로그레스
     */
    val onProgressListener: Progress = Progress { progress, uuid, fileCount, fileIndex ->
        try {
            // Failures are logged and never thrown back to the uploader.
            PrintLog.printSingleLog("sds", "onProgressListener // progress[$fileIndex/$fileCount] >> $progress // uuid >> $uuid")
            chatAdapter?.findItemChangeProgress(uuid, progress, fileCount, fileIndex)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 채팅 메시지 전송 정보 리스너
     */
    val chattingSendMessageListener: ChattingSendMessageListener = object : ChattingSendMessageListener {
        // Start and finish are handled the same way: the serial number is recorded and the sending
        // list is moved to failList.
        override fun onSendStarted(roomChatSrno: String) {
            addCancelledRoomChatSrno(roomChatSrno)
            removeSendingItem(roomChatSrno)
        }

        override fun onSendFinished(roomChatSrno: String) {
            addCancelledRoomChatSrno(roomChatSrno)
            removeSendingItem(roomChatSrno)
        }
    }
}
