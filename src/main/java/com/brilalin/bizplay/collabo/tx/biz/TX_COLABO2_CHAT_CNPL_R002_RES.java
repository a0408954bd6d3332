/*
 * Reads the total-count result of a COLABO2_CHAT_CNPL_R002 response: the constructor registers one
 * CNT field, then hands the received object to initRecvMessage, and getCnt returns that field as a
 * String.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_COLABO2_CHAT_CNPL_R002_RES extends TxMessage {
	private int cntField;
	
	public TX_COLABO2_CHAT_CNPL_R002_RES(Context context, Object jobj, String txNo) throws Exception {
		mTxNo	= "COLABO2_CHAT_CNPL_R002"; 
		mLayout	= new TxRecord();
		
		cntField	= mLayout.addField(new TxField("CNT", "총건수"));
		
		super.initRecvMessage(context, jobj, txNo);
	}
	
	public String getCnt() throws Exception { return getString(mLayout.getField(cntField).getId()); }
}
