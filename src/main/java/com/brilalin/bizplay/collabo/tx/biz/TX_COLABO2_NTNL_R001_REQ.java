/*
 * Builds the request for COLABO2_NTNL_R001 with a user id and RGSN_DTTM, the two fields registered
 * in a fresh TxRecord before initSendMessage. Both the reply class and its record class read
 * txCode from here.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_NTNL_R001_REQ extends TxMessage {

	public final static String txCode = "COLABO2_NTNL_R001";

	private static int userIdField;
	private static int rgsnDttmField;

	/**
	 * initSendMessage receives the mTxNo argument, which shadows the field that was set to txCode
	 * one line earlier.
	 */
	public TX_COLABO2_NTNL_R001_REQ(Activity context, String mTxNo) throws Exception {

		this.mTxNo = txCode;

		mLayout = new TxRecord();
		userIdField = mLayout.addField(new TxField("USER_ID", "등록자ID"));
		rgsnDttmField = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));

		super.initSendMessage(context, mTxNo);
	}

	public void setRgsnDttm(String rgsnDttm) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(rgsnDttmField).getId(), rgsnDttm);
	}

	public void setUserId(String userId) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(userIdField).getId(), userId);
	}

}
