/*
 * Builds the outgoing COLABO2_PUSH_C001 request, which carries a user ID, a registration
 * date-time, a collabo serial number and a post serial number. The constructor sets mTxNo,
 * registers the four fields on a new TxRecord and then calls initSendMessage. Each setter puts a
 * string under the id of the field at its stored index, and each getter reads the same key back
 * from mSendMessage and casts it to String.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_COLABO2_PUSH_C001_REQ extends TxMessage {	
	public static final String TX_NO = "COLABO2_PUSH_C001";
	
	/*****************************************************************************/
	/** Message Field                                                           **/
	/*****************************************************************************/
	/*** 사용자ID ***/
	private static int userId;
	/*** 등록일시 ***/
	private static int rgsnDttm;
	/*** 콜라보일련번호 ***/
	private static int colaboSrno;
	/*** 포스트일련번호 ***/
	private static int colaboCommtSrno;

	/*****************************************************************************/
	/** Method                                                                  **/
	/*****************************************************************************/

	/*** 생성자 생성 ***/
	public TX_COLABO2_PUSH_C001_REQ(Activity aty,String dialogmessage)  throws Exception
	{
		// The transaction number is set before the layout is built and before initSendMessage
		// runs.
		mTxNo = TX_NO;
		
		/*** Make Message Field ***/
		mLayout = new TxRecord();
		userId = mLayout.addField(new TxField("USER_ID","사용자ID"));	
		rgsnDttm = mLayout.addField(new TxField("RGSN_DTTM","등록일시"));	
		colaboSrno = mLayout.addField(new TxField("COLABO_SRNO","콜라보 일련번호"));	
		colaboCommtSrno = mLayout.addField(new TxField("COLABO_COMMT_SRNO","포스트 일련번호"));	
		
		// The getters and setters below all use mSendMessage, so call them only after this
		// constructor has finished.
		super.initSendMessage(aty, dialogmessage);
	}

	/*** 콜라보일련번호 ***/	
	public String getColaboSrno() throws Exception
	{
		// The cast matches what the setters store, since every setter puts a String under its
		// field's key.
		return (String)mSendMessage.get(mLayout.getField(colaboSrno).getId());
	}
	/*** 포스트일련번호 ***/	
	public String getColaboCommtSrno() 
	{
		return (String)mSendMessage.get(mLayout.getField(colaboCommtSrno).getId());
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
	public void setColaboSrno(String value) throws Exception
	{
		mSendMessage.put(mLayout.getField(colaboSrno).getId(), value);
	}
	/*** 포스트일련번호 ***/	
	public void setColaboCommtSrno(String value)
	{
		mSendMessage.put(mLayout.getField(colaboCommtSrno).getId(), value);
	}
	
	/*** 등록일시 ***/	
	public void setRgsnDttm(String value) throws Exception
	{
		mSendMessage.put(mLayout.getField(rgsnDttm).getId(), value);
	}
	
	/*** 사용자ID ***/		
	public void setUserId(String value) throws Exception
	{
		mSendMessage.put(mLayout.getField(userId).getId(), value);
	}	
}
