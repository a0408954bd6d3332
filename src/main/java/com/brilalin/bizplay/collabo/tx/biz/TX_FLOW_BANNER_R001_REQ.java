/*
 * Builds the FLOW_BANNER_R001 request from two fields, USER_ID and RGSN_DTTM, which are registered
 * before initSendMessage. The setters then put each value into mSendMessage under its field's id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

/**
 * @상세설명 : Flow 배너 정보 가져오기
 */
public class TX_FLOW_BANNER_R001_REQ extends TxMessage {

	public final static String TX_CODE = "FLOW_BANNER_R001";
	
	private int userIdIndex;	// "USER_ID"
	private int rgsnDttmIndex;	// "RGSN_DTTM"

	public TX_FLOW_BANNER_R001_REQ(Activity activity, String xmlText) throws Exception {
		mTxNo = TX_CODE;
		mLayout = new TxRecord();
		userIdIndex = mLayout.addField(new TxField("USER_ID", "USER_ID"));
		rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "RGSN_DTTM"));
		super.initSendMessage(activity, xmlText);
	}

	/**
	 * The timestamp is stored as the caller formats it; no parsing or check happens here.
	 */
	public void setRgsnDttm(String rgsn_dttm) throws Exception {
		mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), rgsn_dttm);
	}

	public void setUserId(String user_id) throws Exception {
		mSendMessage.put(mLayout.getField(userIdIndex).getId(), user_id);
	}
}
