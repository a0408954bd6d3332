/*
 * Builds the outgoing message for transaction code COLABO2_LOGOUT_R001. The constructor registers
 * two fields, USER_ID and RGSN_DTTM, in a fresh TxRecord layout and then calls initSendMessage.
 * The setters then put caller values into mSendMessage, keyed by each field's id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_LOGOUT_R001_REQ extends TxMessage {

	public final static String txCode = "COLABO2_LOGOUT_R001";

	private static int userIdField;
	private static int rgsnDttmField;

	/**
	 * The field mTxNo is set to txCode, but initSendMessage receives the constructor's own mTxNo
	 * argument, because inside this body the parameter shadows the field.
	 */
	public TX_COLABO2_LOGOUT_R001_REQ(Activity context, String mTxNo) throws Exception {

		this.mTxNo = txCode;

		mLayout = new TxRecord();
		userIdField = mLayout.addField(new TxField("USER_ID", "등록자ID"));
		rgsnDttmField = mLayout.addField(new TxField("RGSN_DTTM", "로그인일자"));

		super.initSendMessage(context, mTxNo);
	}

	public void setRgsnDttm(String rgsnDttm) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(rgsnDttmField).getId(), rgsnDttm);
	}

	public void setUserId(String userId) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(userIdField).getId(), userId);
	}
}
