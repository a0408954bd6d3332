/*
 * Reads the COLABO2_NOTI_R101 reply, which holds the notification settings for one collabo.
 * HIDDEN_YN, PUSH_ALAM_YN, ALAM_LIST, PUSH_COMMT_ALAM_YN and PUSH_REMARK_ALAM_YN are laid out, obj
 * is handed to initRecvMessage, and each getter returns its value as a String via getString. Four
 * of these ids match fields of TX_COLABO2_NOTI_U101_REQ, so values read here can be passed
 * straight to that request's setters.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_NOTI_R101_RES extends TxMessage {

	private int hiddenYnField;
	private int pushAlamYnField;
	private int alamListField;
	private int pushCommtAlamYnField;
	private int pushRemarkAlamYnField;

	public TX_COLABO2_NOTI_R101_RES(Activity context, Object obj, String mTxNo) throws Exception {

		this.mTxNo = TX_COLABO2_NOTI_R101_REQ.txCode;

		mLayout = new TxRecord();
		hiddenYnField = mLayout.addField(new TxField("HIDDEN_YN", "숨김 콜라보 여부"));
		pushAlamYnField = mLayout.addField(new TxField("PUSH_ALAM_YN", "콜라보 알림 설정"));
		alamListField = mLayout.addField(new TxField("ALAM_LIST", "알림 내역"));
		pushCommtAlamYnField = mLayout.addField(new TxField("PUSH_COMMT_ALAM_YN", "푸시 글 알림 여부"));
		pushRemarkAlamYnField = mLayout.addField(new TxField("PUSH_REMARK_ALAM_YN", "푸시 댓글 알림 여부"));

		super.initRecvMessage(context, obj, mTxNo);
	}

	/**
	 * ALAM_LIST is returned as a plain string like the flags; this class does not parse it.
	 */
	public String getAlamList() throws JSONException, Exception {
		return getString(mLayout.getField(alamListField).getId());
	}

	public String getHiddenYn() throws JSONException, Exception {
		return getString(mLayout.getField(hiddenYnField).getId());
	}

	public String getPushAlamYn() throws JSONException, Exception {
		return getString(mLayout.getField(pushAlamYnField).getId());
	}

	public String getPushCommtAlamYn() throws JSONException, Exception {
		return getString(mLayout.getField(pushCommtAlamYnField).getId());
	}

	public String getPushRemarkAlamYn() throws JSONException, Exception {
		return getString(mLayout.getField(pushRemarkAlamYnField).getId());
	}
}
