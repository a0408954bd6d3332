/*
 * Builds an outgoing COLABO_D101 request with five fields, among them a user id, a registration
 * date-time and a serial number. The constructor declares the five field ids on a fresh layout and
 * then calls initSendMessage with the URL. The setters write values into mSendMessage under those
 * ids, and the two getters read the user id and the serial number back out of mSendMessage.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO_D101_REQ extends TxMessage{
	public static final String txNo = "COLABO_D101";
	private static int userIdIndex;
	private static int rgsnDttmIndex;
	private static int colaboSrnoIndex;
	/**
	 * Unlike the three static indexes above, these two are final instance fields that the
	 * constructor sets once per object.
	 */
	private final int encryptYnIndex;
	private final int tokenIndex;
	
	public TX_COLABO_D101_REQ(Activity activity, String trxUrl) throws Exception {
		mTxNo = "COLABO_D101";
		
		mLayout = new TxRecord();
		userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		colaboSrnoIndex = mLayout.addField(new TxField("COLABO_SRNO", "콜라보 일련번호"));
		encryptYnIndex = mLayout.addField(new TxField("ENCRYPT_YN", "RSA 암호화"));
		tokenIndex	= mLayout.addField(new TxField("TOKEN", "RSA 토큰"));
		super.initSendMessage(activity, trxUrl);
	}
	public String getColaboSrno() throws Exception{
		// Reads back what setColaboSrno stored. The cast to String holds as long as only the
		// String setters write this key.
		return (String)mSendMessage.get(mLayout.getField(colaboSrnoIndex).getId());
	}
	public String getUserId() throws Exception{
		return (String)mSendMessage.get(mLayout.getField(userIdIndex).getId());
	}
	
	public void setColaboSrno(String colaboSrno) throws JSONException, Exception{
		mSendMessage.put(mLayout.getField(colaboSrnoIndex).getId(), colaboSrno);
	}	
	public void setEncryptYn(String encryptYn) throws JSONException, Exception{
		mSendMessage.put(mLayout.getField(encryptYnIndex).getId(), encryptYn);
	}	
	
	public void setRgsnDttm(String rgsnDttm) throws JSONException, Exception{
		mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), rgsnDttm);
	}
	public void setToken(String token) throws JSONException, Exception{
		mSendMessage.put(mLayout.getField(tokenIndex).getId(), token);
	}	
	public void setUserId(String userId) throws JSONException, Exception{
		mSendMessage.put(mLayout.getField(userIdIndex).getId(), userId);
	}
}
