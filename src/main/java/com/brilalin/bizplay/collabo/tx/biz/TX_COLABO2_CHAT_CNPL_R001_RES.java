/*
 * Reads the COLABO2_CHAT_CNPL_R001 response: a next-page flag, a last time value and a contact
 * list. The two scalar values come through getString, while the list is fetched as a raw record
 * and wrapped in TX_COLABO2_CHAT_CNPL_R001_RES_CNPL_LIST.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

/**
 *
 * @description : 
 *	연락처 조회 응답 전문(TX_CODE:COLABO2_CHAT_CNPL_R001) Tx
 */
public class TX_COLABO2_CHAT_CNPL_R001_RES extends TxMessage{
	private int nextYnIndex  ;
	private int lastDttmIndex  ;
	private int cnplListIndex  ;
	
	// table layout정의
	public TX_COLABO2_CHAT_CNPL_R001_RES(Context context, Object jsonObject, String txCode) throws Exception {
		
		mTxNo = TX_COLABO2_CHAT_CNPL_R001_REQ.TX_CODE;
		mLayout = new TxRecord();
		
		nextYnIndex  = mLayout.addField( new TxField("NEXT_YN","다음여부") );
		lastDttmIndex  = mLayout.addField( new TxField("LAST_DTTM","마지막 시간") );
		cnplListIndex  = mLayout.addField( new TxField("CNPL_LIST","연락처 리스트") );
		
		super.initRecvMessage(context, jsonObject, txCode);
	}
	
	// get method 
	public TX_COLABO2_CHAT_CNPL_R001_RES_CNPL_LIST getCnplList() throws Exception {
		// The wrapper receives mContext and mTxNo, which here is the request's code, so the list
		// object reports the same transaction number. A new wrapper is built on each call.
		Object cnplListObj = getRecord(mLayout.getField(cnplListIndex).getId());
		return new TX_COLABO2_CHAT_CNPL_R001_RES_CNPL_LIST(mContext, cnplListObj, mTxNo);
	} 
	
	// get method 
	public String getLastDttm() throws Exception {
		return getString(mLayout.getField(lastDttmIndex).getId());
	}
	
	// get method 
	public String getNextYn() throws Exception {
		return getString(mLayout.getField(nextYnIndex).getId());
	}
	
}
