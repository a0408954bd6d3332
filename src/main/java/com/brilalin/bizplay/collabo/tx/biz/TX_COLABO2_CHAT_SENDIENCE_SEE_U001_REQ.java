/*
 * Builds the request for COLABO2_CHAT_SENDIENCE_SEE_U001, which carries a user id, a registration
 * timestamp and a chat room serial number. The constructor registers the three fields, keeps their
 * indexes in instance fields, sets mLayout and sets up the send message. Each setter then writes
 * its value under the field id found through its index.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import org.json.JSONException;

/********************************
 * 전송부 채팅방 확인한 사용자 확인
 ********************************/
public class TX_COLABO2_CHAT_SENDIENCE_SEE_U001_REQ extends com.brilalin.sws.comm.tx.TxMessage {
	public static final String transactionCode = "COLABO2_CHAT_SENDIENCE_SEE_U001";

	/**
	 * This takes a Context rather than an Activity, so it can be built from any Context.
	 */
	public TX_COLABO2_CHAT_SENDIENCE_SEE_U001_REQ(Context pContext, String pTxKey) throws Exception {
		mTxNo = transactionCode;
		com.brilalin.sws.comm.tx.TxRecord txrec = null;

		txrec = new com.brilalin.sws.comm.tx.TxRecord();

		userIdIndex = txrec.addField(new com.brilalin.sws.comm.tx.TxField("USER_ID", "사용자ID"));
		
		rgsnDttmIndex = txrec.addField(new com.brilalin.sws.comm.tx.TxField("RGSN_DTTM", "등록일시"));
		
		roomSrnoIndex = txrec.addField(new com.brilalin.sws.comm.tx.TxField("ROOM_SRNO", "채팅방 일련번호"));


		// mLayout must hold the finished record before any setter runs, because every setter
		// resolves its key through it.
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
	 * Java runs these instance initializers before the constructor body, so the zeros never
	 * overwrite the indexes assigned above.
	 */
	private int userIdIndex = 0;
	private int rgsnDttmIndex = 0;
	private int roomSrnoIndex = 0;
}
