/*
 * Builds the FLOW_AUTH_NO_CHECK_R001 request, which carries an entered code for checking. Six
 * fields are registered, initSendMessage is called, and each setter writes one value into
 * mSendMessage by field id. ENCRYPT_YN and TOKEN sit beside the user ID and code, but nothing here
 * encrypts any value; the setters store what they receive.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * @상세설명 : Flow 인증번호 체크   
 */
public class TX_FLOW_AUTH_NO_CHECK_R001_REQ extends TxMessage {

	public final static String TX_CODE = "FLOW_AUTH_NO_CHECK_R001";
	
	private int userIdIndex;         // "USER_ID"
	private int authNoIndex;         // "AUTH_NO"
	private int duidIndex;           // "DUID"
	private int authTimeMnIndex;     // "AUTH_TIME_MN"
	/**
	 * The flag and token fields are labelled for RSA in the layout; both setters store their
	 * strings unchanged.
	 */
	private int encryptYnIndex;      // "RSA 암호화"
	private int tokenIndex;          // "RSA 토큰"

	public TX_FLOW_AUTH_NO_CHECK_R001_REQ(Activity activity, String xmlText) throws Exception {
		mTxNo = TX_CODE;
		mLayout = new TxRecord();
		userIdIndex = mLayout.addField(new TxField("USER_ID", "USER_ID"));
		authNoIndex = mLayout.addField(new TxField("AUTH_NO", "AUTH_NO"));
		duidIndex = mLayout.addField(new TxField("DUID", "DUID"));
		authTimeMnIndex = mLayout.addField(new TxField("AUTH_TIME_MN", "AUTH_TIME_MN"));
		encryptYnIndex = mLayout.addField(new TxField("ENCRYPT_YN", "RSA 암호화"));
		tokenIndex = mLayout.addField(new TxField("TOKEN", "RSA 토큰"));
		super.initSendMessage(activity, xmlText);
	}

	public void setAuthNo(String auth_no) throws Exception {
		mSendMessage.put(mLayout.getField(authNoIndex).getId(), auth_no);
	}

	/**
	 * AUTH_TIME_MN is sent as a string; this class does no number parsing, so a non-numeric value
	 * is stored as is.
	 */
	public void setAuthTimeMn(String auth_time_mn) throws Exception {
		mSendMessage.put(mLayout.getField(authTimeMnIndex).getId(), auth_time_mn);
	}

	public void setDuid(String duid) throws Exception {
		mSendMessage.put(mLayout.getField(duidIndex).getId(), duid);
	}

	public void setEncryptYn(String encryptYn) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(encryptYnIndex).getId(),encryptYn);
	}

	public void setToken(String token) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(tokenIndex).getId(),token);
	}

	public void setUserId(String user_id) throws Exception {
		mSendMessage.put(mLayout.getField(userIdIndex).getId(), user_id);
	}

}
