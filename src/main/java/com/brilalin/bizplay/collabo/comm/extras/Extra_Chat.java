/*
 * Wraps a chat room's values as named entries of the Extras base class so they can travel with an
 * Intent or Bundle between Android screens. Every key is a fixed uppercase string. Room-wide keys
 * are static constants, while seven keys are final instance fields filled in by each constructor.
 * Callers reach the values only through the param object, whose inner-class methods pass a key and
 * value to the base class's setString, getString, setList and getList. A value written under a key
 * is read back by the getter that names the same key.
 */
package com.brilalin.bizplay.collabo.comm.extras;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brilalin.sws.comm.extras.Extras;

import java.util.ArrayList;

/**
 * 메시지대화방 정보
 */
public class Extra_Chat extends Extras {
    /**
     * These seven keys are final instance fields, so Java requires each of the three constructors
     * to assign every one of them. A new key of this kind must be added to all three constructors
     * with the same string, or instances built in different ways would read and write different
     * entries.
     */
    private final String participantCnt;    // 참여자 수
    private final String roomKind;          // 방타입
    private final String chatDeployYn;      // 게시여부
    private final String chatbotId;         // 챗봇아이디
    private final String userIdList;        // 초대사용자ID리스트
    private final String schemeMessage;     // 스키마메시지
    private final String rgsnDttm;          // 등록일시

    // 공통
    private static final String roomSrno = "ROOM_SRNO";                 // 방번호
    private static final String roomGb = "ROOM_GB";                     // 리스트형태 구분
    private static final String roomNm = "ROOM_NM";                     // 방이름
    private static final String roomPushYn = "ROOM_PUSH_YN";            // push알림여부
    private static final String roomLeaveYn = "ROOM_LEAVE_YN";          // 나가기여부
    private static final String roomChatSrno = "ROOM_CHAT_SRNO";        // 채팅번호
    // 채팅방 > 채팅
    private static final String rgsrId = "RGSR_ID";                     // 작성자 id
    private static final String rgsrNm = "RGSR_NM";                     // 작성자 이름
    private static final String cntn = "CNTN";                          // 채팅내용
    private static final String convtDttm = "CONVT_DTTM";               // 변환일시
    private static final String notReadCnt = "NOT_READ_CNT";            // 읽지 않은 메시지 수
    /**
     * "COLABO_SRNO" here, and "CNTN" above, are the same key strings Extra_DetailView uses, and
     * "COLABO_SRNO" is also used by Extra_ContentRead, so a Bundle filled through one class yields
     * those values through the others.
     */
    private static final String colaboSrno = "COLABO_SRNO";             // 콜라보번호
    private static final String apiFlag = "API_FLAG";                   // API 메시지 여부
    
    /**
     * Starts from an empty set of entries. The Bundle and Intent constructors below first hand
     * their source to the base class, then assign the same seven keys, so all three read and write
     * identical entries.
     */
    public Extra_Chat(Context context) {
        super(context);

        participantCnt = "PARTICIPANT_CNT";
        roomKind = "ROOM_KIND";
        chatDeployYn = "CHAT_DEPLOY_YN";
        chatbotId = "CHATBOT_ID";
        userIdList = "USER_ID_LIST";
        schemeMessage = "SCHEME_MESSAGE";
        rgsnDttm = "RGSN_DTTM";
    }

    public Extra_Chat(Context context, Bundle bundle) {
        super(context, bundle);

        participantCnt = "PARTICIPANT_CNT";
        roomKind = "ROOM_KIND";
        chatDeployYn = "CHAT_DEPLOY_YN";
        chatbotId = "CHATBOT_ID";
        userIdList = "USER_ID_LIST";
        schemeMessage = "SCHEME_MESSAGE";
        rgsnDttm = "RGSN_DTTM";
    }

    public Extra_Chat(Context context, Intent intent) {
        super(context, intent);

        participantCnt = "PARTICIPANT_CNT";
        roomKind = "ROOM_KIND";
        chatDeployYn = "CHAT_DEPLOY_YN";
        chatbotId = "CHATBOT_ID";
        userIdList = "USER_ID_LIST";
        schemeMessage = "SCHEME_MESSAGE";
        rgsnDttm = "RGSN_DTTM";
    }

    /**
     * The field initializer runs right after super() and before the constructor body, so the
     * instance keys are still unset at this point; _Param reads them only when its methods are
     * called, by which time the body has assigned them.
     */
    public _Param param = new _Param();
    /**
     * Non-static inner class, so each method works on the entries of the Extra_Chat that created
     * it, through the base class accessors.
     */
    public class _Param {
        public void setRoomPushYn(String roomPush) {
            setString(roomPushYn, roomPush);
        }

        public void setRoomSrno(String roomSrno1) {
            setString(roomSrno, roomSrno1);
        }

        public void setApiFlag(String apiFlag1) {
            setString(apiFlag, apiFlag1);
        }

        public void setSchemeMessage(String message){
            setString(schemeMessage, message);
        }
        public String getSchemeMessage(){
            return getString(schemeMessage);
        }

        /**
         * Stores the invited user IDs as a list entry through setList rather than as one string,
         * so they are read back with getUserIdList and not with getString.
         */
        public void setUserIdList(ArrayList<String> idList) {
            setList(userIdList, idList);
        }
        public ArrayList<String> getUserIdList(){
            return getList(userIdList);
        }

        public String getChatbotId(){
            return getString(chatbotId);
        }
        public void setChatbotId(String chatbotId1){
            setString(chatbotId, chatbotId1);
        }

        public void setRgsnDttm(String rgsnDttm1){
            setString(rgsnDttm, rgsnDttm1);
        }
        public String getRgsnDttm(){
            return getString(rgsnDttm);
        }

        public String getRoomSrno() {
            return getString(roomSrno);
        }
        public String getColaboSrno(){
            return getString(colaboSrno);
        }
        public void setColaboSrno(String colab){
            setString(colaboSrno, colab);
        }

        public String getRoomGb() {
            return getString(roomGb);
        }

        public String getRoomPushYn() {
            return getString(roomPushYn);
        }

        public void setRoomNm(String roomNm1) {
            setString(roomNm, roomNm1);
        }
        public String getRoomNm() {
            return getString(roomNm);
        }

        public String getRoomChatSrno() {
            return getString(roomChatSrno);
        }
        public void setRoomChatSrno(String roomChatSrno1) {
            setString(roomChatSrno, roomChatSrno1);
        }

        public void setRoomLeaveYn(String roomLeaveYn1) {
            setString(roomLeaveYn, roomLeaveYn1);
        }
        public String getRoomLeaveYn() {
            return getString(roomLeaveYn);
        }
        /**
         * Counts such as unread and participant numbers are kept as strings; nothing here parses
         * them into numbers.
         */
        public String getNotReadCnt() {
            return getString(notReadCnt);
        }

        public void setRoomKind(String roomKind1){
            setString(roomKind, roomKind1);
        }
        public String getRoomKind(){
            return getString(roomKind);
        }

        public void setParticipantCnt(String participantCnt1){
            setString(participantCnt, participantCnt1);
        }
        public String getParticipantCnt() {
            return getString(participantCnt);
        }

        public void setNotReadCnt(String notRead) {
            setString(notReadCnt, notRead);
        }

        public void setRoomGb(String roomGb1) {
            setString(roomGb, roomGb1);
        }

        // 게시 여부.
        public String getChatDeployYn() {
            return getString(chatDeployYn);
        }

        public void setChatDeployYn(String ye){
            setString(chatDeployYn, ye);
        }
    }// end of class _Param
}
