/*
 * Builds the outgoing COLABO2_PWD_R001 request with two fields: the user ID, labelled as an email,
 * and an ID_GB value. Each is filled through its setter after the constructor has called
 * initSendMessage. The setter writes the given string under the id of the field at the stored
 * index.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_PWD_R001_REQ extends TxMessage {	
	public static final String TX_NO = "COLABO2_PWD_R001";
	/*****************************************************************************/
	/** Message Field                                                           **/
	/*****************************************************************************/
	/*** 사용자ID(이메일) ***/
	private static int userId;
	/**
	 * Unlike userId, this index is an instance field, so each object holds its own copy instead of
	 * sharing one.
	 */
	private  int idGb;
	/*****************************************************************************/
	/** Method                                                                  **/
	/*****************************************************************************/

	/*** 생성자 생성 ***/
	public TX_COLABO2_PWD_R001_REQ(Activity aty,String dialogmessage)  throws Exception
	{
		mTxNo = TX_NO;
		
		/*** Make Message Field ***/
		mLayout = new TxRecord();
		userId = mLayout.addField(new TxField("USER_ID","사용자ID (이메일)"));	
		idGb = mLayout.addField(new TxField("ID_GB","구분값"));	
		super.initSendMessage(aty, dialogmessage);
	}

	/*** 사용자ID(이메일) ***/	
	public void setUserId(String value) throws JSONException
	{
		mSendMessage.put(mLayout.getField(userId).getId(), value);
	}	
	
	/**
	 * Sets the ID_GB field, which is labelled only as a distinguishing value. This class does not
	 * fix which values it accepts.
	 */
	public void setIdGb(String value) throws JSONException
	{
		mSendMessage.put(mLayout.getField(idGb).getId(), value);
	}	
}
