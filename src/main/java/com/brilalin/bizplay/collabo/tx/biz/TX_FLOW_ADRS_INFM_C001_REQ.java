/*
 * Builds the FLOW_ADRS_INFM_C001 request. Five fields are registered and their indices kept,
 * initSendMessage runs with the context and text, and the setters then put values into
 * mSendMessage by field id. Four setters take strings. The ADRS_REC setter takes a JSONArray, so
 * the records go into the message as an array rather than as text.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * @상세설명 : Flow 주소록 등록
 */
public class TX_FLOW_ADRS_INFM_C001_REQ extends TxMessage {

	public final static String TX_CODE = "FLOW_ADRS_INFM_C001";
	
	private int userIdIndex;     // "사용자ID"
	private int rgsnDttmIndex;   // "등록일시"
	private int adrsKndIndex;    // "주소록 종류"
	private int appTypeIndex;    // "앱 타입"
	private int adrsRecIndex;    // "주소록 레코드"

	public TX_FLOW_ADRS_INFM_C001_REQ(Context context, String xmlText) throws Exception {
		mTxNo = TX_CODE;
		mLayout = new TxRecord();
		userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		adrsKndIndex = mLayout.addField(new TxField("ADRS_KND", "주소록 종류"));
		appTypeIndex = mLayout.addField(new TxField("APP_TYPE", "앱 타입"));
		adrsRecIndex = mLayout.addField(new TxField("ADRS_REC", "주소록 레코드"));
		// Placed after the five addField calls, so the layout is complete before the inherited
		// send setup runs.
		super.initSendMessage(context, xmlText);
	}

	public void setAdrsKnd(String adrs_knd) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(adrsKndIndex).getId(), adrs_knd);
	}

	/**
	 * Puts the JSONArray object itself under the ADRS_REC id; no check on the array or its entries
	 * is made here, so it is sent as the caller built it.
	 */
	public void setAdrsRec(JSONArray adrs_rec) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(adrsRecIndex).getId(), adrs_rec);
	}

	public void setAppType(String app_type) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(appTypeIndex).getId(), app_type);
	}

	public void setRgsnDttm(String rgsn_dttm) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), rgsn_dttm);
	}

	public void setUserId(String user_id) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(userIdIndex).getId(), user_id);
	}

}
