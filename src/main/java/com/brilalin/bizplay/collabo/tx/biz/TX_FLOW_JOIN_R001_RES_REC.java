/*
 * Reads one entry of a FLOW_JOIN_R001 response's JOIN_REC: receiver user id, full name, profile
 * photo and request time. The constructor registers these four fields, keeps the handles addField
 * returns, and then passes the raw entry to initRecvMessage. Each getter resolves its handle to
 * the TxField and reads the value stored under that field's id through getString.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_JOIN_R001_RES_REC extends TxMessage{

	private int receiverUserIdField;
    private int fullNameField;
    private int profilePhotoField;
    private int requestDttmField;

	/**
	 * txNo is stored as given, so the entry carries the number of the response that built it.
	 */
	public TX_FLOW_JOIN_R001_RES_REC(Context context, Object obj, String txNo) throws Exception{
		this.mTxNo = txNo;
        this.mLayout = new TxRecord();
        this.receiverUserIdField = this.mLayout.addField(new TxField("RCVR_USER_ID", "사용자ID"));
        this.fullNameField = this.mLayout.addField(new TxField("FLNM", "이름"));
        this.profilePhotoField = this.mLayout.addField(new TxField("PRFL_PHTG", "사진"));
        this.requestDttmField = this.mLayout.addField(new TxField("REQ_DTTM", "요청일"));
		super.initRecvMessage(context, obj, txNo);
	}

	public String getFullName() throws JSONException, Exception {
		TxField field = mLayout.getField(fullNameField);
		return this.getString(field.getId());
	}

	public String getProfilePhoto() throws JSONException, Exception {
		TxField field = mLayout.getField(profilePhotoField);
		return this.getString(field.getId());
	}

	public String getReceiverUserId() throws JSONException, Exception {
		TxField field = mLayout.getField(receiverUserIdField);
		return this.getString(field.getId());
	}

	public String getRequestDateTime() throws JSONException, Exception {
		TxField field = mLayout.getField(requestDttmField);
		return this.getString(field.getId());
	}
}
