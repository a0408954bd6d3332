/*
 * Reads the department response. One DVSN_REC key is registered before initRecvMessage runs, and
 * getDvsnRec wraps that record in TX_FLOW_DVSN_R001_RES_DVSN_REC.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

//Vo
public class TX_FLOW_DVSN_R001_RES extends TxMessage {
	private int	dvsnRecField;

	public TX_FLOW_DVSN_R001_RES(Context context, Object recvData, String txNo) throws Exception {
		mTxNo = "FLOW_DVSN_R001";
		mLayout = new TxRecord();
		dvsnRecField = mLayout.addField(new TxField("DVSN_REC", "부서 레코드"));
		super.initRecvMessage(context, recvData, txNo);
	}

	/**
	 * Builds a new wrapper on each call, giving it mContext and the fixed mTxNo set in the
	 * constructor.
	 */
	public TX_FLOW_DVSN_R001_RES_DVSN_REC getDvsnRec() throws JSONException, Exception {
		Object record = getRecord(mLayout.getField(dvsnRecField).getId());
		return new TX_FLOW_DVSN_R001_RES_DVSN_REC(mContext, record, mTxNo);
	}
}
