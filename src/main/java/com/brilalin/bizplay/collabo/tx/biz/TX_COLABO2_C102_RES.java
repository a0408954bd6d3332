/*
 * Reads the reply to transaction COLABO2_C102. The constructor registers the single COLABO_SRNO
 * key and hands the raw reply to initRecvMessage, and getColaboSrno returns that value as a
 * String.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 콜라보작성 - 콜라보등록
 */
public class TX_COLABO2_C102_RES extends TxMessage
{
	public TX_COLABO2_C102_RES(Context context, Object obj, String outType) throws Exception
	{
		super();
		this.mTxNo = "COLABO2_C102";
		this.mLayout = new TxRecord();
		this.colaboSrnoField = this.mLayout.addField(new TxField("COLABO_SRNO","COLABO_SRNO"));
		super.initRecvMessage(context, obj, outType);
	}

	/**
	 * This index is static, so every instance shares it and each constructor run reassigns it.
	 */
	private static int colaboSrnoField ; 
	public String getColaboSrno() throws JSONException { 
	     return this.getString(this.mLayout.getField(colaboSrnoField).getId()); 
	}

}
