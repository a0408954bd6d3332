/*
 * Builds the FLOW_HOME_R001 send message. The user id and registration time fields are registered,
 * sending is initialised, and each setter puts its string into mSendMessage under the field's id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_HOME_R001_REQ extends TxMessage{

	public static final String txNo = "FLOW_HOME_R001";
	
	private int userIdField;
    private int rgsnDttmField;

	/**
	 * mTxNo is set to the literal. The txNo parameter shadows the static constant and is what
	 * initSendMessage receives.
	 */
	public TX_FLOW_HOME_R001_REQ(Activity context, String txNo) throws Exception{
		this.mTxNo = "FLOW_HOME_R001";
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
