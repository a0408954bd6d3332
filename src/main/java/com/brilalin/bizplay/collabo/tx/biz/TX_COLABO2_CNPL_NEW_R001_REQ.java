/*
 * Builds the outgoing COLABO2_CNPL_NEW_R001 request. The constructor registers USER_ID and
 * RGSN_DTTM in a fresh layout and then calls the base send initializer. Callers fill the message
 * through the two setters, and each setter writes under the id of the field found at its stored
 * index. The constructor sets neither field itself.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_CNPL_NEW_R001_REQ extends TxMessage {
	public static final String TX_NO = "COLABO2_CNPL_NEW_R001";
	private int userIdIndex;
	private int rgsnDttmIndex;

	public TX_COLABO2_CNPL_NEW_R001_REQ(Activity context, String protocol)
			throws Exception {
		mTxNo = TX_NO;
		mLayout = new TxRecord();
		userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		super.initSendMessage(context, protocol);
	}

	/**
	 * <pre>
	 * 등록일시
	 * </pre>
	 */
	public void setRgsnDttm(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), value);
	}

	/**
	 * <pre>
	 * 사용자ID
	 * </pre>
	 */
	public void setUserId(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(userIdIndex).getId(), value);
	}
}
