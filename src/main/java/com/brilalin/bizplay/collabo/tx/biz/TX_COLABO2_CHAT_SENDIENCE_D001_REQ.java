/*
 * Builds the request that removes a chat room participant. The constructor lays out four field
 * ids, keeps their indexes and creates an empty mSendMessage through initSendMessage. Each setter
 * stores its value under the matching field id, and getSendMessage hands that map to the sender.
 * The setters depend on the constructor having run initSendMessage, because mSendMessage has no
 * value before that.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import org.json.JSONException;

/********************************
 * 전송부 채팅방 참여자 삭제(나가기)
 ********************************/
public class TX_COLABO2_CHAT_SENDIENCE_D001_REQ extends com.brilalin.sws.comm.tx.TxMessage {
    /**
     * Removes IN_RCVR_USER_ID from the room; the user leaves when it is the user's own id.
     */
    public static final String transactionCode = "COLABO2_CHAT_SENDIENCE_D001";

    /**
     * pTxKey goes to initSendMessage as its key; mTxNo always takes transactionCode, which the
     * response class reuses.
     */
    public TX_COLABO2_CHAT_SENDIENCE_D001_REQ(Context pContext, String pTxKey) throws Exception {
        mTxNo = transactionCode;
        com.brilalin.sws.comm.tx.TxRecord txrec = new com.brilalin.sws.comm.tx.TxRecord();

        userIdIndex = txrec.addField(new com.brilalin.sws.comm.tx.TxField("USER_ID", "사용자ID"));
        rgsnDttmIndex = txrec.addField(new com.brilalin.sws.comm.tx.TxField("RGSN_DTTM", "등록일시"));
        roomSrnoIndex = txrec.addField(new com.brilalin.sws.comm.tx.TxField("ROOM_SRNO", "채팅방 일련번호"));
        inRcvrUserIdIndex = txrec.addField(new com.brilalin.sws.comm.tx.TxField("IN_RCVR_USER_ID", "삭제할 참여자ID"));

        // The indexes kept below are positions in this txrec: 0 USER_ID, 1 RGSN_DTTM, 2 ROOM_SRNO,
        // 3 IN_RCVR_USER_ID; the setters read them back through mLayout.
        mLayout = txrec;
        super.initSendMessage(pContext, pTxKey);
    }

    /**
     * Each setter puts into a HashMap, so setting a field twice keeps the last value and a null
     * value is stored as a null entry.
     */
    public void setUserId(String value) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(userIdIndex).getId(), value);
    }
    public void setRegisterDttm(String value) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), value);
    }
    public void setRoomSrno(String value) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(roomSrnoIndex).getId(), value);
    }
    public void setInRcvrUserId(String value) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(inRcvrUserIdIndex).getId(), value);
    }

    /**
     * The constructor overwrites these with addField results; the 0 initialisers hold only until
     * then.
     */
    private int userIdIndex = 0;
    private int rgsnDttmIndex = 0;
    private int roomSrnoIndex = 0;
    private int inRcvrUserIdIndex = 0;
}
