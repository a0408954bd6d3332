/*
 * Builds the request for COLABO2_CHAT_SOCKET_ID_LIST_R001, which carries a user id, a timestamp
 * and a room serial number. The constructor adds the three fields, keeps their indexes, sets
 * mLayout and calls initSendMessage. Each setter then stores its value under the resolved field
 * id, and the reply is read by TX_COLABO2_CHAT_SOCKET_ID_LIST_R001_RES.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import org.json.JSONException;

/*****************************************************
 * 전송부 채팅방 접속중인 사용자 소켓아이디 리스트 확인
 *****************************************************/
public class TX_COLABO2_CHAT_SOCKET_ID_LIST_R001_REQ extends com.brilalin.sws.comm.tx.TxMessage {
	public static final String transactionCode = "COLABO2_CHAT_SOCKET_ID_LIST_R001";

	public TX_COLABO2_CHAT_SOCKET_ID_LIST_R001_REQ(Context pContext, String pTxKey) throws Exception {
		mTxNo = transactionCode;
		com.brilalin.sws.comm.tx.TxRecord txrec = null;

		txrec = new com.brilalin.sws.comm.tx.TxRecord();

		// Each addField result is kept so that the setters can find their field again later.
		userIdIndex = txrec.addField(new com.brilalin.sws.comm.tx.TxField("USER_ID", "사용자ID"));
		
		rgsnDttmIndex = txrec.addField(new com.brilalin.sws.comm.tx.TxField("RGSN_DTTM", "등록일시"));
		
		roomSrnoIndex = txrec.addField(new com.brilalin.sws.comm.tx.TxField("ROOM_SRNO", "채팅방 일련번호"));


		// The setters rely on mLayout, so it is assigned once all fields exist.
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
	 * These are per-instance indexes, filled after their zero initializers by the constructor
	 * body.
	 */
	private int userIdIndex = 0;
	private int rgsnDttmIndex = 0;
	private int roomSrnoIndex = 0;
}
