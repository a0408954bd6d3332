/*
 * Prepares the request for transaction COLABO2_CRTC_R002. It carries the same user, time and phone
 * fields as COLABO2_CRTC_R001 plus CRTC_NO. The constructor registers five fields, sets mTxNo from
 * the class constant, and calls initSendMessage. Setters then put string values into mSendMessage
 * under each field's id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_CRTC_R002_REQ extends TxMessage 
{
	public static final String txCodeR002 	 	  			 		= "COLABO2_CRTC_R002";
	
	private static int userIdIndex;
	private static int registerDttmIndex;
	private static int countryCodeIndex;
	private static int phoneNoIndex;
	private static int certNoIndex;
	
	public TX_COLABO2_CRTC_R002_REQ(Activity activity, String txCode) throws Exception 
	{
		// mTxNo ignores the txCode argument, which only goes to initSendMessage.
		mTxNo	 			= TX_COLABO2_CRTC_R002_REQ.txCodeR002;	
		mLayout 			= new TxRecord();
		
		userIdIndex 			= mLayout.addField(new TxField("USER_ID",      "사용자ID"));
		registerDttmIndex		= mLayout.addField(new TxField("RGSN_DTTM",    "등록일시"));
		countryCodeIndex		= mLayout.addField(new TxField("CLPH_NTL_CD",  "휴대폰 국가코드"));
		phoneNoIndex			= mLayout.addField(new TxField("CLPH_NO",   	"휴대폰번호"));
		certNoIndex				= mLayout.addField(new TxField("CRTC_NO",   	"인증번호"));
		
		// Follows the five addField calls, so every index is set when it runs.
		super.initSendMessage(activity, txCode);		
	}

	// 휴대폰번호
	public void setPhoneNo(String phoneNo) throws JSONException {	
		this.mSendMessage.put(mLayout.getField(phoneNoIndex).getId(), phoneNo);
	}
	// 휴대폰 국가코드
	public void setCountryCode(String countryCode) throws JSONException {	
		this.mSendMessage.put(mLayout.getField(countryCodeIndex).getId(), countryCode);
	}	
	// 인증번호
	public void setCertNo(String certNo) throws JSONException {	
		// The certification number is taken as a string, with no length or digit check in this
		// class.
		this.mSendMessage.put(mLayout.getField(certNoIndex).getId(), certNo);
	}
	// 등록일시
	public void setRegisterDttm(String registerDttm) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(registerDttmIndex).getId(), registerDttm);	
	}
	// 사용자ID
	public void setUserId(String userId) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(userIdIndex).getId(), userId);	
	}
}
