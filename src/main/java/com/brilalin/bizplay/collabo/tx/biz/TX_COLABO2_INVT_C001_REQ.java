/*
 * Builds an outgoing COLABO2_INVT_C001 request with a user ID, a registration time, the
 * COLABO_SRNO serial and a GB invitation category. The constructor registers the four keys and
 * then calls initSendMessage. Each setter stores its value in mSendMessage under the matching
 * field's id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_INVT_C001_REQ extends TxMessage {

	/*
	 * Protocol Code : COLABO2_INVT_C001
	 */
	public final static String txCode = "COLABO2_INVT_C001";

	/*
	 * Protocol Name : USER_ID
	 * Korean Name : 사용자ID
	 */
	private static int userId;

	/*
	 * Protocol Name : RGSN_DTTM
	 * Korean Name : 등록일시
	 */
	private static int registeredAt;

	/*
	 * Protocol Name : COLABO_SRNO
	 * Korean Name : 플로우 일련번호
	 */
	private static int colaboSerialNo;

	/*
	 * Protocol Name : GB
	 * Korean Name : 초대구분
	 */
	private static int category;

	public TX_COLABO2_INVT_C001_REQ(Activity activity, String txNo) throws Exception {

		// Unlike the response class, which fixes its code, this request takes mTxNo from the
		// caller's txNo.
		this.mTxNo = txNo;

		mLayout = new TxRecord();

		// The indexes are static, shared by every instance and reassigned from the new layout on
		// each construction.
		userId = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		registeredAt = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		colaboSerialNo = mLayout.addField(new TxField("COLABO_SRNO", "플로우 일련번호"));
		category = mLayout.addField(new TxField("GB", "초대구분"));

		// Runs after registration, so mLayout already holds all four fields.
		super.initSendMessage(activity, txNo);
	}

	/**
	 * No getters exist, so this class only writes its values.
	 */
	public void setColaboSerialNo(String colaboSerialNo) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(TX_COLABO2_INVT_C001_REQ.colaboSerialNo).getId(), colaboSerialNo);
	}

	public void setCategory(String category) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(TX_COLABO2_INVT_C001_REQ.category).getId(), category);
	}

	public void setRegisteredAt(String registeredAt) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(TX_COLABO2_INVT_C001_REQ.registeredAt).getId(), registeredAt);
	}

	public void setUserId(String userId) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(TX_COLABO2_INVT_C001_REQ.userId).getId(), userId);
	}

}
