/*
 * Builds an outgoing COMM_INFO_L101 request that carries a user id and a registration date-time.
 * The constructor declares both fields on a fresh layout before calling initSendMessage with the
 * URL. Each setter then writes its value into mSendMessage under that field's id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

@Deprecated
public class TX_COLABO_COMM_INFO_L101_REQ extends TxMessage{
	/**
	 * Public copy of the transaction number that the constructor also assigns to mTxNo.
	 */
	public static final String txNo = "COMM_INFO_L101";					// 공통정보
	
	private static int userIdIndex;										// 사용자ID	
	private static int rgsnDttmIndex;									// 등록일시 

	public TX_COLABO_COMM_INFO_L101_REQ(Activity activity, String trxUrl) throws Exception
	{
		mTxNo = "COMM_INFO_L101";
		
		mLayout = new TxRecord();
		userIdIndex = mLayout.addField(new TxField("USER_ID", "로그인 사용자ID"));
		rgsnDttmIndex  = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		
    	super.initSendMessage(activity, trxUrl);
	}
	
	public void setRgsnDttm(String rgsnDttm) throws JSONException, Exception 
	{
		mSendMessage.put( mLayout.getField(rgsnDttmIndex).getId(), rgsnDttm);
	}

	public void setUserId(String userId) throws JSONException
	{
		mSendMessage.put( mLayout.getField(userIdIndex).getId(), userId);
	}
}
