/*
 * Builds the deprecated folder-list request, which carries only a user ID and a collaboration
 * serial number. Setters write, and getters read back, the same keys in the message the
 * constructor prepares.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

@Deprecated
public class TX_COLABO2_FLD_L101_REQ extends TxMessage
{
	public static final String txNo = "COLABO2_FLD_L101";
	
	/**
	 * Static, so they are shared and rewritten by each construction. The addField order must stay
	 * fixed.
	 */
	private static int userIdIndex;						//사용자ID
	private static int colaboSrnoIndex;					//콜라보일련번호
	
	public TX_COLABO2_FLD_L101_REQ(Activity activity, String txCode) throws Exception
	{
		mTxNo = "COLABO2_FLD_L101";

		mLayout = new TxRecord();
		userIdIndex 		= mLayout.addField(new TxField("USER_ID", 			"사용자ID"));
		colaboSrnoIndex 	= mLayout.addField(new TxField("COLABO_SRNO", 		"콜라보일련번호"));
		
		// Called after both fields are added, so the prepared message matches the complete layout.
		super.initSendMessage(activity, txCode);
	}
	
	public String getColaboSrno() throws Exception
	{
		return (String) mSendMessage.get(mLayout.getField(colaboSrnoIndex).getId());
	}

	public String getUserId() throws Exception
	{
		return (String) mSendMessage.get(mLayout.getField(userIdIndex).getId());
	}

	public void setColaboSrno(String colaboSrno) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(colaboSrnoIndex).getId(), colaboSrno);
	}

	public void setUserId(String userId) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(userIdIndex).getId(), userId);
	}
}
