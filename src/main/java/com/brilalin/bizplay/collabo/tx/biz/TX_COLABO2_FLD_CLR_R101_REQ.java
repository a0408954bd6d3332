/*
 * Builds the request for the folder color list. It carries only the user ID and the registration
 * timestamp, and both are written through setters into the message prepared after the two fields
 * are registered.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_FLD_CLR_R101_REQ extends TxMessage
{
	public static final String txNo = "COLABO2_FLD_CLR_R101";
	
	private static int userIdIndex;			//사용자ID
	private static int rgsnDttmIndex;		//등록일시
	
	public TX_COLABO2_FLD_CLR_R101_REQ(Activity activity, String txCode) throws Exception
	{
		// Uses the class's txNo constant, so the public constant and the message number stay
		// identical.
		mTxNo = txNo;
		
		mLayout = new TxRecord();
		userIdIndex 	= mLayout.addField(new TxField("USER_ID", "사용자ID"));
		rgsnDttmIndex 	= mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		
		super.initSendMessage(activity, txCode);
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
