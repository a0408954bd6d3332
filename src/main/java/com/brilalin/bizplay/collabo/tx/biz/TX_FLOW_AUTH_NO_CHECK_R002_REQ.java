/*
 * Builds the FLOW_AUTH_NO_CHECK_R002 request with only USER_ID and DUID. Both fields are
 * registered before initSendMessage runs, and the two setters write into mSendMessage by field id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

/**
 * @상세설명 : Flow 인증번호 체크
 */
public class TX_FLOW_AUTH_NO_CHECK_R002_REQ extends TxMessage {

	public final static String TX_CODE = "FLOW_AUTH_NO_CHECK_R002";
	
	private int userIdIndex;	// "USER_ID"
	private int duidIndex;		// "DUID"

	public TX_FLOW_AUTH_NO_CHECK_R002_REQ(Activity activity, String xmlText) throws Exception {
		mTxNo = TX_CODE;
		mLayout = new TxRecord();
		userIdIndex = mLayout.addField(new TxField("USER_ID", "USER_ID"));
		duidIndex = mLayout.addField(new TxField("DUID", "DUID"));
		// Called after both addField calls, so the layout is complete first.
		super.initSendMessage(activity, xmlText);
	}

	public void setDuid(String duid) throws Exception {
		mSendMessage.put(mLayout.getField(duidIndex).getId(), duid);
	}

	public void setUserId(String user_id) throws Exception {
		mSendMessage.put(mLayout.getField(userIdIndex).getId(), user_id);
	}

}
