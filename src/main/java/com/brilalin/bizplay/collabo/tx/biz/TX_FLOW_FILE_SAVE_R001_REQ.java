/*
 * Builds the FLOW_FILE_SAVE_R001 send message with two fields, user id and registration time. Each
 * field is filled by its setter after the constructor has registered the fields and initialised
 * sending.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_FILE_SAVE_R001_REQ extends TxMessage{
	public static final String txNo = "FLOW_FILE_SAVE_R001";
	
	private int userIdField;
    private int rgsnDttmField;

	/**
	 * Takes a Context rather than an Activity. As in the other requests, mTxNo is the fixed
	 * literal and the txNo parameter goes to initSendMessage.
	 */
	public TX_FLOW_FILE_SAVE_R001_REQ(Context context, String txNo) throws Exception{
		this.mTxNo = "FLOW_FILE_SAVE_R001";
		this.mLayout = new TxRecord();
        this.userIdField = this.mLayout.addField(new TxField("USER_ID", "사용자 ID"));
        this.rgsnDttmField = this.mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		super.initSendMessage(context, txNo);
	}

	public void setRegistrationDateTime(String string) throws JSONException, Exception {
		TxField field = mLayout.getField(rgsnDttmField);
		mSendMessage.put(field.getId(), string);
	}

	public void setUserId(String string) throws JSONException, Exception {
		TxField field = mLayout.getField(userIdField);
		mSendMessage.put(field.getId(), string);
	}
}
