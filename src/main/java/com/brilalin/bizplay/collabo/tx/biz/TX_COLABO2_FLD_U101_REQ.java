/*
 * Builds an outgoing COLABO2_FLD_U101 request carrying user ID, registration time, a folder serial
 * number, a folder name and an icon code. The constructor registers the five wire keys in a fresh
 * TxRecord, then hands off to initSendMessage. The setters write values into mSendMessage under
 * each field's id, and four getters read them back. mLayout is set only in the constructor, so
 * setters and getters work only on a fully constructed object.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_FLD_U101_REQ extends TxMessage {
	/*
	 * Protocol Code : COLABO2_FLD_U101
	 */
	public final static String txCode = "COLABO2_FLD_U101";

	/*
	 * Protocol Name : USER_ID
	 * Korean Name : 사용자ID   
	 */
	private static int userId;
	
	/*
	 * Protocol Name : RGSN_DTTM
	 * Korean Name : 등록일시   
	 */
	private static int registeredAt;

	/*
	 * Protocol Name : COLABO_FLD_SRNO
	 * Korean Name : 콜라보 보관함 일련번호   
	 */
	private static int serialNo;
	
	/*
	 * Protocol Name : COLABO_FLD_NM
	 * Korean Name : 콜라보 보관함 명칭
	 */
	private static int colaboName;

	/*
	 * Protocol Name : ICO_CODE
	 * Korean Name : 색상코드
	 */
	private static int iconCode;
	
	/**
	 * mTxNo is always set to txCode, while the txNo argument goes only to initSendMessage, so the
	 * two can differ if a caller passes another code.
	 */
	public TX_COLABO2_FLD_U101_REQ(Activity activity, String txNo) throws Exception {

		this.mTxNo = TX_COLABO2_FLD_U101_REQ.txCode;

		mLayout = new TxRecord();
		
		// addField returns the position that getField later takes. The static index fields are
		// shared by all instances and are overwritten by each construction.
		userId = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		registeredAt = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		serialNo = mLayout.addField(new TxField("COLABO_FLD_SRNO", "콜라보 보관함 일련번호"));
		colaboName = mLayout.addField(new TxField("COLABO_FLD_NM", "콜라보 보관함 명칭"));
		iconCode = mLayout.addField(new TxField("ICO_CODE", "색상코드"));
		// Runs last, after all five fields are registered.
		super.initSendMessage(activity, txNo);
	}

	public String getColaboName() throws Exception {
		return (String) mSendMessage.get(mLayout.getField(colaboName).getId());
	}
	
	public String getSerialNo() throws Exception {
		return (String) mSendMessage.get(mLayout.getField(serialNo).getId());
	}
	
	public String getIconCode() throws Exception {
		return (String) mSendMessage.get(mLayout.getField(iconCode).getId());
	}
	
	public String getUserId() throws Exception {
		return (String) mSendMessage.get(mLayout.getField(userId).getId());
	}
	
	public void setColaboName(String colaboName) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(TX_COLABO2_FLD_U101_REQ.colaboName).getId(), colaboName);
	}
	
	public void setSerialNo(String serialNo) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(TX_COLABO2_FLD_U101_REQ.serialNo).getId(), serialNo);
	}
	
	public void setIconCode(String iconCode) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(TX_COLABO2_FLD_U101_REQ.iconCode).getId(), iconCode);
	}

	/**
	 * No getter exists for registeredAt, so this class only writes the value.
	 */
	public void setRegisteredAt(String registeredAt) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(TX_COLABO2_FLD_U101_REQ.registeredAt).getId(), registeredAt);
	}
	
	public void setUserId(String userId) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(TX_COLABO2_FLD_U101_REQ.userId).getId(), userId);
	}

}
