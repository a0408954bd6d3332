/*
 * Reads the deprecated folder-list response and wraps its COLABO_FLD_REC record as
 * TX_COLABO2_FLD_L101_RES_REC1.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

@Deprecated
public class TX_COLABO2_FLD_L101_RES extends TxMessage
{
	private static int colaboFldRecIndex;

	public TX_COLABO2_FLD_L101_RES(Context context, Object data, String txCode) throws Exception
	{
		mTxNo = "COLABO2_FLD_L101";
		
		mLayout = new TxRecord();
		colaboFldRecIndex 	= mLayout.addField(new TxField("COLABO_FLD_REC", "콜라보 보관함 목록 "));
		
		super.initRecvMessage(context, data, txCode);
	}
	
	/**
	 * Builds a new wrapper on every call from the raw record, using this message's context and
	 * transaction number.
	 */
	public TX_COLABO2_FLD_L101_RES_REC1 getColaboFldRec() throws JSONException, Exception
	{
		Object object = getRecord(mLayout.getField(colaboFldRecIndex).getId());
		return new TX_COLABO2_FLD_L101_RES_REC1(mContext, object, mTxNo);
	}
}
