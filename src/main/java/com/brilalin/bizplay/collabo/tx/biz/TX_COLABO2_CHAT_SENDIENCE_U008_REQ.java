/*
 * Builds the request for COLABO2_CHAT_SENDIENCE_U008 with only the user id, timestamp and room
 * serial number. The constructor registers the three fields, stores their indexes, sets mLayout
 * and sets up the send message. The setters put values into mSendMessage under the field ids
 * resolved through those indexes.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import org.json.JSONException;

public class TX_COLABO2_CHAT_SENDIENCE_U008_REQ extends com.brilalin.sws.comm.tx.TxMessage {
	public static final String transactionCode = "COLABO2_CHAT_SENDIENCE_U008";

	public TX_COLABO2_CHAT_SENDIENCE_U008_REQ(Context pContext, String pTxKey) throws Exception {
		mTxNo = transactionCode;
		com.brilalin.sws.comm.tx.TxRecord txrec = null;

		txrec = new com.brilalin.sws.comm.tx.TxRecord();

		// The field order and ids match the other three-field room requests. The transaction code
		// set above is what distinguishes this one.
		userIdIndex = txrec.addField(new com.brilalin.sws.comm.tx.TxField("USER_ID", "사용자ID"));
		
		rgsnDttmIndex = txrec.addField(new com.brilalin.sws.comm.tx.TxField("RGSN_DTTM", "등록일시"));
		
		roomSrnoIndex = txrec.addField(new com.brilalin.sws.comm.tx.TxField("ROOM_SRNO", "채팅방 일련번호"));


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
	 * These zero initializers run before the constructor body, so they do not clear the indexes.
	 */
	private int userIdIndex = 0;
	private int rgsnDttmIndex = 0;
	private int roomSrnoIndex = 0;
}
