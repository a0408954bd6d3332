/*
 * Reads the COLABO2_NTNL_R001 reply, whose single field, NTNL_REC, holds a nested record.
 * getNtnlRec extracts that record with getRecord and wraps it in a fresh TX_COLABO2_NTNL_R001_REC.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_NTNL_R001_RES extends TxMessage {

	private static int ntnlRecField;

	public TX_COLABO2_NTNL_R001_RES(Activity context, Object obj, String mTxNo) throws Exception {

		this.mTxNo = TX_COLABO2_NTNL_R001_REQ.txCode;

		mLayout = new TxRecord();
		ntnlRecField = mLayout.addField(new TxField("NTNL_REC", "국가코드 레코드"));

		super.initRecvMessage(context, obj, mTxNo);
	}

	/**
	 * Passes this object's mContext and its mTxNo field, so the record carries this reply's code.
	 */
	public TX_COLABO2_NTNL_R001_REC getNtnlRec() throws JSONException, Exception {

		Object rec = getRecord(mLayout.getField(ntnlRecField).getId());

		TX_COLABO2_NTNL_R001_REC item = new TX_COLABO2_NTNL_R001_REC(mContext, rec, mTxNo);

		return item;
	}
}
