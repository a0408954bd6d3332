/*
 * Wraps the reply to transaction COLABO2_BRING_D001. The constructor registers one
 * COLABO_COMMT_SRNO field and then passes the raw reply to initRecvMessage, and getCommtSrno reads
 * that field back as a String.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_BRING_D001_RES extends TxMessage
{
	public TX_COLABO2_BRING_D001_RES(Context context, Object obj, String outType)
			throws Exception {
		super();
		this.mTxNo = "COLABO2_BRING_D001"; 
		this.mLayout = new TxRecord();
		this.commtSrnoField = this.mLayout.addField(new TxField("COLABO_COMMT_SRNO","포스트 일련번호"));
		super.initRecvMessage(context, obj, outType);
	}
	
	/**
	 * This index is static, so every instance shares it and each constructor run reassigns it.
	 */
	private static int commtSrnoField ; 
	public String getCommtSrno() throws JSONException, Exception { 
	     return this.getString(this.mLayout.getField(commtSrnoField).getId()); 
	}
}
