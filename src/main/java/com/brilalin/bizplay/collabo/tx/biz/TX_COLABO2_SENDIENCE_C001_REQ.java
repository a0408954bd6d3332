/*
 * Builds the outgoing COLABO2_SENDIENCE_C001 request, which carries a user id, a registration
 * time, a collabo serial number and a participant list given as a JSONArray. Unlike the schedule
 * requests, it can also read its string fields back: the getters fetch from mSendMessage by the
 * same layout ids the setters write to. The constructor has to register all four fields before
 * initSendMessage, since every accessor resolves its id through mLayout.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONArray;
import org.json.JSONException;

public class TX_COLABO2_SENDIENCE_C001_REQ extends TxMessage
{	
	/*
	 *  USER_ID : 사용자ID
		RGSN_DTTM : 등록날짜
		COLABO_SRNO: 콜라보 일련번호
		SENDIENCE_REC: 참여자 목록 Record
	 */
	
	public static final String txNo = "COLABO2_SENDIENCE_C001";
	/**
	 * These indexes are static, so every construction reassigns them for all instances.
	 */
	private static int userIdIdx;				// 사용자ID
	private static int rgsnDttmIdx;			// 등록날짜
	private static int colaboSrnoIdx;		// 콜라보 일련번호
	private static int sendienceRecIdx;	// 참여자 목록 Record
	
	/**
	 * @param activity		: 호출 액티비티
	 */
	public TX_COLABO2_SENDIENCE_C001_REQ(Activity activity, String txNo) throws Exception 
	{
		super();
		
		mTxNo = "COLABO2_SENDIENCE_C001";

		mLayout = new TxRecord();
        userIdIdx = mLayout.addField(new TxField("USER_ID", "사용자ID"));
        rgsnDttmIdx = mLayout.addField(new TxField("RGSN_DTTM", "등록날짜"));
        colaboSrnoIdx = mLayout.addField(new TxField("COLABO_SRNO", "콜라보 일련번호"));
        sendienceRecIdx = mLayout.addField(new TxField("SENDIENCE_REC", "참여자 목록 Record"));
        
        // txNo is the constructor parameter, which shadows the constant above, so the caller's
        // value is used here.
        initSendMessage(activity, txNo);
	}

	/**
	 * COLABO_SRNO : 콜라보 일련번호
	 */
	public String getColaboSrno() throws Exception {
		// The cast holds for a value stored by setColaboSrno, which only stores a String.
		Object obj = mSendMessage.get(mLayout.getField(colaboSrnoIdx).getId());
		return (String)obj;
	}

	/**
	 * RGSN_DTTM : 등록날짜
	 */
	public String getRgsnDttm() throws Exception {
		Object obj = mSendMessage.get(mLayout.getField(rgsnDttmIdx).getId());
		return (String)obj;
	}

	/**
	 * USER_ID : 사용자ID
	 */
	public String getUserId() throws Exception {
		Object obj = mSendMessage.get(mLayout.getField(userIdIdx).getId());
		return (String)obj;
	}

	/**
	 * COLABO_SRNO : 콜라보 일련번호
	 */
	public void setColaboSrno(String colaboSrno) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(colaboSrnoIdx).getId(), colaboSrno);
	}

	/**
	 * RGSN_DTTM : 등록날짜
	 */
	public void setRgsnDttm(String rgsnDttm) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(rgsnDttmIdx).getId(), rgsnDttm);
	}

	/**
	 * SENDIENCE_REC : 참여자 목록 Record
	 */
	public void setSendienceRec(JSONArray sendienceRec) throws JSONException, Exception {
		// The array is stored as given, and no getter reads it back.
		mSendMessage.put(mLayout.getField(sendienceRecIdx).getId(), sendienceRec);
	}

	/**
	 * USER_ID : 사용자ID
	 */
	public void setUserId(String userId) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(userIdIdx).getId(), userId);
	}
}
