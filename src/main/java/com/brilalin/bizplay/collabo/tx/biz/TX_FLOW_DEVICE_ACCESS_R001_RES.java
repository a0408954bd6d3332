/*
 * Unwraps the device-access response. Its only registered key, DUID_REC, holds a record that
 * getDuidRec hands to TX_FLOW_DEVICE_ACCESS_R001_REC so its fields can be read.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

//Vo
public class TX_FLOW_DEVICE_ACCESS_R001_RES extends TxMessage {
	private int	duidRecField;

	public TX_FLOW_DEVICE_ACCESS_R001_RES(Activity context, Object recvData, String txNo) throws Exception {
		mTxNo = txNo;
		mLayout = new TxRecord();
		duidRecField = mLayout.addField(new TxField("DUID_REC", "DUID_REC"));
		super.initRecvMessage(context, recvData, txNo);
	}

	/**
	 * Each call re-wraps the raw object from getRecord, passing mTxNo, which in this class comes
	 * from the caller's txNo.
	 */
	public TX_FLOW_DEVICE_ACCESS_R001_REC getDuidRec() throws JSONException, Exception {
		Object record = getRecord(mLayout.getField(duidRecField).getId());
		return new TX_FLOW_DEVICE_ACCESS_R001_REC(mContext, record, mTxNo);
	}
}
