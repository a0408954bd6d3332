/*
 * Reads the folder color list response and exposes its single COLOR_REC field as a
 * TX_COLABO2_FLD_CLR_R101_RES_REC1 wrapper.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_FLD_CLR_R101_RES extends TxMessage
{
	private static int colorRecIndex;			//색상 목록Recorde
	
	public TX_COLABO2_FLD_CLR_R101_RES(Context context, Object data, String txCode) throws Exception
	{
		mTxNo = "COLABO2_FLD_CLR_R101";
		
		mLayout = new TxRecord();
		colorRecIndex 	= mLayout.addField(new TxField("COLOR_REC", "색상 목록Recorde "));
		
		super.initRecvMessage(context, data, txCode);
	}
	
	/**
	 * Each call fetches the record again and builds a new wrapper, passing along this message's
	 * context and transaction number.
	 */
	public TX_COLABO2_FLD_CLR_R101_RES_REC1 getColorRec() throws JSONException, Exception
	{
		Object object = getRecord(mLayout.getField(colorRecIndex).getId());
		return new TX_COLABO2_FLD_CLR_R101_RES_REC1(mContext, object, mTxNo);
	}
}
