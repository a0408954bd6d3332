/*
 * Builds an outgoing COLABO2_GET_JOIN_STATE request with a user ID, a registration time, a GB
 * category, an SRNO serial and a DVSN_CD department code. Unlike the static-index request classes
 * beside it, this class keeps its field indexes in instance fields, so each object holds the
 * indexes from its own layout. It offers only setters, and each one writes its value to
 * mSendMessage under the field's id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_GET_JOIN_STATE_REQ extends TxMessage {

	public final static String txCode = "COLABO2_GET_JOIN_STATE";

	private int userId;
	private int registeredAt;
	private int category;
	private int serialNo;
	private int departmentCode;

	public TX_COLABO2_GET_JOIN_STATE_REQ(Context context, String txNo) throws Exception {

		// The message code is whatever the caller passes; txCode is not applied automatically.
		this.mTxNo = txNo;

		mLayout = new TxRecord();

		userId = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		registeredAt = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		category = mLayout.addField(new TxField("GB", "구분"));
		serialNo = mLayout.addField(new TxField("SRNO", "SRNO 번호"));
		departmentCode = mLayout.addField(new TxField("DVSN_CD", "부서코드"));

		// Called only after all five fields exist in mLayout.
		super.initSendMessage(context, txNo);
	}

	public void setDepartmentCode(String departmentCode) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(this.departmentCode).getId(), departmentCode);
	}

	public void setCategory(String category) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(this.category).getId(), category);
	}

	public void setRegisteredAt(String registeredAt) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(this.registeredAt).getId(), registeredAt);
	}

	public void setSerialNo(String serialNo) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(this.serialNo).getId(), serialNo);
	}

	public void setUserId(String userId) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(this.userId).getId(), userId);
	}
}
