/*
 * Reads the FLOW_HOME_R001 response, whose only field, SCRN_REC, holds the screen entries.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_HOME_R001_RES extends TxMessage{

	private int screenRecField;

	public TX_FLOW_HOME_R001_RES(Activity context, Object obj, String txNo) throws Exception{

		this.mTxNo = "FLOW_HOME_R001";
        this.mLayout = new TxRecord();
        this.screenRecField = this.mLayout.addField(new TxField("SCRN_REC", "SCRN_REC"));
		super.initRecvMessage(context, obj, txNo);
	}

	/**
	 * Fetches SCRN_REC through getRecord and wraps it in a new TX_FLOW_HOME_R001_REC built with
	 * this response's context and fixed transaction number.
	 */
	public TX_FLOW_HOME_R001_REC getScreenRecord() throws JSONException, Exception {
		TxField field = mLayout.getField(screenRecField);
		Object obj = getRecord(field.getId());
		return new TX_FLOW_HOME_R001_REC(this.mContext, obj, this.mTxNo);
	}
}
