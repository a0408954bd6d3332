/*
 * Reads the COLABO2_CHAT_C105 response. The constructor registers a single COLABO_SRNO field and
 * hands the received JSON object to initRecvMessage, and getColaboSrno then fetches that field as
 * a string through getString.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 *
 * @description : 
 *	콜라보 숨김여부 응답 전문(TX_CODE:COLABO2_C105) Tx
 */
public class TX_COLABO2_C105_RES extends TxMessage{
	private static int colaboSrnoIndex  ;
	
	// table layout정의
	public TX_COLABO2_C105_RES(Context context, Object jsonObject, String txCode) throws Exception {
		
		// Uses the request class's constant, so the request and the response carry one transaction
		// number.
		mTxNo = TX_COLABO2_C105_REQ.TX_CODE;
		mLayout = new TxRecord();
		
		colaboSrnoIndex  = mLayout.addField( new TxField("COLABO_SRNO","콜라보 일련번호") );
		
		super.initRecvMessage(context, jsonObject, txCode);
	}
	
	// get method 
	public String getColaboSrno() throws JSONException, Exception {
		return getString(mLayout.getField(colaboSrnoIndex).getId());
	}
}
