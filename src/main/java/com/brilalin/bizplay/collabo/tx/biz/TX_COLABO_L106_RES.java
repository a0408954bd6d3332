/*
 * Reads a COLABO_L106 response whose single REC field getRec wraps in a TX_COLABO_L106_READ_REC,
 * passing this message's context and transaction number. A new wrapper is built on each call.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO_L106_RES extends TxMessage
{
	public TX_COLABO_L106_RES(Activity activity, Object data, String txName) throws Exception
	{
		mTxNo = TX_COLABO_L106_REQ.TX_CODE;
		mLayout = new TxRecord();

		recIndex = mLayout.addField(new TxField("REC", "REC"));

		super.initRecvMessage(activity, data, txName);
	}

	public TX_COLABO_L106_READ_REC getRec() throws JSONException, Exception
	{
		Object object = getRecord(mLayout.getField(recIndex).getId());
		return new TX_COLABO_L106_READ_REC(mContext, object, mTxNo);
	}

	/**
	 * Static index of REC, reset by every construction.
	 */
	private static int recIndex;
}
