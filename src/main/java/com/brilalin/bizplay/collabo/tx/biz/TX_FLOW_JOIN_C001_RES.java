/*
 * Reads the FLOW_JOIN_C001 response, whose layout holds one field, JNNG_ATHZ_YN.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_JOIN_C001_RES extends TxMessage{

	private int joinApprovalYnField;

	public TX_FLOW_JOIN_C001_RES(Activity context, Object obj, String txNo) throws Exception{

		this.mTxNo = "FLOW_JOIN_C001";
        this.mLayout = new TxRecord();
        this.joinApprovalYnField = this.mLayout.addField(new TxField("JNNG_ATHZ_YN", "가입 승인 여부"));
		super.initRecvMessage(context, obj, txNo);
	}

	/**
	 * Returns the JNNG_ATHZ_YN value as the raw string from getString. The getter's name and the
	 * field's id differ, so search by the id when tracing it.
	 */
	public String getJoinApprovalYn() throws JSONException, Exception {
		TxField field = mLayout.getField(joinApprovalYnField);
		return this.getString(field.getId());
	}
}
