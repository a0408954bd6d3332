/*
 * Builds the request to create a storage folder. The constructor registers user, timestamp, folder
 * name and icon code fields, then prepares the outgoing message. Setters write values under each
 * field's id. The getters read those same keys back out of the message and cast the result to
 * String.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_FLD_C101_REQ extends TxMessage
{
	public static final String txNo = "COLABO2_FLD_C101";
	
	/**
	 * Static, so each construction rewrites these for all instances. They stay consistent only
	 * while the addField order is unchanged.
	 */
	private static int userIdIndex;				//사용자ID
	private static int rgsnDttmIndex;			//등록일시
	private static int colaboFldNmIndex;		//콜라보 보관함 명칭
	private static int icoCodeIndex;			//색상코드
	
	public TX_COLABO2_FLD_C101_REQ(Activity activity, String txCode) throws Exception
	{
		mTxNo = "COLABO2_FLD_C101";

		mLayout = new TxRecord();
		userIdIndex 			= mLayout.addField(new TxField("USER_ID", 				"사용자ID"));
		rgsnDttmIndex 			= mLayout.addField(new TxField("RGSN_DTTM", 			"등록일시"));
		colaboFldNmIndex 		= mLayout.addField(new TxField("COLABO_FLD_NM", 		"콜라보 보관함 명칭"));
		icoCodeIndex 			= mLayout.addField(new TxField("ICO_CODE", 				"색상코드 "));
		
		super.initSendMessage(activity, txCode);
	}
	
	public String getColaboFldNm() throws Exception
	{
		// The cast holds for values stored through setColaboFldNm, which only accepts a String.
		return (String) mSendMessage.get(mLayout.getField(colaboFldNmIndex).getId());
	}

	public String getIcoCode() throws Exception
	{
		return (String) mSendMessage.get(mLayout.getField(icoCodeIndex).getId());
	}

	public String getUserId() throws Exception
	{
		return (String) mSendMessage.get(mLayout.getField(userIdIndex).getId());
	}

	public void setColaboFldNm(String colaboFldNm) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(colaboFldNmIndex).getId(), colaboFldNm);
	}

	public void setIcoCode(String icoCode) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(icoCodeIndex).getId(), icoCode);
	}
	
	public void setRgsnDttm(String rgsnDttm) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), rgsnDttm);
	}

	public void setUserId(String userId) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(userIdIndex).getId(), userId);
	}
}
