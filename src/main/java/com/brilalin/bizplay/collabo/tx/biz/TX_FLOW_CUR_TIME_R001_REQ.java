/*
 * Builds the current-time request, which carries no fields. The layout stays empty, and
 * initSendMessage gets only the context and the transaction number.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

//Vo
public class TX_FLOW_CUR_TIME_R001_REQ extends TxMessage {
	public static final String txNo = "FLOW_CUR_TIME_R001";

	public TX_FLOW_CUR_TIME_R001_REQ(Activity context, String txNo) throws Exception {
		mTxNo = "FLOW_CUR_TIME_R001";
		mLayout = new TxRecord();
		super.initSendMessage(context, txNo);
	}

}
