/*
 * Builds an outgoing COLABO2_INVT_D002 request with a user ID, a registration time, the
 * COLABO_SRNO serial, a participant category and a participant ID. The constructor registers the
 * five keys in a fresh layout and then calls initSendMessage. The setters write values into
 * mSendMessage by each field's id, and there are no getters.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_COLABO2_INVT_D002_REQ extends TxMessage {

	/*
	 * Protocol Code : COLABO2_INVT_D002
	 */
	public final static String txCode = "COLABO2_INVT_D002";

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
	 * Protocol Name : NOTI_GB
	 * Korean Name : 참여자 구분
	 */
	private static int participantCategory;

	/*
	 * Protocol Name : RCVR_ID
	 * Korean Name : 참여자 ID
	 */
	private static int participantId;

	public TX_COLABO2_INVT_D002_REQ(Activity activity, String txNo) throws Exception {

		// mTxNo takes the caller's txNo.
		this.mTxNo = txNo;

		mLayout = new TxRecord();

		// The static indexes are shared across instances and reassigned on each construction.
		userId = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		registeredAt = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		colaboSerialNo = mLayout.addField(new TxField("COLABO_SRNO", "플로우 일련번호"));
		// The participant fields go out under the wire keys NOTI_GB and RCVR_ID, the same keys the
		// COLABO2_INVT_C002 request uses for its notification category and receiver.
		participantCategory = mLayout.addField(new TxField("NOTI_GB", "참여자 구분"));
		participantId = mLayout.addField(new TxField("RCVR_ID", "참여자 ID"));

		super.initSendMessage(activity, txNo);
	}

	public void setColaboSerialNo(String colaboSerialNo) {
		mSendMessage.put(mLayout.getField(TX_COLABO2_INVT_D002_REQ.colaboSerialNo).getId(), colaboSerialNo);
	}

	/**
	 * These setters declare no checked exceptions.
	 */
	public void setParticipantCategory(String participantCategory) {
		mSendMessage.put(mLayout.getField(TX_COLABO2_INVT_D002_REQ.participantCategory).getId(), participantCategory);
	}

	public void setParticipantId(String participantId) {
		mSendMessage.put(mLayout.getField(TX_COLABO2_INVT_D002_REQ.participantId).getId(), participantId);
	}

	public void setRegisteredAt(String registeredAt) {
		mSendMessage.put(mLayout.getField(TX_COLABO2_INVT_D002_REQ.registeredAt).getId(), registeredAt);
	}

	public void setUserId(String userId) {
		mSendMessage.put(mLayout.getField(TX_COLABO2_INVT_D002_REQ.userId).getId(), userId);
	}

}
