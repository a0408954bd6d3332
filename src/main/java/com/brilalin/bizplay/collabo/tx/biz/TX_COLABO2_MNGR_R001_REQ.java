/*
 * Builds the request for COLABO2_MNGR_R001 from a user id and an RGSN_DTTM value, two fields
 * registered in a fresh TxRecord before initSendMessage. The matching reply,
 * TX_COLABO2_MNGR_R001_RES, and its record class, TX_COLABO2_MNGR_REC, both reuse txCode from
 * here.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_MNGR_R001_REQ extends TxMessage {

	public final static String txCode = "COLABO2_MNGR_R001";

	private static int userIdField;
	private static int rgsnDttmField;

	/**
	 * initSendMessage gets the mTxNo argument, which shadows the field that was just set to
	 * txCode.
	 */
	public TX_COLABO2_MNGR_R001_REQ(Activity context, String mTxNo) throws Exception {

		this.mTxNo = txCode;

		mLayout = new TxRecord();
		userIdField = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		rgsnDttmField = mLayout.addField(new TxField("RGSN_DTTM", "등록날짜"));

		super.initSendMessage(context, mTxNo);
	}

	public void setRgsnDttm(String rgsnDttm) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(rgsnDttmField).getId(), rgsnDttm);
	}

	public void setUserId(String userId) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(userIdField).getId(), userId);
	}
}
