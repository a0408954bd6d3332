/*
 * Reads the response of COLABO2_INVT_R002. The constructor declares a single INVT_REC field and
 * passes the received data to initRecvMessage. getInvtRec pulls that record out and wraps it in
 * its own reader class.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_INVT_R002_RES extends TxMessage {


	private static int invtRecIndex;		// 초대 record

	/**
	 * 생성자
	 * @param context
	 * @param data
	 * @param txNo
	 * @throws Exception
	 */
	public TX_COLABO2_INVT_R002_RES(Context context, Object data, String txNo) throws Exception {
		// mTxNo is fixed to the transaction code whatever txNo holds, and the txNo argument still
		// goes to initRecvMessage. The nested reader built in getInvtRec receives this fixed code,
		// not the caller's txNo.
		mTxNo = "COLABO2_INVT_R002";

		mLayout = new TxRecord();

		invtRecIndex = mLayout.addField(new TxField("INVT_REC", "초대 record"));

		super.initRecvMessage(context, data, txNo);

	}

	/**
	 * 초대 record
	 * @return
	 * @throws JSONException
	 * @throws Exception
	 */
	public TX_COLABO2_INVT_R002_RES_INVT_REC getInvtRec() throws JSONException, Exception {

		Object vo = super.getRecord(mLayout.getField(invtRecIndex).getId());
		return new TX_COLABO2_INVT_R002_RES_INVT_REC(mContext, vo, mTxNo);

	}

}
