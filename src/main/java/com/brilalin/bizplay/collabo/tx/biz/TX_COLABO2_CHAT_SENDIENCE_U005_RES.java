/*
 * Reads the response of COLABO2_CHAT_SENDIENCE_U005. The constructor registers the single field
 * RESULT_CD, sets mLayout and hands the received object to initRecvMessage, and getResultCd then
 * reads that field as a String.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import org.json.JSONException;

/************************************
 * 전송부 채팅방 상단고정 단건 통신
 ************************************/
public class TX_COLABO2_CHAT_SENDIENCE_U005_RES extends com.brilalin.sws.comm.tx.TxMessage {
	public TX_COLABO2_CHAT_SENDIENCE_U005_RES(Context pContext, Object pObject, String pTxKey) throws Exception {
		// The response uses the request class's code, so the two cannot get out of step.
		mTxNo = TX_COLABO2_CHAT_SENDIENCE_U005_REQ.transactionCode;
		com.brilalin.sws.comm.tx.TxRecord txrec = null;

		txrec = new com.brilalin.sws.comm.tx.TxRecord();
		
		resultCdIndex = txrec.addField(new com.brilalin.sws.comm.tx.TxField("RESULT_CD", "결과"));


		mLayout = txrec;
		super.initRecvMessage(pContext, pObject, pTxKey);
	}

	public String getResultCd() throws JSONException, Exception {
		return getString(mLayout.getField(resultCdIndex).getId());
	}
	
	/**
	 * This index is static, so all instances share it, and every constructor call reassigns it.
	 */
	private static int resultCdIndex = 0;

}
