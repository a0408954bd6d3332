/*
 * Builds JSON payloads for chat room events and emits them over a Socket.IO socket passed in by
 * the caller, keeping no state of its own between calls. Most methods emit on the "sendMessage"
 * event and set CHAT_CODE to tell payloads apart; the two focus methods use "focusStatus" and
 * carry a boolean STATUS instead. User id, company id and FCM token are read from BizPref at call
 * time. The USER-coded events put the user id in ROOM_SRNO and the chat room in
 * CHATTING_ROOM_SRNO. A null socket means nothing is sent, and every method except
 * sendReadStatusTx catches and logs exceptions instead of passing them on.
 */
package com.brilalin.bizplay.collabo.chatting.socket

import android.content.Context
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_COLABO2_CHAT_NOTICE_U001
import com.brilalin.bizplay.collabo.retrofit.flow.data.ResponseColabo2ChatMsgReadC002
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_READ_C002_RES
import com.brilalin.sws.comm.debug.PrintLog
import io.socket.client.Socket
import org.json.JSONArray
import org.json.JSONObject

object ChatSocketUtil {

    /**
     * 채팅 메세지 전송
     */
    fun sendMessage(context: Context?, socket: Socket?, roomSrno: String, msgRec: JSONArray, isDelivery: Boolean){
        try {
            // IS_DELIVERY is added only when isDelivery is true; for false the key is left out
            // rather than sent as false, so the payload has four keys instead of five.
            val chatting = JSONObject().put("CHAT_CODE", "CHAT0001")
                .put("ROOM_SRNO", roomSrno)
                .put("ANDROID_ID", BizPref.Config.instance.getFcmToken(context))
                .put("MSG_REC", msgRec)
                .apply { if(isDelivery) put("IS_DELIVERY", true) }

            socket?.emit("sendMessage", chatting)
        } catch (e: Exception){
            // Failures while building or emitting are only printed, and a null socket skips the
            // emit without any log, so the caller cannot tell that nothing was sent.
            e.printStackTrace()
        }
    }

    /**
     * 채팅 메세지 읽음 상태 전송
     */
    fun sendReadStatus(context: Context?, socket: Socket?, item: ResponseColabo2ChatMsgReadC002){
        try {
            // OVERLAP_YN of "Y" skips the CHAT0002 read report; the USER0005 event below is sent
            // either way.
            if (item.OVERLAP_YN != "Y") {
                val chatReadStatusArray = JSONArray()
                // Destructuring binds by position (component1 to component4), not by name, so
                // these variables match their JSON keys only while the record type declares its
                // properties in this order; reordering that type would silently swap fields.
                for ((endRoomChatSrno, notReadCnt, rgsnDttm, startRoomChatSrno) in item.NOT_READ_CNT_REC) {
                    chatReadStatusArray.put(JSONObject().put("RGSN_DTTM", rgsnDttm)
                        .put("START_ROOM_CHAT_SRNO", startRoomChatSrno)
                        .put("NOT_READ_CNT", notReadCnt)
                        .put("END_ROOM_CHAT_SRNO", endRoomChatSrno))
                }

                // An empty NOT_READ_CNT_REC still produces the key, holding an empty array.
                val chatObj = JSONObject()
                    .put("CHAT_CODE", "CHAT0002")
                    .put("ROOM_SRNO", item.ROOM_SRNO)
                    .put("ROOM_CHAT_SRNO", item.ROOM_CHAT_SRNO)
                    .put("START_ROOM_CHAT_SRNO", item.START_ROOM_CHAT_SRNO)
                    .put("END_ROOM_CHAT_SRNO", item.END_ROOM_CHAT_SRNO)
                    .put("NOT_READ_CNT_REC", chatReadStatusArray)

                socket?.emit("sendMessage", chatObj)

                PrintLog.printSingleLog("sds", "sendChat0002 // readObject >> " + chatObj)
                PrintLog.printSingleLog("sds", "sendChat0002 // jsonNotReadCntRec >> " + chatReadStatusArray)
            }

            // Here ROOM_SRNO carries the current user's id and CHATTING_ROOM_SRNO the chat room;
            // swapping them would address the wrong target.
            val userObj = JSONObject()
            userObj.put("CHAT_CODE", "USER0005")
            userObj.put("ROOM_SRNO", BizPref.Config.instance.getUserId(context))
            userObj.put("CHATTING_ROOM_SRNO", item.ROOM_SRNO)

            socket?.emit("sendMessage", userObj)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * There is no try/catch here, so JSON or cursor errors reach the caller, and a failure after
     * the CHAT0002 emit leaves that event sent without the USER0005 that normally follows it.
     */
    @Throws(Exception::class)
    fun sendReadStatusTx(context: Context?, socket: Socket?, resMsg: TX_COLABO2_CHAT_MSG_READ_C002_RES){
        // When getOverlapYn() returns "Y", only the USER0005 event is sent.
        if (resMsg.getOverlapYn() != "Y") {
            val chatReadStatusArray = JSONArray()

            val notReadCntRec = resMsg.getNotReadCntRec()
            // moveFirst rewinds the record cursor so the loop starts at the first row.
            notReadCntRec.moveFirst()

            // isEOR ends the loop, and only the moveNext call at the bottom advances the cursor;
            // without it the loop would never finish.
            while (!notReadCntRec.isEOR) {
                chatReadStatusArray.put(JSONObject()
                        .put("RGSN_DTTM", notReadCntRec.getRgsnDttm())
                        .put("START_ROOM_CHAT_SRNO", notReadCntRec.getStartRoomChatSrno())
                        .put("NOT_READ_CNT", notReadCntRec.getNotReadCnt())
                        .put("END_ROOM_CHAT_SRNO", notReadCntRec.getEndRoomChatSrno()))

                notReadCntRec.moveNext()
            }

            // Uses the same keys and order as sendReadStatus, so both paths emit the same CHAT0002
            // shape for the same data.
            val chatObj = JSONObject()
                    .put("CHAT_CODE", "CHAT0002")
                    .put("ROOM_SRNO", resMsg.getRoomSrno())
                    .put("ROOM_CHAT_SRNO", resMsg.getRoomChatSrno())
                    .put("START_ROOM_CHAT_SRNO", resMsg.getStartRoomChatSrno())
                    .put("END_ROOM_CHAT_SRNO", resMsg.getEndRoomChatSrno())
                    .put("NOT_READ_CNT_REC", chatReadStatusArray)

            socket?.emit("sendMessage", chatObj)

            PrintLog.printSingleLog("sds", "sendChat0002 // readObject >> " + chatObj)
            PrintLog.printSingleLog("sds", "sendChat0002 // jsonNotReadCntRec >> " + chatReadStatusArray)
        }

        val userObj = JSONObject()
        userObj.put("CHAT_CODE", "USER0005")
        userObj.put("ROOM_SRNO", BizPref.Config.instance.getUserId(context))
        userObj.put("CHATTING_ROOM_SRNO", resMsg.getRoomSrno())

        socket?.emit("sendMessage", userObj)
    }

    /**
     * 멤버 초대
     */
    fun sendAddUsers(socket: Socket?, roomSrno: String, addUserRec: JSONArray){
        try {
            // sendLeaveRoom also emits CHAT0003, carrying DEL_USER_REC there instead of
            // ADD_USER_REC; addUserRec is passed through unchanged.
            val chatting = JSONObject()
                    .put("CHAT_CODE", "CHAT0003")
                    .put("ROOM_SRNO", roomSrno)
                    .put("ADD_USER_REC", addUserRec)

            socket?.emit("sendMessage", chatting)
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * 룸 Push 설정/해제
     */
    fun sendPushSetting(context: Context?, socket: Socket?, extraChat: Extra_Chat){
        try {
            // IN_RCVR_USER_ID is the current user from BizPref, and PUSH_ALAM_YN is copied
            // unchanged from extraChat.param.roomPushYn.
            val chatting = JSONObject()
                    .put("CHAT_CODE", "CHAT0005")
                    .put("ROOM_SRNO", extraChat.param.roomSrno)
                    .put("IN_RCVR_USER_ID", BizPref.Config.instance.getUserId(context))
                    .put("PUSH_ALAM_YN", extraChat.param.roomPushYn)

            socket?.emit("sendMessage", chatting)
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * 공지 등록
     */
    fun sendNotice(context: Context?, socket: Socket?, roomSrno: String, noticeSrno: String, response: RESPONSE_COLABO2_CHAT_NOTICE_U001){
        try {
            // ROOM_CHAT_SRNO comes from noticeSrno, while the author name, time and content come
            // from the U001 response.
            val chatting = JSONObject()
                    .put("CHAT_CODE", "CHAT0010")
                    .put("ROOM_SRNO", roomSrno)
                    .put("RGSR_NM", response.RGSR_NM)
                    .put("RGSN_DTTM", response.RGSN_DTTM)
                    .put("CNTN", response.CNTN)
                    .put("ROOM_CHAT_SRNO", noticeSrno)
                    .put("ANDROID_ID", BizPref.Config.instance.getFcmToken(context))

            socket?.emit("sendMessage", chatting)
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * 공지 상태 전송
     */
    fun sendNoticeStatus(context: Context?, socket: Socket?, roomSrno: String, status: String){
        try {
            // status is sent as NOTICE_STTS exactly as given, alongside both the user id and the
            // FCM token.
            val chatting = JSONObject()
                    .put("CHAT_CODE", "CHAT0011")
                    .put("ROOM_SRNO", roomSrno)
                    .put("NOTICE_STTS", status)
                    .put("USER_ID", BizPref.Config.instance.getUserId(context))
                    .put("ANDROID_ID", BizPref.Config.instance.getFcmToken(context))

            socket?.emit("sendMessage", chatting)
        } catch (e: Exception){
            PrintLog.printException(e)
        }
    }

    /**
     * 포커싱 on
     */
    fun sendFocusOn(context: Context?, socket: Socket?, roomSrno: String){
        try {
            // Focus on and off build the same payload and differ only in STATUS (true here, false
            // in sendFocusOff); neither sets a CHAT_CODE.
            val chatting = JSONObject()
                    .put("ROOM_SRNO", roomSrno)
                    .put("USE_INTT_ID", BizPref.Config.instance.getUseInttId(context))
                    .put("USER_ID", BizPref.Config.instance.getUserId(context))
                    .put("STATUS", true)

            socket?.emit("focusStatus", chatting)
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * 포커싱 off
     */
    fun sendFocusOff(context: Context?, socket: Socket?, roomSrno: String){
        try {
            val chatting = JSONObject()
                    .put("ROOM_SRNO", roomSrno)
                    .put("USE_INTT_ID", BizPref.Config.instance.getUseInttId(context))
                    .put("USER_ID", BizPref.Config.instance.getUserId(context))
                    .put("STATUS", false)

            socket?.emit("focusStatus", chatting)
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * 리스트에 메세지 처리
     */
    fun sendUserMessage(socket: Socket?, userId: String, roomSrno: String, msgRec: JSONArray){
        try {
            // The user id comes from the caller rather than from BizPref, so the caller chooses
            // what goes into ROOM_SRNO.
            val chatting = JSONObject()
                    .put("CHAT_CODE", "USER0001")
                    .put("ROOM_SRNO", userId)
                    .put("CHATTING_ROOM_SRNO", roomSrno)
                    .put("MSG_REC", msgRec)

            socket?.emit("sendMessage", chatting)
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * 고정 / 해제
     */
    fun sendPinStatus(context: Context?, socket: Socket?, roomSrno: String, pinYn: String){
        try {
            // pinYn is sent as PIN_YN exactly as given; the user id is read from BizPref.
            val chatting = JSONObject().put("CHAT_CODE", "USER0003")
                    .put("ROOM_SRNO", BizPref.Config.instance.getUserId(context))
                    .put("CHATTING_ROOM_SRNO", roomSrno)
                    .put("PIN_YN", pinYn)

            socket?.emit("sendMessage", chatting)
        } catch (e: Exception){
            PrintLog.printException(e)
        }
    }

    /**
     * 나가기 / 멤버 삭제
     */
    fun sendLeaveRoom(context: Context?, socket: Socket?, roomSrno: String){
        try {
            // Leaving sends two events in order, USER0004 first and then CHAT0003; if building the
            // second payload throws, the first has already been emitted.
            val chattingUser = JSONObject().put("CHAT_CODE", "USER0004")
                    .put("ROOM_SRNO", BizPref.Config.instance.getUserId(context))
                    .put("CHATTING_ROOM_SRNO", roomSrno)

            socket?.emit("sendMessage", chattingUser)

            PrintLog.printSingleLog("sds", "sendSocketUSER_0004 // sendMessage >> " + chattingUser)

            // DEL_USER_REC holds a single entry with the current user's id under IN_RCVR_USER_ID,
            // so only this user is listed for removal.
            val delUser = JSONObject().put("IN_RCVR_USER_ID", BizPref.Config.instance.getUserId(context))

            val delUserArray = JSONArray()
            delUserArray.put(delUser)

            val chattingAll = JSONObject()
                    .put("CHAT_CODE", "CHAT0003")
                    .put("ROOM_SRNO", roomSrno)
                    .put("ANDROID_ID", BizPref.Config.instance.getFcmToken(context))
                    .put("DEL_USER_REC", delUserArray)

            socket?.emit("sendMessage", chattingAll)
        } catch (e: Exception){
            PrintLog.printException(e)
        }
    }
}
