package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 
 * @class com.brilalin.bizplay.collabo.tx.biz	TX_COLABO2_EMAIL_R001_REQ.java
 * @brief 이메일 인증 사용자 ID 확인 요청
 */
public class TX_COLABO2_EMAIL_R001_REQ extends TxMessage {
	public static final String TX_NO = "COLABO2_EMAIL_R001";

	
	/**
	 * Shared by all instances; every construction assigns them again.
	 */
	private static int userIdIndex;
	private static int rgsnDttmIndex;

	public TX_COLABO2_EMAIL_R001_REQ(Activity context, String actLink) throws Exception {
		
		this.mTxNo = TX_NO;

		this.mLayout = new TxRecord();

		// The user id is the email address being checked, and the returned index is what setUserId
		// uses.
		userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자ID (이메일)"));
		rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		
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
	
}
