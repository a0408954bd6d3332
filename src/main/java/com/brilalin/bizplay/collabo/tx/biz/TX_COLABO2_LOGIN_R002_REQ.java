/*
 * Builds the outgoing login request. The constructor sets txNo as the transaction number, lays out
 * four fields and then calls initSendMessage. After that, each setter stores a value in
 * mSendMessage under its field id, and each getter reads it back with a String cast.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 로그인 요청 요청명세(Transaction) 클래스
 */
public class TX_COLABO2_LOGIN_R002_REQ extends TxMessage {
	/** 거래번호 */
	public static final String txNo = "COLABO2_LOGIN_R002";	

	/**
	 * These are static, so all instances share them, and every constructor call reassigns them.
	 */
	private static int ptlIdIndex;
	private static int chnlIdIndex;
	private static int userIdIndex;
	private static int pwdIndex;


	public TX_COLABO2_LOGIN_R002_REQ(Activity context, String recvFieldMsgKey) throws Exception {
		mTxNo = txNo;
		mLayout = new TxRecord();
		ptlIdIndex = mLayout.addField(new TxField("PTL_ID", "포탈ID"));
		chnlIdIndex = mLayout.addField(new TxField("CHNL_ID", "채널ID"));
		userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		pwdIndex = mLayout.addField(new TxField("PWD", "비밀번호"));

		super.initSendMessage(context, recvFieldMsgKey);
	}


	/**
	 * Reads back what setChnlId stored. The cast expects a String, which is the type every setter
	 * here puts.
	 */
	public String getChnlId() throws Exception {
		return (String) mSendMessage.get(mLayout.getField(chnlIdIndex).getId());
	}

	public String getPtlIdValue() throws Exception {
		return (String) mSendMessage.get(mLayout.getField(ptlIdIndex).getId());
	}

	public String getPwd() throws Exception {
		return (String) mSendMessage.get(mLayout.getField(pwdIndex).getId());
	}

	public String getUserId() throws Exception {
		return (String) mSendMessage.get(mLayout.getField(userIdIndex).getId());
	}



	public void setChnlId(String val) throws JSONException, Exception {

		mSendMessage.put((String) (mLayout.getField(chnlIdIndex).getId()), val);
	}

	public void setPtlIdValue(String val) throws JSONException, Exception {

		mSendMessage.put((String) (mLayout.getField(ptlIdIndex).getId()), val);
	}

	/**
	 * Stores the password exactly as passed, under the PWD key. This class does no hashing or
	 * encryption.
	 */
	public void setPwd(String val) throws JSONException, Exception {

		mSendMessage.put((String) (mLayout.getField(pwdIndex).getId()), val);
	}

	public void setUserId(String val) throws JSONException, Exception {

		mSendMessage.put((String) (mLayout.getField(userIdIndex).getId()), val);
	}
}
