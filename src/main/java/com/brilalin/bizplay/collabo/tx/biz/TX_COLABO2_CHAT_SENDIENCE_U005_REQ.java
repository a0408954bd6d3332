/*
 * Builds the request for COLABO2_CHAT_SENDIENCE_U005, which carries a user id, a timestamp, a room
 * serial number and PIN_YN. The constructor registers the four fields, keeps their indexes, sets
 * mLayout and sets up the send message. Each setter writes its value under the field id resolved
 * through the stored index. The matching response is read by TX_COLABO2_CHAT_SENDIENCE_U005_RES.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import org.json.JSONException;

/********************************
 * 전송부 채팅방 상단고정 단건 통신
 ********************************/
public class TX_COLABO2_CHAT_SENDIENCE_U005_REQ extends com.brilalin.sws.comm.tx.TxMessage {
	public static final String transactionCode = "COLABO2_CHAT_SENDIENCE_U005";

	public TX_COLABO2_CHAT_SENDIENCE_U005_REQ(Context pContext, String pTxKey) throws Exception {
		mTxNo = transactionCode;
		com.brilalin.sws.comm.tx.TxRecord txrec = null;

		txrec = new com.brilalin.sws.comm.tx.TxRecord();

		userIdIndex = txrec.addField(new com.brilalin.sws.comm.tx.TxField("USER_ID", "사용자ID"));
		
		rgsnDttmIndex = txrec.addField(new com.brilalin.sws.comm.tx.TxField("RGSN_DTTM", "등록일시"));
		
		roomSrnoIndex = txrec.addField(new com.brilalin.sws.comm.tx.TxField("ROOM_SRNO", "채팅방 일련번호"));
		
		// PIN_YN is the field specific to this request. The three fields before it are the same as
		// in the other room requests.
		pinYnIndex = txrec.addField(new com.brilalin.sws.comm.tx.TxField("PIN_YN", "상단고정유무"));


		// mLayout has to be complete here, because the setters resolve keys through it.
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
	public void setPinYn(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(pinYnIndex).getId(), value);
	}
	
	/**
	 * These are instance fields whose zero initializers run before the constructor assigns the
	 * real indexes.
	 */
	private int userIdIndex = 0;
	private int rgsnDttmIndex = 0;
	private int roomSrnoIndex = 0;
	private int pinYnIndex = 0;
}
