/*
 * Builds an outgoing COLABO2_INVT_R001 request carrying an INVT_KEY invitation key, a user ID, a
 * registration time and the COLABO_SRNO serial. The constructor registers the keys and then calls
 * initSendMessage, after which the setters fill mSendMessage.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_INVT_R001_REQ extends TxMessage {

	/*
	 * Protocol Code : COLABO2_INVT_R001
	 */
	public final static String txCode = "COLABO2_INVT_R001";

	/*
	 * Protocol Name : INVT_KEY
	 * Korean Name : 초대키
	 */
	private static int invitationKey;

	/*
	 * Protocol Name : COLABO_SRNO
	 * Korean Name : 프로젝트 일련번호
	 */
	private static int colaboSerialNo;

	/*
	 * Protocol Name : USER_ID
	 * Korean Name : 아이디
	 */
	private static int userId;

	/*
	 * Protocol Name : RGSN_DTTM
	 * Korean Name : 등록일시
	 */
	private static int registeredAt;

	public TX_COLABO2_INVT_R001_REQ(Context context, String txNo) throws Exception {

		this.mTxNo = txNo;

		mLayout = new TxRecord();

		// The registration order, INVT_KEY first and COLABO_SRNO last, differs from the order the
		// fields are declared in. Each index follows the addField order, so the declaration order
		// has no effect.
		invitationKey = mLayout.addField(new TxField("INVT_KEY", "초대키"));
		userId = mLayout.addField(new TxField("USER_ID", "아이디"));
		registeredAt = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		colaboSerialNo = mLayout.addField(new TxField("COLABO_SRNO", "프로젝트 일련번호"));

		super.initSendMessage(context, txNo);
	}

	public void setColaboSerialNo(String colaboSerialNo) throws JSONException {
		mSendMessage.put(mLayout.getField(TX_COLABO2_INVT_R001_REQ.colaboSerialNo).getId(), colaboSerialNo);
	}

	public void setInvitationKey(String invitationKey) throws JSONException {
		mSendMessage.put(mLayout.getField(TX_COLABO2_INVT_R001_REQ.invitationKey).getId(), invitationKey);
	}

	/**
	 * Only this setter also declares Exception; the others declare JSONException alone.
	 */
	public void setRegisteredAt(String registeredAt) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(TX_COLABO2_INVT_R001_REQ.registeredAt).getId(), registeredAt);
	}

	public void setUserId(String userId) throws JSONException {
		mSendMessage.put(mLayout.getField(TX_COLABO2_INVT_R001_REQ.userId).getId(), userId);
	}

}
