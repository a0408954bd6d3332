package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 
 * @class com.brilalin.bizplay.collabo.tx.biz	TX_COLABO2_EMAIL_R001_RES.java
 * @brief 이메일 인증 사용자 ID 확인 결과
 */
public class TX_COLABO2_EMAIL_R001_RES extends TxMessage {
	
	/**
	 * Static, so every instance reads through the same index, reassigned on each construction.
	 */
	private static int emailConfYnIndex;	
	
	public TX_COLABO2_EMAIL_R001_RES(Context context, Object callback, String actLink) throws Exception {
		
		this.mTxNo = "COLABO2_EMAIL_R001";
		
		this.mLayout = new TxRecord();
		
		emailConfYnIndex = mLayout.addField(new TxField("EMAIL_CONF_YN", "이메일 인증 확인여부"));
		

		super.initRecvMessage(context, callback, actLink);
	}

	
	/**
	 * 이메일 인증 확인여부를 반환한다.
	 * @return 이메일 인증 확인여부
	 * @throws JSONException
	 * @throws Exception
	 */
	public String getEmailConfYn() throws JSONException, Exception {
		// Returned as the raw string; no conversion to a boolean happens here.
		return super.getString(mLayout.getField(emailConfYnIndex).getId());
	}
}
