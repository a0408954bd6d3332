/*
 * Reads the COLABO2_MNGR_R001 reply, whose only field, MNGR_REC, holds a nested record. getMngrRec
 * pulls that record out with getRecord and wraps it in a new TX_COLABO2_MNGR_REC.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_MNGR_R001_RES extends TxMessage {

	private static int mngrRecField;

	public TX_COLABO2_MNGR_R001_RES(Context context, Object obj, String mTxNo) throws Exception {

		this.mTxNo = TX_COLABO2_MNGR_R001_REQ.txCode;

		mLayout = new TxRecord();
		mngrRecField = mLayout.addField(new TxField("MNGR_REC", "관리자 레코드"));

		super.initRecvMessage(context, obj, mTxNo);
	}

	/**
	 * Builds a new wrapper on each call, passing this reply's mContext and its mTxNo field, which
	 * was set to the request's txCode.
	 */
	public TX_COLABO2_MNGR_REC getMngrRec() throws JSONException, Exception {

		Object rec = getRecord(mLayout.getField(mngrRecField).getId());

		TX_COLABO2_MNGR_REC item = new TX_COLABO2_MNGR_REC(mContext, rec, mTxNo);

		return item;
	}

}
