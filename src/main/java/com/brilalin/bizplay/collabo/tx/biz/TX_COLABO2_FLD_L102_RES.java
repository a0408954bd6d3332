/*
 * Wraps a received COLABO2_FLD_L102 response whose single field, COLABO_FLD_REC, holds nested
 * record data. getColaboFldRecords pulls that data out and parses it with
 * TX_COLABO2_FLD_L102_RES_REC1, which exposes six string fields.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_FLD_L102_RES extends TxMessage {

	/**
	 * Static, so every instance shares this one index, and each construction reassigns it.
	 */
	private static int colaboFldRecField;
	
	public TX_COLABO2_FLD_L102_RES(Context context, Object recvMessage, String txNo) throws Exception {

		this.mTxNo = "COLABO2_FLD_L102";

		mLayout = new TxRecord();

		colaboFldRecField = mLayout.addField(new TxField("COLABO_FLD_REC", "콜라보 보관함 목록 "));
		
		super.initRecvMessage(context, recvMessage, txNo);
	}

	public TX_COLABO2_FLD_L102_RES_REC1 getColaboFldRecords() throws JSONException, Exception {
		
		
		Object recData = this.getRecord(mLayout.getField(colaboFldRecField).getId());
		TX_COLABO2_FLD_L102_RES_REC1 record = new TX_COLABO2_FLD_L102_RES_REC1(this.mContext, recData, this.mTxNo);

		return record;
	}

}
