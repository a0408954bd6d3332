/*
 * Builds the outgoing COLABO2_FCM_PUSH_D001 request, which carries a user id, a registration time
 * and a push token. The constructor adds these three fields to a new TxRecord and then calls
 * initSendMessage. Each setter writes one string into mSendMessage under its field's id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_FCM_PUSH_D001_REQ extends TxMessage {
	public static final String TX_NO = "COLABO2_FCM_PUSH_D001";

	private static int userIdIndex;
	private static int rgsnDttmIndex;
	private static int pushIdIndex;

	public TX_COLABO2_FCM_PUSH_D001_REQ(Activity context, String actLink) throws Exception
	{
		this.mTxNo = TX_NO;

		this.mLayout = new TxRecord();

		userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));		
		pushIdIndex = mLayout.addField(new TxField("PUSH_ID", "사용자 토큰 ID"));

		super.initSendMessage(context, actLink);
	}

	/**
	 * Takes the token for the PUSH_ID field, the same key that the C001 request fills with its
	 * token.
	 */
	public void setPushId(String push_id) throws JSONException
	{
		this.mSendMessage.put(mLayout.getField(pushIdIndex).getId(), push_id);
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
	public void setUserId(String user_id) throws JSONException, Exception
	{
		this.mSendMessage.put(mLayout.getField(userIdIndex).getId(), user_id);
	}
}
