/*
 * Reads the response of COLABO2_CHAT_SOCKET_ID_LIST_R001. The constructor registers
 * SOCKET_ID_LIST, sets mLayout and passes the received object to initRecvMessage. getSocketIdList
 * then returns that field through getString.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import org.json.JSONException;

/*****************************************************
 * 전송부 채팅방 접속중인 사용자 소켓아이디 리스트 확인
 ******************************************************/
public class TX_COLABO2_CHAT_SOCKET_ID_LIST_R001_RES extends com.brilalin.sws.comm.tx.TxMessage {
	public TX_COLABO2_CHAT_SOCKET_ID_LIST_R001_RES(Context pContext, Object pObject, String pTxKey) throws Exception {
		// This shares the request class's code instead of repeating the literal.
		mTxNo = TX_COLABO2_CHAT_SOCKET_ID_LIST_R001_REQ.transactionCode;
		com.brilalin.sws.comm.tx.TxRecord txrec = null;

		txrec = new com.brilalin.sws.comm.tx.TxRecord();
		
		socketIdListIndex = txrec.addField(new com.brilalin.sws.comm.tx.TxField("SOCKET_ID_LIST", "소켓아이디 리스트"));


		mLayout = txrec;
		super.initRecvMessage(pContext, pObject, pTxKey);
	}

	/**
	 * The list comes back as one String, and any splitting into separate ids is left to the
	 * caller.
	 */
	public String getSocketIdList() throws JSONException, Exception {
		return getString(mLayout.getField(socketIdListIndex).getId());
	}
	
	/**
	 * This index is static and shared by all instances, and each constructor reassigns it.
	 */
	private static int socketIdListIndex = 0;
}
