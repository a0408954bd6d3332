/*
 * Builds an outgoing EMPL_INFM_L101 request. The constructor lays out four field ids on a new
 * TxRecord, keeps each position in a static int, and calls initSendMessage with the URL. Each
 * setter then puts its string into mSendMessage under the matching id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO_EMPL_INFM_L101_REQ extends TxMessage{
	/**
	 * Kept equal to the literal that the constructor assigns to mTxNo.
	 */
	public static final String txNo = "EMPL_INFM_L101";					// 사용자 정보
	
	private static int userIdIndex;										// 사용자ID
	private static int rgsnDttmIndex;									// 등록일시 
	private static int infmSnchDttmIndex;								// 직원동기화일시
	private static int userInfmSnchDttmIndex;							// 사용자 직원동기화일시

	public TX_COLABO_EMPL_INFM_L101_REQ(Activity activity, String trxUrl)
			throws Exception {
		mTxNo = "EMPL_INFM_L101";
		
		mLayout = new TxRecord();
		userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		rgsnDttmIndex  = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		infmSnchDttmIndex  = mLayout.addField(new TxField("INFM_SNCH_DTTM", "직원 동기화 일시"));
		// USER_INFM_SNCH_DTTM is a separate key from INFM_SNCH_DTTM even though both carry the
		// same description text, so each one must be set through its own setter.
		userInfmSnchDttmIndex = mLayout.addField(new TxField("USER_INFM_SNCH_DTTM", "직원 동기화 일시"));
		 
		super.initSendMessage(activity, trxUrl);
	}
	
	public void setInfmSnchDttm(String infmSnchDttm) throws JSONException, Exception 
	{
		mSendMessage.put( mLayout.getField(infmSnchDttmIndex).getId(), infmSnchDttm);
	}
	public void setUserInfmSnchDttm(String userInfmSnchDttm) throws JSONException, Exception
	{
		mSendMessage.put( mLayout.getField(userInfmSnchDttmIndex).getId(), userInfmSnchDttm);
	}
	
	public void setRgsnDttm(String rgsnDttm) throws JSONException, Exception 
	{
		mSendMessage.put( mLayout.getField(rgsnDttmIndex).getId(), rgsnDttm);
	}

	public void setUserId(String userId) throws JSONException, Exception 
	{
		mSendMessage.put( mLayout.getField(userIdIndex).getId(), userId);
	}
}
