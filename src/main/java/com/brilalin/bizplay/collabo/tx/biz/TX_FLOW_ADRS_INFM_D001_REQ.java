/*
 * Builds the FLOW_ADRS_INFM_D001 request. The constructor lays out USER_ID, RGSN_DTTM and
 * ADRS_KND, then calls initSendMessage. The three setters put values into mSendMessage under those
 * fields' ids. It carries the same first three fields as the C001 request but no app type or
 * records.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * @상세설명 : Flow 주소록 삭제
 */
public class TX_FLOW_ADRS_INFM_D001_REQ extends TxMessage {

	public final static String TX_CODE = "FLOW_ADRS_INFM_D001";

	private int userIdIndex;    // "사용자ID"
	private int rgsnDttmIndex;  // "등록일시"
	private int adrsKndIndex;   // "주소록 종류"
	
	/**
	 * Takes an Activity where the C001 request takes a Context; either is passed on to
	 * initSendMessage unchanged.
	 */
	public TX_FLOW_ADRS_INFM_D001_REQ(Activity activity, String xmlText) throws Exception {
		mTxNo = TX_CODE;
		mLayout = new TxRecord();
		userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		adrsKndIndex = mLayout.addField(new TxField("ADRS_KND", "주소록 종류"));
		super.initSendMessage(activity, xmlText);
	}

	public void setAdrsKnd(String adrs_knd) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(adrsKndIndex).getId(), adrs_knd);
	}

	public void setRgsnDttm(String rgsn_dttm) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), rgsn_dttm);
	}

	public void setUserId(String user_id) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(userIdIndex).getId(), user_id);
	}

}
