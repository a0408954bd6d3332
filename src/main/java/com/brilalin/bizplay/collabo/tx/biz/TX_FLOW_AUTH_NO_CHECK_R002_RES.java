/*
 * Reads the FLOW_AUTH_NO_CHECK_R002 reply, which carries AUTH_TIME_MM and AUTH_NO. After the two
 * fields are registered, initRecvMessage receives the activity, object and text, and each getter
 * returns its value as a string.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

/**
 * @상세설명 : Flow 인증번호 체크
 */
public class TX_FLOW_AUTH_NO_CHECK_R002_RES extends TxMessage {

	public final static String TX_CODE = "FLOW_AUTH_NO_CHECK_R002";
	
	/**
	 * The key here is AUTH_TIME_MM; the R001 request uses AUTH_TIME_MN, a different string.
	 */
	private int authTimeMmIndex;	// "AUTH_TIME_MM"
	private int authNoIndex;		// "AUTH_NO"

	public TX_FLOW_AUTH_NO_CHECK_R002_RES(Activity activity, Object obj, String xmlText) throws Exception {
		mTxNo = TX_CODE;
		mLayout = new TxRecord();
		authTimeMmIndex = mLayout.addField(new TxField("AUTH_TIME_MM", "AUTH_TIME_MM"));
		authNoIndex = mLayout.addField(new TxField("AUTH_NO", "AUTH_NO"));
		super.initRecvMessage(activity, obj, xmlText);
	}

	public String getAuthNo() throws Exception {
		return getString(mLayout.getField(authNoIndex).getId());
	}

	public String getAuthTimeMm() throws Exception {
		return getString(mLayout.getField(authTimeMmIndex).getId());
	}

}
