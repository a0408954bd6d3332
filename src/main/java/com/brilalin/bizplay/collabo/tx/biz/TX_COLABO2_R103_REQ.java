/*
 * Builds the outgoing COLABO2_R103 request, which carries a user ID, a registration date-time and
 * a collabo serial number. The constructor sets mTxNo, adds the three fields to a new TxRecord and
 * calls initSendMessage. Setters put a string under the id of the field at the stored index.
 * Getters read that key back from mSendMessage and cast it to String.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * The field indices are static, so each new request assigns the values used by every instance
 * again.
 */
public class TX_COLABO2_R103_REQ extends TxMessage {
	public static final String TX_NO = "COLABO2_R103";
	
	/*****************************************************************************/
	/** Message Field                                                           **/
	/*****************************************************************************/
	/*** 사용자ID ***/
	private static int userId;
	/*** 등록일시 ***/
	private static int rgsnDttm;
	/*** 콜라보 일련번호 ***/
	private static int colaboSrno;
	/*****************************************************************************/
	/** Method                                                                  **/
	/*****************************************************************************/

	/*** 생성자 생성 ***/
	public TX_COLABO2_R103_REQ(Activity aty,String dialogmessage)  throws Exception
	{
		// TX_NO is assigned first, so the transaction number is in place before initSendMessage
		// runs at the end of the constructor.
		mTxNo = TX_NO;
		
		/*** Make Message Field ***/
		mLayout = new TxRecord();
		userId = mLayout.addField(new TxField("USER_ID","사용자ID"));	
		rgsnDttm = mLayout.addField(new TxField("RGSN_DTTM","등록일시"));	
		colaboSrno = mLayout.addField(new TxField("COLABO_SRNO","콜라보 일련번호"));	
		
		super.initSendMessage(aty, dialogmessage);
	}

	/*** 콜라보일련번호 ***/	
	public String getColaboSrno() throws Exception
	{
		// Reads back the key that setColaboSrno writes, so callers can check what the request will
		// carry.
		return (String)mSendMessage.get(mLayout.getField(colaboSrno).getId());
	}
	
	/*** 등록일시 ***/	
	public String getRgsnDttm() throws  Exception
	{
		return (String)mSendMessage.get(mLayout.getField(rgsnDttm).getId());
	}
	
	
	/*** 사용자ID ***/	
	public String getUserId() throws  Exception
	{
		return (String)mSendMessage.get(mLayout.getField(userId).getId());
	}	
	
	/*** 콜라보일련번호 ***/	
	public void setColaboSrno(String value) throws JSONException, Exception
	{
		// Each setter writes under the same key its matching getter reads, so a set followed by a
		// get returns the value just set.
		mSendMessage.put(mLayout.getField(colaboSrno).getId(), value);
	}
	
	/*** 등록일시 ***/	
	public void setRgsnDttm(String value) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(rgsnDttm).getId(), value);
	}
	
	/*** 사용자ID ***/		
	public void setUserId(String value) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(userId).getId(), value);
	}	
}
