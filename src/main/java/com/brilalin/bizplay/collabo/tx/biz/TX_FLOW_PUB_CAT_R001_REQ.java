/*
 * Builds the outgoing FLOW_PUB_CAT_R001 request, using the same user id and registration time
 * layout as the portal read request. The constructor registers both keys before initSendMessage,
 * and each setter writes into mSendMessage.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_PUB_CAT_R001_REQ extends TxMessage {

	private int userIdField; // /사용자ID
	private int registerDttmField; // /등록일시
	public static final String txCode = "FLOW_PUB_CAT_R001"; // /Message ID

	public TX_FLOW_PUB_CAT_R001_REQ(Activity context, String transaction_id ) throws Exception {
		
		mTxNo = txCode;
		
		// The indexes returned by addField are the only link between each setter and its key, so
		// they are stored in fields and reused on every call.
		mLayout = new TxRecord();
		userIdField = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		registerDttmField = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		
		super.initSendMessage(context, transaction_id);
	}

	/** 
	 * 등록일시 
	 * @param RegisterDttm 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public void setRegisterDttm(String RegisterDttm) throws JSONException, Exception {
		mSendMessage.put( mLayout.getField(registerDttmField).getId(), RegisterDttm);
	}	

	/** 
	 * 사용자ID 
	 * @param UserId 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public void setUserId(String UserId) throws JSONException, Exception {
		mSendMessage.put( mLayout.getField(userIdField).getId(), UserId);
	}	

	
}
