/*
 * Reads the EMAIL_EXPORT_C001 reply, sharing its code string with the request class. The
 * constructor registers MSG_JSON, RESULT_CD, RESULT_MSG and CONNECT_URL, then calls
 * initRecvMessage. Each getter maps its stored index to a field id and returns getString of that
 * id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

/**
 * @상세설명 : 글, 댓글, 메일보내기
 */
public class TX_EMAIL_EXPORT_C001_RES extends TxMessage {

	public final static String TX_CODE = "EMAIL_EXPORT_C001";
	
	/**
	 * Indices set in the constructor in registration order; they are not final but nothing else in
	 * this class changes them.
	 */
	private int msgJsonIndex;     // "MSG_JSON"
	private int resultCdIndex;    // "RESULT_CD"
	private int resultMsgIndex;   // "RESULT_MSG"
	private int connectUrlIndex;  // "CONNECT_URL"

	public TX_EMAIL_EXPORT_C001_RES(Activity activity, Object obj, String xmlText) throws Exception {
		mTxNo = TX_CODE;
		mLayout = new TxRecord();
		msgJsonIndex = mLayout.addField(new TxField("MSG_JSON", "MSG_JSON"));
		resultCdIndex = mLayout.addField(new TxField("RESULT_CD", "RESULT_CD"));
		resultMsgIndex = mLayout.addField(new TxField("RESULT_MSG", "RESULT_MSG"));
		connectUrlIndex = mLayout.addField(new TxField("CONNECT_URL", "CONNECT_URL"));
		super.initRecvMessage(activity, obj, xmlText);
	}

	public String getConnectUrl() throws Exception {
		return getString(mLayout.getField(connectUrlIndex).getId());
	}

	/**
	 * Returns MSG_JSON as a plain string; any parsing of it as JSON is left to the caller.
	 */
	public String getMsgJson() throws Exception {
		return getString(mLayout.getField(msgJsonIndex).getId());
	}

	public String getResultCd() throws Exception {
		return getString(mLayout.getField(resultCdIndex).getId());
	}

	public String getResultMsg() throws Exception {
		return getString(mLayout.getField(resultMsgIndex).getId());
	}

}
