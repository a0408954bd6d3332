/*
 * Builds the request for COLABO2_CHAT_SENDIENCE_U007, which carries a user id, a timestamp, a room
 * serial number and NOTICE_STTS. The constructor adds the four fields in order, stores each index,
 * sets mLayout and calls initSendMessage. The setters each resolve their key from the layout and
 * put the caller's value into mSendMessage.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import org.json.JSONException;

/********************************
 * 전송부 채팅방 공지설정 토글
 ********************************/
public class TX_COLABO2_CHAT_SENDIENCE_U007_REQ extends com.brilalin.sws.comm.tx.TxMessage {
    public static final String transactionCode = "COLABO2_CHAT_SENDIENCE_U007";

    public TX_COLABO2_CHAT_SENDIENCE_U007_REQ(Context pContext, String pTxKey) throws Exception {
        mTxNo = transactionCode;
        com.brilalin.sws.comm.tx.TxRecord txrec = null;

        txrec = new com.brilalin.sws.comm.tx.TxRecord();

        userIdIndex = txrec.addField(new com.brilalin.sws.comm.tx.TxField("USER_ID", "사용자ID"));

        rgsnDttmIndex = txrec.addField(new com.brilalin.sws.comm.tx.TxField("RGSN_DTTM", "등록일시"));

        roomSrnoIndex = txrec.addField(new com.brilalin.sws.comm.tx.TxField("ROOM_SRNO", "채팅방 일련번호"));

        // NOTICE_STTS is the field specific to this request, and its allowed values are not
        // checked in this class.
        noticeSttsIndex = txrec.addField(new com.brilalin.sws.comm.tx.TxField("NOTICE_STTS", "공지 상태"));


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
     * The status string is forwarded exactly as passed.
     */
    public void setNoticeStts(String value) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(noticeSttsIndex).getId(), value);
    }
	
	/**
	 * These are per-instance indexes, set by the constructor after these zero initializers have
	 * run.
	 */
	private int userIdIndex = 0;
	private int rgsnDttmIndex = 0;
	private int roomSrnoIndex = 0;
	private int noticeSttsIndex = 0;
}
