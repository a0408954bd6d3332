/*
 * Builds the request for COLABO2_CHAT_SENDIENCE_U004. It sends the user, timestamp and room fields
 * plus SET_BOMB_TIMER and BOMB_MODE_YN. The constructor adds the five fields in order, stores each
 * index, installs the record as mLayout and calls initSendMessage. Each setter resolves its key
 * through the stored index and puts the value into mSendMessage.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import org.json.JSONException;

/********************************
 * 전송부 채팅 폭파타이머설정
 ********************************/
public class TX_COLABO2_CHAT_SENDIENCE_U004_REQ extends com.brilalin.sws.comm.tx.TxMessage {
	public static final String transactionCode = "COLABO2_CHAT_SENDIENCE_U004";

	public TX_COLABO2_CHAT_SENDIENCE_U004_REQ(Context pContext, String pTxKey) throws Exception {
		mTxNo = transactionCode;
		com.brilalin.sws.comm.tx.TxRecord txrec = null;

		txrec = new com.brilalin.sws.comm.tx.TxRecord();

		userIdIndex = txrec.addField(new com.brilalin.sws.comm.tx.TxField("USER_ID", "사용자ID"));
		
		rgsnDttmIndex = txrec.addField(new com.brilalin.sws.comm.tx.TxField("RGSN_DTTM", "등록일시"));
		
		roomSrnoIndex = txrec.addField(new com.brilalin.sws.comm.tx.TxField("ROOM_SRNO", "채팅방 일련번호"));
		
		// The timer value is declared as a plain field like the others, and its unit and range are
		// not checked here.
		setBombTimerIndex = txrec.addField(new com.brilalin.sws.comm.tx.TxField("SET_BOMB_TIMER", "폭파타이머 설정값"));
		
		// The mode flag and the timer are separate fields, so a caller sets each one through its
		// own setter.
		bombModeYnIndex = txrec.addField(new com.brilalin.sws.comm.tx.TxField("BOMB_MODE_YN", "폭파모드 여부"));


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
	 * The method is named setSetBombTimer because it sets the SET_BOMB_TIMER field. The value is a
	 * String and goes out unparsed.
	 */
	public void setSetBombTimer(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(setBombTimerIndex).getId(), value);
	}
	public void setBombModeYn(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(bombModeYnIndex).getId(), value);
	}
	
	/**
	 * These are per-instance indexes, assigned in the constructor after these zero initializers.
	 */
	private int userIdIndex = 0;
	private int rgsnDttmIndex = 0;
	private int roomSrnoIndex = 0;
	private int setBombTimerIndex = 0;
	private int bombModeYnIndex = 0;
}
