/*
 * Builds the FLOW_JOIN_C001 send message from three fields: sub-domain, user id and registration
 * time. The constructor registers them and initialises sending. The setters can then be called in
 * any order, each putting its string into mSendMessage under its field's id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_JOIN_C001_REQ extends TxMessage{

	public static final String txNo = "FLOW_JOIN_C001";
	
	private int subDomField;
    private int userIdField;
    private int rgsnDttmField;


	/**
	 * mTxNo is the fixed literal, while the txNo parameter, which shadows the static constant, is
	 * passed to initSendMessage.
	 */
	public TX_FLOW_JOIN_C001_REQ(Activity context, String txNo) throws Exception{
		this.mTxNo = "FLOW_JOIN_C001";
		this.mLayout = new TxRecord();
        this.subDomField = this.mLayout.addField(new TxField("SUB_DOM", "서브 도메인"));
        this.userIdField = this.mLayout.addField(new TxField("USER_ID", "사용자 아이디"));
        this.rgsnDttmField = this.mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		super.initSendMessage(context, txNo);
	}

	public void setRegistrationDateTime(String string) throws JSONException, Exception {
		TxField field = mLayout.getField(rgsnDttmField);
		mSendMessage.put(field.getId(), string);
	}

	/**
	 * Fills SUB_DOM, the one field this request adds to the user id and registration time pair
	 * used by the other requests.
	 */
	public void setSubDomain(String string) throws JSONException, Exception {
		TxField field = mLayout.getField(subDomField);
		mSendMessage.put(field.getId(), string);
	}

	public void setUserId(String string) throws JSONException, Exception {
		TxField field = mLayout.getField(userIdField);
		mSendMessage.put(field.getId(), string);
	}
}
