/*
 * Builds the send message for COLABO2_C105 from four registered fields: user id, collabo serial
 * number, registration time and a hidden flag. Each setter writes a string under its field's id in
 * mSendMessage, and each getter reads it back with a cast to String. A value stored there by other
 * means that is not a String would therefore throw ClassCastException.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 *
 * @description : 
 *	콜라보 숨김여부 요청 전문(TX_CODE:COLABO2_C105) Tx
 */
public class TX_COLABO2_C105_REQ extends TxMessage{
	
	public static final String TX_CODE = "COLABO2_C105";
	
	/**
	 * These indexes are static, as in the C103 request, so each new instance overwrites them. They
	 * hold the positions that addField returned, with USER_ID registered first and HIDDEN_YN last,
	 * so the order of the constructor's calls decides their values.
	 */
	private static int colaboSrnoIndex  ;
	private static int hiddenYnIndex  ;
	private static int rgsnDttmIndex  ;
	private static int userIdIndex  ;
	
	// table layout정의
	public TX_COLABO2_C105_REQ(Context context, String txCode) throws Exception {
		
		// mTxNo is fixed to the constant whatever txCode the caller passes. The argument only
		// reaches initSendMessage.
		mTxNo = TX_CODE;
		mLayout = new TxRecord();
		
		userIdIndex  = mLayout.addField( new TxField("USER_ID","사용자ID") );
		colaboSrnoIndex  = mLayout.addField( new TxField("COLABO_SRNO","콜라보 일련번호") );
		rgsnDttmIndex  = mLayout.addField( new TxField("RGSN_DTTM","등록일시") );
		hiddenYnIndex  = mLayout.addField( new TxField("HIDDEN_YN","숨김여부") );
		
		super.initSendMessage(context,txCode);
	}
	
	// get method 
	public String getColaboSrno() throws Exception {
		return (String)(mSendMessage.get(mLayout.getField(colaboSrnoIndex).getId()));
	}
	
	// get method 
	public String getHiddenYn() throws Exception {
		return (String)(mSendMessage.get(mLayout.getField(hiddenYnIndex).getId()));
	}
	
	// get method 
	public String getRgsnDttm() throws Exception {
		return (String)(mSendMessage.get(mLayout.getField(rgsnDttmIndex).getId()));
	}
	
	// get method 
	public String getUserId() throws Exception {
		return (String)(mSendMessage.get(mLayout.getField(userIdIndex).getId()));
	}
	
	// set method 
	public void setColaboSrno(String data) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(colaboSrnoIndex).getId(), data);
	}
	
	// set method 
	public void setHiddenYn(String data) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(hiddenYnIndex).getId(), data);
	}
	
	// set method 
	public void setRgsnDttm(String data) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), data);
	}
	
	// set method 
	public void setUserId(String data) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(userIdIndex).getId(), data);
	}
	
}
