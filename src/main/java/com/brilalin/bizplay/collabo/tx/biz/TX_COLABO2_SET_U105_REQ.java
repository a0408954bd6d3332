/*
 * Builds the request for transaction COLABO2_SET_U105, which carries a user id, a registration
 * time and a list-view code. The constructor registers the three fields on a new TxRecord and
 * records their indices, then initSendMessage reads the layout file. Each setter maps its index
 * back to the field id and stores the value in mSendMessage under that key.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * <pre>
 * 1. 타입명 : TX_COLABO2_SET_U105_REQ
 * 2. 패키지 : com.brilalin.bizplay.collabo.tx.biz
 * 3. 설명 : 리스트 뷰 형식 설정
 * </pre>
 */
public class TX_COLABO2_SET_U105_REQ extends TxMessage {

	// 거래번호
	public static final String TX_NO = "COLABO2_SET_U105";

	// 필드 위치
	private static int userIdIndex, rgsnDttmIndex, listViewCdIndex;

	/**
	 * The Activity is only handed on to initSendMessage; this class keeps no reference to it.
	 */
	public TX_COLABO2_SET_U105_REQ(Activity activity, String layoutFile) throws Exception {
		mTxNo = TX_NO;
		mLayout = new TxRecord();

		userIdIndex = mLayout.addField(new TxField("USER_ID", "로그인 사용자ID"));
		rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		listViewCdIndex = mLayout.addField(new TxField("LIST_VIEW_CD", "리스트뷰 형식"));

		super.initSendMessage(activity, layoutFile);
	}

	public void setListViewCd(String value) throws JSONException {
		mSendMessage.put(mLayout.getField(listViewCdIndex).getId(), value);
	}

	public void setRgsnDttm(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), value);
	}

	public void setUserId(String value) throws JSONException {
		mSendMessage.put(mLayout.getField(userIdIndex).getId(), value);
	}
}
