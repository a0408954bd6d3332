/*
 * Parses the reply to COLABO2_USER_PRFL_R001. A single USER_PRFL field is declared, and
 * initRecvMessage reads the received data against it. The nested profile data is exposed as a
 * TX_COLABO2_USER_PRFL_R001_RES_PRFL_REC.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_USER_PRFL_R001_RES extends TxMessage {
	private int userPrfl;
	public TX_COLABO2_USER_PRFL_R001_RES(Context ctx, Object format, String txno) throws Exception {

		mTxNo = "COLABO2_USER_PRFL_R001";

		mLayout = new TxRecord();

		userPrfl = mLayout.addField( new TxField("USER_PRFL", "사용자 프로필") );

		initRecvMessage(ctx, format, txno);
	}
	
	/**
	 * Each call builds a new record object from the USER_PRFL sub-record, passing this message's
	 * context and transaction number on to it.
	 */
	public TX_COLABO2_USER_PRFL_R001_RES_PRFL_REC getProfileRecord() throws JSONException, Exception {
		return new TX_COLABO2_USER_PRFL_R001_RES_PRFL_REC(mContext, getRecord(mLayout.getField(userPrfl).getId()), mTxNo);
	}
}
