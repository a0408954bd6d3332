/*
 * Prepares the request for transaction COLABO2_CRTC_R001 from a user id, a registration time, a
 * phone country code and a phone number. The constructor registers those four fields, fixes mTxNo
 * to the class constant, and calls initSendMessage. Each setter then puts its string under the
 * matching field id in mSendMessage.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_CRTC_R001_REQ extends TxMessage 
{
	public static final String txCodeR001 	 	  			 		= "COLABO2_CRTC_R001";
	
	private static int userIdIndex;
	private static int registerDttmIndex;
	private static int countryCodeIndex;
	private static int phoneNoIndex;
	
	public TX_COLABO2_CRTC_R001_REQ(Activity activity, String txCode) throws Exception 
	{
		// The txCode argument does not affect mTxNo; it is only passed to initSendMessage.
		mTxNo	 			= TX_COLABO2_CRTC_R001_REQ.txCodeR001;	
		mLayout 			= new TxRecord();
		
		userIdIndex 			= mLayout.addField(new TxField("USER_ID",      "사용자ID"));
		registerDttmIndex		= mLayout.addField(new TxField("RGSN_DTTM",    "등록일시"));
		countryCodeIndex		= mLayout.addField(new TxField("CLPH_NTL_CD",  "휴대폰 국가코드"));
		phoneNoIndex			= mLayout.addField(new TxField("CLPH_NO",   	"휴대폰번호"));
		
		// Runs after all four fields are registered.
		super.initSendMessage(activity, txCode);		
	}

	// phoneNo
	public void setPhoneNo(String phoneNo) throws JSONException {	
		// The country code goes separately under CLPH_NTL_CD through setCountryCode.
		this.mSendMessage.put(mLayout.getField(phoneNoIndex).getId(), phoneNo);
	}	
	// countryCode
	public void setCountryCode(String countryCode) throws JSONException {	
		this.mSendMessage.put(mLayout.getField(countryCodeIndex).getId(), countryCode);
	}	
	// registerDttm
	public void setRegisterDttm(String registerDttm) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(registerDttmIndex).getId(), registerDttm);	
	}
	// userId
	public void setUserId(String userId) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(userIdIndex).getId(), userId);	
	}
}
