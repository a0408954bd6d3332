/*
 * Builds an outgoing COLABO2_INVT_D001 request carrying a user ID, a registration time, the
 * COLABO_SRNO serial and an INVT_KEY invitation key. The constructor registers the four keys and
 * then calls initSendMessage. The setters fill mSendMessage by field id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_COLABO2_INVT_D001_REQ extends TxMessage {

	/*
	 * Protocol Code : COLABO2_INVT_D001
	 */
	public final static String txCode = "COLABO2_INVT_D001";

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
	 * Protocol Name : INVT_KEY
	 * Korean Name : 초대키
	 */
	private static int invitationKey;

	public TX_COLABO2_INVT_D001_REQ(Activity activity, String txNo) throws Exception {

		// The message code is taken from txNo, not from txCode.
		this.mTxNo = txNo;

		mLayout = new TxRecord();

		// The indexes are static and are reassigned on every construction.
		userId = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		registeredAt = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		colaboSerialNo = mLayout.addField(new TxField("COLABO_SRNO", "플로우 일련번호"));
		invitationKey = mLayout.addField(new TxField("INVT_KEY", "초대키"));

		super.initSendMessage(activity, txNo);
	}

	/**
	 * Unlike the C001 and C002 request setters, these declare no checked exceptions, so
	 * mSendMessage.put as used here throws none.
	 */
	public void setColaboSerialNo(String colaboSerialNo) {
		mSendMessage.put(mLayout.getField(TX_COLABO2_INVT_D001_REQ.colaboSerialNo).getId(), colaboSerialNo);
	}

	public void setInvitationKey(String invitationKey) {
		mSendMessage.put(mLayout.getField(TX_COLABO2_INVT_D001_REQ.invitationKey).getId(), invitationKey);
	}

	public void setRegisteredAt(String registeredAt) {
		mSendMessage.put(mLayout.getField(TX_COLABO2_INVT_D001_REQ.registeredAt).getId(), registeredAt);
	}

	public void setUserId(String userId) {
		mSendMessage.put(mLayout.getField(TX_COLABO2_INVT_D001_REQ.userId).getId(), userId);
	}

}
