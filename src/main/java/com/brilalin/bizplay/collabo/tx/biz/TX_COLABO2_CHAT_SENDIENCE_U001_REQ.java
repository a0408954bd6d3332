/*
 * Builds the request for COLABO2_CHAT_SENDIENCE_U001. It sends the common user, timestamp and room
 * fields plus PUSH_ALAM_YN. The constructor registers the four fields in order, keeps each
 * returned index, sets mLayout and then sets up the send message. Each setter looks up its field
 * id by index and stores the caller's value in mSendMessage under that id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import org.json.JSONException;

/********************************
 * 전송부 채팅방 푸쉬 알람여부 설정
 ********************************/
public class TX_COLABO2_CHAT_SENDIENCE_U001_REQ extends com.brilalin.sws.comm.tx.TxMessage {
	public static final String transactionCode = "COLABO2_CHAT_SENDIENCE_U001";

	public TX_COLABO2_CHAT_SENDIENCE_U001_REQ(Context pContext, String pTxKey) throws Exception {
		mTxNo = transactionCode;
		com.brilalin.sws.comm.tx.TxRecord txrec = null;

		txrec = new com.brilalin.sws.comm.tx.TxRecord();

		userIdIndex = txrec.addField(new com.brilalin.sws.comm.tx.TxField("USER_ID", "사용자ID"));
		
		rgsnDttmIndex = txrec.addField(new com.brilalin.sws.comm.tx.TxField("RGSN_DTTM", "등록일시"));
		
		roomSrnoIndex = txrec.addField(new com.brilalin.sws.comm.tx.TxField("ROOM_SRNO", "채팅방 일련번호"));
		
		// This is the only field that sets this request apart from the three-field room requests
		// in this package.
		pushAlamYnIndex = txrec.addField(new com.brilalin.sws.comm.tx.TxField("PUSH_ALAM_YN", "푸쉬 알람여부"));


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
	 * The flag is passed through as given. Nothing here restricts it to particular values.
	 */
	public void setPushAlamYn(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(pushAlamYnIndex).getId(), value);
	}
	
	/**
	 * These are per-instance indexes, filled by the constructor after these zero initializers have
	 * already run.
	 */
	private int userIdIndex = 0;
	private int rgsnDttmIndex = 0;
	private int roomSrnoIndex = 0;
	private int pushAlamYnIndex = 0;
}
