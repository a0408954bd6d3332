/*
 * Builds the outgoing COLABO2_FCM_PUSH_C001 request, which carries a device's push details: user,
 * registration time, app package, company, push token, push server kind, device OS and device
 * information. The constructor sets the transaction number, adds the eight fields to a new
 * TxRecord and then calls initSendMessage with the given Context. Each setter puts one string into
 * mSendMessage under its field's id, so a caller fills in the fields it needs after construction.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_FCM_PUSH_C001_REQ extends TxMessage {

	public static final String TX_NO = "COLABO2_FCM_PUSH_C001";
	
	/**
	 * Static indexes shared by all instances and reassigned by every constructor call.
	 */
	private static int userIdIndex;
	private static int rgsnDttmIndex;
	private static int appIdIndex;
	private static int companyIdIndex;
	private static int pushIdIndex;
	private static int pushServerKindIndex;
	private static int remarkIndex;
	private static int duidIndex;
	
	
	public TX_COLABO2_FCM_PUSH_C001_REQ(Context p_context, String actLink) throws Exception
	{
		this.mTxNo = TX_NO;

		this.mLayout = new TxRecord();

		userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));		
		appIdIndex = mLayout.addField(new TxField("APP_ID", "앱 패키지 명"));
		companyIdIndex = mLayout.addField(new TxField("COMPANY_ID", "회사명"));
		pushIdIndex = mLayout.addField(new TxField("PUSH_ID", "토큰"));
		pushServerKindIndex = mLayout.addField(new TxField("PUSH_SERVER_KIND", "푸시서버 종류"));
		// The REMARK field holds the device OS, which is why setREMARK takes the OS value even
		// though the key is named REMARK.
		remarkIndex = mLayout.addField(new TxField("REMARK", "단말기 OS"));
		duidIndex = mLayout.addField(new TxField("DUID", "기기정보"));
		
		super.initSendMessage(p_context, actLink);
	}
	
	/**
	 * 
	 * @param app_id
	 * @throws JSONException
	 */
	public void setAppId(String app_id) throws JSONException
	{
		this.mSendMessage.put(mLayout.getField(appIdIndex).getId(), app_id);
	}
	
	/**
	 * 
	 * @param company_id
	 * @throws JSONException
	 */
	public void setCompanyId(String company_id) throws JSONException
	{
		this.mSendMessage.put(mLayout.getField(companyIdIndex).getId(), company_id);
	}
	
	/**
	 * Puts the device information string under the DUID field's id.
	 */
	public void setDuid(String duid) throws JSONException
	{
		this.mSendMessage.put(mLayout.getField(duidIndex).getId(), duid);
	}
	/**
	 * 
	 * @param push_id
	 * @throws JSONException
	 */
	public void setPushId(String push_id) throws JSONException
	{
		// The push token goes under PUSH_ID, the same field name that the D001 request uses for
		// its token.
		this.mSendMessage.put(mLayout.getField(pushIdIndex).getId(), push_id);
	}
	
	/**
	 * 
	 * @param push_server_kind
	 * @throws JSONException
	 */
	public void setPushServerKind(String push_server_kind) throws JSONException
	{
		this.mSendMessage.put(mLayout.getField(pushServerKindIndex).getId(), push_server_kind);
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
	 * 사용자 ID
	 * @param user_id 사용자 ID
	 * @throws JSONException
	 */
	public void setUserId(String user_id) throws JSONException
	{
		this.mSendMessage.put(mLayout.getField(userIdIndex).getId(), user_id);
	}
	
	/**
	 * 단말기 OS
	 * @param remark 단말기 OS
	 * @throws JSONException
	 */
	public void setREMARK(String remark) throws JSONException
	{
		this.mSendMessage.put(mLayout.getField(remarkIndex).getId(), remark);
	}
}
