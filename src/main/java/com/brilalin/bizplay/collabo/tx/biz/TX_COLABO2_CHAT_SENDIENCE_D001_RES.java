/*
 * Reads the reply to the participant-removal request: one ROOM_CHAT_SRNO field is laid out at
 * index 0, initRecvMessage loads the rows from pObject with the cursor on row 0, and
 * getRoomChatSrno reads that field from the current row.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import org.json.JSONException;

/************************************
 * 전송부 채팅방 참여자 삭제(나가기) 결과
 ************************************/
public class TX_COLABO2_CHAT_SENDIENCE_D001_RES extends com.brilalin.sws.comm.tx.TxMessage {
	/**
	 * Reply to the leave request: the chat serial of the leave message.
	 */
	public TX_COLABO2_CHAT_SENDIENCE_D001_RES(Context pContext, Object pObject, String pTxKey) throws Exception {
		// Uses the request's transactionCode, so both sides carry the same mTxNo.
		mTxNo = TX_COLABO2_CHAT_SENDIENCE_D001_REQ.transactionCode;
		com.brilalin.sws.comm.tx.TxRecord txrec = new com.brilalin.sws.comm.tx.TxRecord();

		roomChatSrnoIndex = txrec.addField(new com.brilalin.sws.comm.tx.TxField("ROOM_CHAT_SRNO", "채팅방 글 일련번호"));

		mLayout = txrec;
		super.initRecvMessage(pContext, pObject, pTxKey);
	}

	/**
	 * null when there are no rows, and "" when the row lacks the field.
	 */
	public String getRoomChatSrno() throws JSONException, Exception {
		return getString(mLayout.getField(roomChatSrnoIndex).getId());
	}

	private int roomChatSrnoIndex = 0;
}
