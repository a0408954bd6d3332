/*
 * Builds the folder-list request keyed by a collaboration serial number, together with a user ID
 * and registration timestamp. The constructor registers the three fields, then prepares the
 * outgoing message. Setters store each value under its field's id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_FLD_L102_REQ extends TxMessage
{
	public static final String txNo = "COLABO2_FLD_L102";
	
	/**
	 * Static and rewritten by each construction, so the addField order must stay fixed for the
	 * indexes to agree across instances.
	 */
	private static int userIdIndex;			//사용자ID
	private static int rgsnDttmIndex;		//등록일시
	private static int colaboSrnoIndex;		//콜라보일련번호
	
	public TX_COLABO2_FLD_L102_REQ(Activity activity, String txCode) throws Exception
	{
		mTxNo = "COLABO2_FLD_L102";
		
		mLayout = new TxRecord();
		userIdIndex 		= mLayout.addField(new TxField("USER_ID", 		"사용자ID"));
		rgsnDttmIndex 		= mLayout.addField(new TxField("RGSN_DTTM", 	"등록일시"));
		colaboSrnoIndex 	= mLayout.addField(new TxField("COLABO_SRNO", 	"콜라보일련번호"));
		
		super.initSendMessage(activity, txCode);
	}
	
	/**
	 * Reads back the stored value. There is no getter for the timestamp, so that field can only be
	 * written.
	 */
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
	
	public void setRgsnDttm(String value) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), value);
	}
	
	public void setUserId(String userId) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(userIdIndex).getId(), userId);
	}
}
