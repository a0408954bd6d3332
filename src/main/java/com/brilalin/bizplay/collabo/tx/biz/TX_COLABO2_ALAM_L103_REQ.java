/*
 * Request message for COLABO2_ALAM_L103, carrying user ID, registration time, page size and page
 * number. The constructor sets the code, adds the four fields in order and calls the inherited
 * send setup. Unlike the admin requests, each field has a getter as well as a setter. Both go
 * through mSendMessage by the field's ID, so a caller can read back what it set.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/*********************************************
* 알림조회건 조회
* @source      : TX_COLABO2_ALAM_L103_REQ.java
* @description : 알림조회건 조회
**********************************************/
public class TX_COLABO2_ALAM_L103_REQ extends TxMessage {

	public final static String txCode = "COLABO2_ALAM_L103";
	private static int userIdIndex;
	private static int rgsnDttmIndex;
	private static int pgPerCntIndex;
	private static int pgNoIndex;

	public TX_COLABO2_ALAM_L103_REQ(Activity context, String txNo) throws Exception  {

		mTxNo = txCode;
		//----------------------------------
		// Record Layout.
		//----------------------------------
		mLayout = new TxRecord();
		userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		pgPerCntIndex = mLayout.addField(new TxField("PG_PER_CNT", "페이지당 요청건수"));
		pgNoIndex = mLayout.addField(new TxField("PG_NO", "요청페이지"));
		
		super.initSendMessage(context, txNo);
	}
	
	/**
	 * Casts whatever mSendMessage holds under USER_ID to String; the matching setter only stores
	 * Strings.
	 */
	public String getUserId() throws Exception {
		return (String)mSendMessage.get(mLayout.getField(userIdIndex).getId());
	}

	public void setUserId(String userId) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(userIdIndex).getId(), userId);
	}

	public String getRgsnDttm() throws Exception {
		return (String)mSendMessage.get(mLayout.getField(rgsnDttmIndex).getId());
	}

	public void setRgsnDttm(String rgsnDttm) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), rgsnDttm);
	}

	public String getPgPerCnt() throws Exception {
		return (String)mSendMessage.get(mLayout.getField(pgPerCntIndex).getId());
	}

	/**
	 * Page size and page number are sent as text, so a caller passes for example "20" and "1", not
	 * int values.
	 */
	public void setPgPerCnt(String pgPerCnt) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(pgPerCntIndex).getId(), pgPerCnt);
	}

	public String getPgNo() throws Exception {
		return (String)mSendMessage.get(mLayout.getField(pgNoIndex).getId());
	}

	public void setPgNo(String pgNo) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(pgNoIndex).getId(), pgNo);
	}
}
