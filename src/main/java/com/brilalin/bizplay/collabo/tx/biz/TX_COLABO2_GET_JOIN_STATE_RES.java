/*
 * Parses a received COLABO2_GET_JOIN_STATE response and returns its single EXIST_YN field as a
 * string through getExistYn. getExistYn reads the value by the id of the field registered before
 * initRecvMessage runs.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_GET_JOIN_STATE_RES extends TxMessage {

	private int existYn;

	public TX_COLABO2_GET_JOIN_STATE_RES(Context context, Object recvMessage, String txNo) throws Exception {

		// mTxNo stays fixed whatever txNo is.
		this.mTxNo = "COLABO2_GET_JOIN_STATE";

		mLayout = new TxRecord();

		existYn = mLayout.addField(new TxField("EXIST_YN", "참여여부"));

		super.initRecvMessage(context, recvMessage, txNo);
	}

	public String getExistYn() throws JSONException, Exception {
		return this.getString(mLayout.getField(existYn).getId());
	}
}
