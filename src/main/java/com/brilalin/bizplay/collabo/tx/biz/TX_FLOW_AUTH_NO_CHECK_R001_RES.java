/*
 * Reads the FLOW_AUTH_NO_CHECK_R001 reply. The constructor registers RSLT_CD and ERR_MSG and calls
 * initRecvMessage, and the two getters read each value back through getString by field id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

/**
 * @상세설명 : Flow 인증번호 체크
 */
public class TX_FLOW_AUTH_NO_CHECK_R001_RES extends TxMessage {

	public final static String TX_CODE = "FLOW_AUTH_NO_CHECK_R001";
	
	private int rsltCdIndex;    // "RSLT_CD"
	private int errMsgIndex;    // "ERR_MSG"

	public TX_FLOW_AUTH_NO_CHECK_R001_RES(Activity activity, Object obj, String xmlText) throws Exception {
		mTxNo = TX_CODE;
		mLayout = new TxRecord();
		rsltCdIndex = mLayout.addField(new TxField("RSLT_CD", "RSLT_CD"));
		errMsgIndex = mLayout.addField(new TxField("ERR_MSG", "ERR_MSG"));
		super.initRecvMessage(activity, obj, xmlText);
	}

	public String getErrMsg() throws Exception {
		return getString(mLayout.getField(errMsgIndex).getId());
	}

	/**
	 * The result code comes back as a string; turning it into pass or fail is up to the caller.
	 */
	public String getRsltCd() throws Exception {
		return getString(mLayout.getField(rsltCdIndex).getId());
	}

}
