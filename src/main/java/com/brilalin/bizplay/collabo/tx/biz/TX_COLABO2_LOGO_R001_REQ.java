/*
 * Builds the outgoing request for COLABO2_LOGO_R001 with the same two fields, USER_ID and
 * RGSN_DTTM, as the logout request. TX_COLABO2_LOGO_R001_RES reuses txCode from here, so request
 * and reply carry one code.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_COLABO2_LOGO_R001_REQ extends TxMessage {

	public final static String txCode = "COLABO2_LOGO_R001";

	private int userIdField;
	private int rgsnDttmField;

	/**
	 * As in the other request classes here, it is the mTxNo parameter, not txCode, that reaches
	 * initSendMessage.
	 */
	public TX_COLABO2_LOGO_R001_REQ(Activity context, String mTxNo) throws Exception {

		this.mTxNo = txCode;

		mLayout = new TxRecord();
		userIdField = mLayout.addField(new TxField("USER_ID", "등록자ID"));
		rgsnDttmField = mLayout.addField(new TxField("RGSN_DTTM", "로그인일자"));

		super.initSendMessage(context, mTxNo);
	}

	public void setRgsnDttm(String rgsnDttm) throws Exception {
		mSendMessage.put(mLayout.getField(rgsnDttmField).getId(), rgsnDttm);
	}

	public void setUserId(String userId) throws Exception {
		mSendMessage.put(mLayout.getField(userIdField).getId(), userId);
	}
}
