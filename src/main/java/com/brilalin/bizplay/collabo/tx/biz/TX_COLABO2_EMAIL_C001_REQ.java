package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 
 * @class com.brilalin.bizplay.collabo.tx.biz	TX_COLABO2_EMAIL_C001_REQ.java
 * @brief 이메일 인증 발송
 */
public class TX_COLABO2_EMAIL_C001_REQ extends TxMessage {
	public static final String TX_NO = "COLABO2_EMAIL_C001";

	
	/**
	 * Static indexes are shared across instances and reassigned by every constructor run.
	 */
	private static int userIdIndex;
	private static int rgsnDttmIndex;
	private static int userNmIndex;

	public TX_COLABO2_EMAIL_C001_REQ(Activity context, String actLink) throws Exception {
		
		this.mTxNo = TX_NO;

		this.mLayout = new TxRecord();

		// Fields are added in a fixed order; each call returns the index the setters use to find
		// that field's id.
		userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자ID (이메일)"));
		rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		userNmIndex = mLayout.addField(new TxField("USER_NM", "사용자명"));
		
		super.initSendMessage(context, actLink);
	}

	
	
	/**
	 * 등록일시에 대해 설정한다.
	 * @param dttm 등록일시
	 * @throws JSONException
	 * @throws Exception
	 */
	public void setRgsnDttm(String dttm) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), dttm);
	}
	
	/**
	 * 사용자 아이디(이메일)에 대해 설정한다.
	 * @param id 사용자 아이디(이메일)
	 * @throws JSONException
	 */
	public void setUserId(String id) throws JSONException {
		this.mSendMessage.put(mLayout.getField(userIdIndex).getId(), id);
	}
	
	/**
	 * 사용자명에 대해 설정한다.
	 * @param name 사용자명
	 * @throws JSONException
	 */
	public void setUserNm(String name) throws JSONException {
		this.mSendMessage.put(mLayout.getField(userNmIndex).getId(), name);
	}
	
}
