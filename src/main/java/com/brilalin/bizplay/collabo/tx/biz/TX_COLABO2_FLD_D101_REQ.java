/*
 * Builds the request to delete a storage folder, identified by its serial number, along with the
 * user ID and registration timestamp. The fields are registered first and the outgoing message is
 * prepared after. Each getter reads back the value its setter wrote under the same key.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_FLD_D101_REQ extends TxMessage
{
	public static final String txNo = "COLABO2_FLD_D101";
	
	/**
	 * Static, so every construction rewrites these for all instances. The addField order must stay
	 * fixed.
	 */
	private static int userIdIndex;				//사용자ID
	private static int rgsnDttmIndex;			//등록일시
	private static int colaboFldSrnoIndex;		//콜라보 보관함 일련번호
	
	public TX_COLABO2_FLD_D101_REQ(Activity activity, String txCode) throws Exception
	{
		mTxNo = "COLABO2_FLD_D101";

		mLayout = new TxRecord();
		userIdIndex 			= mLayout.addField(new TxField("USER_ID", 				"사용자ID"));
		rgsnDttmIndex 			= mLayout.addField(new TxField("RGSN_DTTM", 			"등록일시"));
		colaboFldSrnoIndex 		= mLayout.addField(new TxField("COLABO_FLD_SRNO", 		"콜라보 보관함 일련번호"));
		
		super.initSendMessage(activity, txCode);
	}
	
	public String getColaboFldSrno() throws Exception
	{
		// Returns whatever is stored under the key. The String cast holds for values written by
		// setColaboFldSrno.
		return (String) mSendMessage.get(mLayout.getField(colaboFldSrnoIndex).getId());
	}

	public String getRgsnDttm() throws Exception
	{
		return (String) mSendMessage.get(mLayout.getField(rgsnDttmIndex).getId());
	}
	
	public String getUserId() throws Exception
	{
		return (String) mSendMessage.get(mLayout.getField(userIdIndex).getId());
	}

	public void setColaboFldSrno(String colaboFldSrno) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(colaboFldSrnoIndex).getId(), colaboFldSrno);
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
