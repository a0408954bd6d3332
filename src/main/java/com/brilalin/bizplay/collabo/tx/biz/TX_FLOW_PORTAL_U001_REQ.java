/*
 * Builds the outgoing FLOW_PORTAL_U001 request. The constructor registers the user id,
 * registration time and content-record keys, then calls initSendMessage. The setters then store
 * their arguments in mSendMessage under those keys.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONArray;
import org.json.JSONException;

public class TX_FLOW_PORTAL_U001_REQ extends TxMessage {

	private int userIdField; // /사용자ID
	private int registerDttmField; // /등록일시
	private int cntsRecField; // /컨텐츠 레코드
	public static final String txCode = "FLOW_PORTAL_U001"; // /Message ID

	public TX_FLOW_PORTAL_U001_REQ(Activity context, String transaction_id ) throws Exception {
		
		mTxNo = txCode;
		
		mLayout = new TxRecord();
		userIdField = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		registerDttmField = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		// CNTS_REC is the only field here that is filled with a JSONArray instead of a String.
		cntsRecField = mLayout.addField(new TxField("CNTS_REC", "컨텐츠 레코드"));
		
		super.initSendMessage(context, transaction_id);
	}

	/** 
	 * 컨텐츠 레코드 
	 * @param CntsRec 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public void setCntsRec(JSONArray CntsRec) throws JSONException, Exception {
		// The whole array is stored as one value under the CNTS_REC key, so the caller has to
		// build every content entry into the array before calling this.
		mSendMessage.put( mLayout.getField(cntsRecField).getId(), CntsRec);
	}	

	/** 
	 * 등록일시 
	 * @param RegisterDttm 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public void setRegisterDttm(String RegisterDttm) throws JSONException, Exception {
		mSendMessage.put( mLayout.getField(registerDttmField).getId(), RegisterDttm);
	}	

	/** 
	 * 사용자ID 
	 * @param UserId 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public void setUserId(String UserId) throws JSONException, Exception {
		mSendMessage.put( mLayout.getField(userIdField).getId(), UserId);
	}	

	
}
