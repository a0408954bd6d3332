/*
 * Builds the request for transaction COLABO2_SET_U104. The constructor adds three fields to a new
 * TxRecord, keeps the index that addField returns for each, and then calls initSendMessage with
 * the layout file. Each setter turns its stored index back into a field id through mLayout and
 * puts the string under that id in mSendMessage, so construction has to finish before any setter
 * is called.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * <pre>
 * 1. 타입명 : TX_COLABO2_SET_U104_REQ
 * 2. 패키지 : com.brilalin.bizplay.collabo.tx.biz
 * 3. 설명 : 가입 초대 승인 설정
 * </pre>
 */
public class TX_COLABO2_SET_U104_REQ extends TxMessage {

	// 거래번호
	public static final String TX_NO = "COLABO2_SET_U104";

	// 필드 위치
	private static int userIdIndex, rgsnDttmIndex, jnngAthzDsncIndex;

	public TX_COLABO2_SET_U104_REQ(Activity activity, String layoutFile) throws Exception {
		mTxNo = TX_NO;
		mLayout = new TxRecord();

		// The indices are kept in static fields, so every instance shares them and each new
		// construction reassigns them.
		userIdIndex = mLayout.addField(new TxField("USER_ID", "로그인 사용자ID"));
		rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		jnngAthzDsncIndex = mLayout.addField(new TxField("JNNG_ATHZ_DSNC", "가입승인 설정"));

		super.initSendMessage(activity, layoutFile);

	}

	public void setJnngAthzDsnc(String value) throws JSONException {
		mSendMessage.put(mLayout.getField(jnngAthzDsncIndex).getId(), value);
	}

	public void setRgsnDttm(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), value);
	}

	public void setUserId(String value) throws JSONException {
		mSendMessage.put(mLayout.getField(userIdIndex).getId(), value);
	}
}
