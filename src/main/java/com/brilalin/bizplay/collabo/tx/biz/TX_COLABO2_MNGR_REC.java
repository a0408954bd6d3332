/*
 * Wraps one manager record taken from the COLABO2_MNGR_R001 reply. The constructor lays out
 * USER_ID, USER_NM and MNGR_DSNC and passes the raw record object to initRecvMessage. After that,
 * the three getters return each value as a String, looked up by the id of the matching field.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_MNGR_REC extends TxMessage {

	private static int userIdField;
	private static int userNmField;
	private static int mngrDsncField;

	/**
	 * obj is the value that getRecord returned for MNGR_REC in TX_COLABO2_MNGR_R001_RES; the
	 * constructor takes a Context rather than an Activity.
	 */
	public TX_COLABO2_MNGR_REC(Context context, Object obj, String mTxNo) throws Exception {

		this.mTxNo = TX_COLABO2_MNGR_R001_REQ.txCode;

		mLayout = new TxRecord();
		userIdField = mLayout.addField(new TxField("USER_ID", "사용장 ID"));
		userNmField = mLayout.addField(new TxField("USER_NM", "사용자 이름"));
		mngrDsncField = mLayout.addField(new TxField("MNGR_DSNC", "관리자 구분"));

		super.initRecvMessage(context, obj, mTxNo);
	}

	public String getMngrDsnc() throws JSONException, Exception {
		return getString(mLayout.getField(mngrDsncField).getId());
	}

	public String getUserId() throws JSONException, Exception {
		return getString(mLayout.getField(userIdField).getId());
	}

	public String getUserNm() throws JSONException, Exception {
		return getString(mLayout.getField(userNmField).getId());
	}
}
