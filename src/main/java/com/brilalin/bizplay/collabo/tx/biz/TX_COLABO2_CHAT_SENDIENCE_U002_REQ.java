/*
 * Builds the request for COLABO2_CHAT_SENDIENCE_U002, which carries a user id, a timestamp, a room
 * serial number and a new room name. The constructor registers these four fields, stores their
 * indexes, sets mLayout and sets up the send message. The setters write values into mSendMessage
 * under the ids resolved through mLayout. The field set matches TX_COLABO2_CHAT_U001_REQ, but
 * requests from this class go out under a different transaction code.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import org.json.JSONException;

/****************************
 * 전송부 채팅방 이름수정
 ****************************/
public class TX_COLABO2_CHAT_SENDIENCE_U002_REQ extends com.brilalin.sws.comm.tx.TxMessage {

    public static final String transactionCode = "COLABO2_CHAT_SENDIENCE_U002";

    /**
     * Unlike several sibling requests, this constructor requires an Activity, which it passes on
     * to initSendMessage.
     */
    public TX_COLABO2_CHAT_SENDIENCE_U002_REQ(Activity pContext, String pTxKey) throws Exception {
        mTxNo = transactionCode;
        com.brilalin.sws.comm.tx.TxRecord txrec = null;

        txrec = new com.brilalin.sws.comm.tx.TxRecord();

        userIdIndex = txrec.addField(new com.brilalin.sws.comm.tx.TxField("USER_ID", "사용자ID"));

        rgsnDttmIndex = txrec.addField(new com.brilalin.sws.comm.tx.TxField("RGSN_DTTM", "등록일시"));

        roomSrnoIndex = txrec.addField(new com.brilalin.sws.comm.tx.TxField("ROOM_SRNO", "채팅방 일련번호"));

        // The label text differs slightly from the one in TX_COLABO2_CHAT_U001_REQ, but the field
        // id ROOM_NM is the same.
        roomNmIndex = txrec.addField(new com.brilalin.sws.comm.tx.TxField("ROOM_NM", "채팅 방 이름"));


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
     * The name is stored unchanged, so an empty or null value is forwarded as it is.
     */
    public void setRoomNm(String value) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(roomNmIndex).getId(), value);
    }

    /**
     * These zero initializers run before the constructor body, so the indexes set there are the
     * ones the setters see.
     */
    private int userIdIndex = 0;
    private int rgsnDttmIndex = 0;
    private int roomSrnoIndex = 0;
    private int roomNmIndex = 0;
}
