/*
 * Builds the request for COLABO2_CHAT_U001, which carries a user id, a timestamp, a room serial
 * number and a room name. The constructor registers the four fields, stores their indexes, sets
 * mLayout and sets up the send message. The setters write values into mSendMessage under the ids
 * resolved through mLayout. This class has the same fields as TX_COLABO2_CHAT_SENDIENCE_U002_REQ
 * but is sent under its own transaction code.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import org.json.JSONException;

/****************************
 * 전송부 채팅방 이름수정
 ****************************/
public class TX_COLABO2_CHAT_U001_REQ extends com.brilalin.sws.comm.tx.TxMessage {
    /**
     * This code is what distinguishes this request from TX_COLABO2_CHAT_SENDIENCE_U002_REQ, so
     * calling code must pick the class whose code it means to send.
     */
    public static final String transactionCode = "COLABO2_CHAT_U001";

    public TX_COLABO2_CHAT_U001_REQ(Activity pContext, String pTxKey) throws Exception {
        mTxNo = transactionCode;
        com.brilalin.sws.comm.tx.TxRecord txrec = null;

        txrec = new com.brilalin.sws.comm.tx.TxRecord();

        userIdIndex = txrec.addField(new com.brilalin.sws.comm.tx.TxField("USER_ID", "사용자ID"));

        rgsnDttmIndex = txrec.addField(new com.brilalin.sws.comm.tx.TxField("RGSN_DTTM", "등록일시"));

        roomSrnoIndex = txrec.addField(new com.brilalin.sws.comm.tx.TxField("ROOM_SRNO", "채팅방 일련번호"));

        // The field id ROOM_NM matches the U002 request, so values set on either class go out
        // under the same key.
        roomNmIndex = txrec.addField(new com.brilalin.sws.comm.tx.TxField("ROOM_NM", "채팅방 이름"));


        mLayout = txrec;
        super.initSendMessage(pContext, pTxKey);
    }

    public void setUserId(String value) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(userIdIndex).getId(), value);
    }

    public void setRgsnDttm(String value) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), value);
    }

    public void setRoomSrno(String value) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(roomSrnoIndex).getId(), value);
    }

    /**
     * The new name is stored unchanged, with no length or empty check.
     */
    public void setRoomNm(String value) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(roomNmIndex).getId(), value);
    }

    /**
     * These zero initializers run before the constructor body, so the indexes it assigns remain in
     * place.
     */
    private int userIdIndex = 0;
    private int rgsnDttmIndex = 0;
    private int roomSrnoIndex = 0;
    private int roomNmIndex = 0;
}
