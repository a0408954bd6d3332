/*
 * Builds the FLOW_HOME_U001 send message. Besides user id and registration time it carries
 * SCRN_REC, the same field name the FLOW_HOME_R001 response returns, but filled here with a
 * JSONArray rather than a string.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONArray;
import org.json.JSONException;

public class TX_FLOW_HOME_U001_REQ extends TxMessage{

	public static final String txNo = "FLOW_HOME_U001";
	
	private int userIdField;
    private int rgsnDttmField;
    private int screenRecField;

	/**
	 * mTxNo is set to the literal, and the txNo parameter goes to initSendMessage.
	 */
	public TX_FLOW_HOME_U001_REQ(Activity context, String txNo) throws Exception{
		this.mTxNo = "FLOW_HOME_U001";
		this.mLayout = new TxRecord();
        this.userIdField = this.mLayout.addField(new TxField("USER_ID", "사용자 ID"));
        this.rgsnDttmField = this.mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
        this.screenRecField = this.mLayout.addField(new TxField("SCRN_REC", "SCRN_REC"));
		super.initSendMessage(context, txNo);
	}

	public void setRegistrationDateTime(String string) throws JSONException, Exception {
		TxField field = mLayout.getField(rgsnDttmField);
		mSendMessage.put(field.getId(), string);
	}

	/**
	 * The caller builds the array; nothing here checks its entries against the
	 * TX_FLOW_HOME_R001_REC layout.
	 */
	public void setScreenRecord(JSONArray array) throws JSONException, Exception {
		TxField field = mLayout.getField(screenRecField);
		mSendMessage.put(field.getId(), array);
	}

	public void setUserId(String string) throws JSONException, Exception {
		TxField field = mLayout.getField(userIdField);
		mSendMessage.put(field.getId(), string);
	}
	
}
