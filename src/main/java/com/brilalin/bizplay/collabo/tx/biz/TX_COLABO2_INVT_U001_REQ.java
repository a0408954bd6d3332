/*
 * Builds the outgoing request for COLABO2_INVT_U001, the only one of these requests with a status
 * field. The constructor registers five fields in a new TxRecord and calls initSendMessage. Each
 * setter then stores one string in mSendMessage under its field's id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_INVT_U001_REQ extends TxMessage {


	public static final String TX_CODE = "COLABO2_INVT_U001";

	private static int userIdIndex;
	private static int rgsnDttmIndex;
	private static int colaboSrnoIndex;
	private static int sttsIndex;
	private static int inRcvrUserIdIndex;		// 5, 6번일 때에는 필수

	public TX_COLABO2_INVT_U001_REQ(Activity context, String txNo) throws Exception {
		// mTxNo is always TX_CODE, and the txNo argument is used only for initSendMessage.
		mTxNo = TX_CODE;

		mLayout = new TxRecord();

		userIdIndex				= mLayout.addField(new TxField("USER_ID", "등록자ID"));
		rgsnDttmIndex			= mLayout.addField(new TxField("RGSN_DTTM", "로그인일자"));
		colaboSrnoIndex			= mLayout.addField(new TxField("COLABO_SRNO", "콜라보 일련번호"));
		sttsIndex				= mLayout.addField(new TxField("STTS", "상태"));
		inRcvrUserIdIndex		= mLayout.addField(new TxField("IN_RCVR_USER_ID", "가입요청 ID ( 5, 6번일 때에는 필수 )"));

		super.initSendMessage(context, txNo);
	}

	public void setUserId( String userId ) throws JSONException, Exception {

		mSendMessage.put(mLayout.getField(userIdIndex).getId(), userId);
	}

	public void setRgsnDttm( String rgsnDttm ) throws JSONException, Exception {

		mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), rgsnDttm);
	}

	public void setColaboSrno( String colaboSrno ) throws JSONException, Exception {

		mSendMessage.put(mLayout.getField(colaboSrnoIndex).getId(), colaboSrno);
	}

	public void setStts( String stts ) throws JSONException, Exception {

		mSendMessage.put(mLayout.getField(sttsIndex).getId(), stts);
	}

	/**
	 * Per its field description, this join-request ID is required when STTS is 5 or 6. No code in
	 * this class enforces that, so the caller must call this setter in those cases.
	 */
	public void setInRcvrUserId( String inRcvrUserId ) throws JSONException, Exception {

		mSendMessage.put(mLayout.getField(inRcvrUserIdIndex).getId(), inRcvrUserId);
	}

}
