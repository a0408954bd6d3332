/*
 * Builds an outgoing COLABO2_INVT_C002 request with the sender's user ID, a registration time, the
 * COLABO_SRNO serial, a receiver ID and a NOTI_GB notification category. The constructor adds the
 * five keys to a fresh layout in that order and then calls initSendMessage. Each setter writes one
 * value into mSendMessage under its field's id, and the class has no getters.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_INVT_C002_REQ extends TxMessage {

	/*
	 * Protocol Code : COLABO2_INVT_C002
	 */
	public final static String txCode = "COLABO2_INVT_C002";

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
	 * Protocol Name : RCVR_ID
	 * Korean Name : 사용자ID
	 */
	private static int receiverId;

	/*
	 * Protocol Name : NOTI_GB
	 * Korean Name : 알림 구분
	 */
	private static int notiCategory;

	public TX_COLABO2_INVT_C002_REQ(Activity activity, String txNo) throws Exception {

		// mTxNo comes from the caller rather than from txCode.
		this.mTxNo = txNo;

		mLayout = new TxRecord();

		// The static index fields are shared by every instance, so each construction overwrites
		// them with the positions from its own layout.
		userId = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		registeredAt = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		colaboSerialNo = mLayout.addField(new TxField("COLABO_SRNO", "플로우 일련번호"));
		// RCVR_ID is a separate key from USER_ID, even though both carry the same description
		// text.
		receiverId = mLayout.addField(new TxField("RCVR_ID", "사용자ID"));
		notiCategory = mLayout.addField(new TxField("NOTI_GB", "알림 구분"));

		// Runs last, with all five fields in place.
		super.initSendMessage(activity, txNo);
	}

	public void setColaboSerialNo(String colaboSerialNo) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(TX_COLABO2_INVT_C002_REQ.colaboSerialNo).getId(), colaboSerialNo);
	}

	public void setNotiCategory(String notiCategory) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(TX_COLABO2_INVT_C002_REQ.notiCategory).getId(), notiCategory);
	}

	public void setReceiverId(String receiverId) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(TX_COLABO2_INVT_C002_REQ.receiverId).getId(), receiverId);
	}

	public void setRegisteredAt(String registeredAt) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(TX_COLABO2_INVT_C002_REQ.registeredAt).getId(), registeredAt);
	}

	public void setUserId(String userId) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(TX_COLABO2_INVT_C002_REQ.userId).getId(), userId);
	}

}
