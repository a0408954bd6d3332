/*
 * Builds the outgoing COLABO2_PWD_U002 request, which carries a user ID labelled as an email, a
 * registration date-time string and a password. The constructor sets mTxNo, registers the three
 * fields on a new TxRecord and calls initSendMessage. Each setter then puts its string under the
 * id of the field at its stored index. The class only writes values and has no getters.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_PWD_U002_REQ extends TxMessage {	
	public static final String TX_NO = "COLABO2_PWD_U002";
	/*****************************************************************************/
	/** Message Field                                                           **/
	/*****************************************************************************/
	 /*** 사용자ID(이메일)***/
	private  int userId;
    /*** 등록일시***/
	private  int rgsnDttm;
	/*** 비밀번호 ***/
	private  int pwd;
	/*****************************************************************************/
	/** Method                                                                  **/
	/*****************************************************************************/

	/*** 생성자 생성 ***/
	public TX_COLABO2_PWD_U002_REQ(Activity aty,String dialogmessage)  throws Exception
	{
		mTxNo = TX_NO;
		
		/*** Make Message Field ***/
		mLayout = new TxRecord();
		userId = mLayout.addField(new TxField("USER_ID","사용자ID (이메일)"));	
		rgsnDttm = mLayout.addField(new TxField("RGSN_DTTM","등록일시"));	
		pwd = mLayout.addField(new TxField("PWD","비밀번호"));	
		super.initSendMessage(aty, dialogmessage);
	}

	/*** 비밀번호 ***/	
	public void setPwd(String value) throws JSONException
	{
		// The value is stored exactly as passed, so any form the server expects must be produced
		// by the caller.
		mSendMessage.put(mLayout.getField(pwd).getId(), value);
	}	
	
	/*** 등록일시(String) ***/	
	public void setRgsnDttm(String value) throws JSONException
	{
		// The date-time is passed as a string, so the caller decides its format.
		mSendMessage.put(mLayout.getField(rgsnDttm).getId(), value);
	}	
	
	/*** 사용자ID(이메일) ***/	
	public void setUserId(String value) throws JSONException
	{
		mSendMessage.put(mLayout.getField(userId).getId(), value);
	}	
}
