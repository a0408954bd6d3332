/*
 * Builds the outgoing FLOW_OUT_FILE_R001 request. The constructor registers three keys in a
 * TxRecord layout and then calls initSendMessage. After that, each setter writes its argument into
 * mSendMessage under the id of its registered field.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_OUT_FILE_R001_REQ extends TxMessage {

	private int userIdField; // /사용자ID
	private int registerDttmField; // /등록일시
	private int uniqueIdField; // /그룹코드
	public static final String txCode = "FLOW_OUT_FILE_R001"; // /Message ID

	public TX_FLOW_OUT_FILE_R001_REQ(Activity context, String transaction_id ) throws Exception {
		
		mTxNo = txCode;
		
		// The layout has to exist before addField is called, and it must hold all fields before
		// initSendMessage runs. Each addField result is the index that the setters later hand to
		// getField.
		mLayout = new TxRecord();
		userIdField = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		registerDttmField = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		uniqueIdField = mLayout.addField(new TxField("UNIQUE_ID", "그룹코드"));
		
		super.initSendMessage(context, transaction_id);
	}

	/** 
	 * 등록일시 
	 * @param RegisterDttm 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public void setRegisterDttm(String RegisterDttm) throws JSONException, Exception {
		// The key written is RGSN_DTTM, found through the stored index rather than given as a
		// literal.
		mSendMessage.put( mLayout.getField(registerDttmField).getId(), RegisterDttm);
	}	

	/** 
	 * 그룹코드 
	 * @param UniqueId 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public void setUniqueId(String UniqueId) throws JSONException, Exception {
		mSendMessage.put( mLayout.getField(uniqueIdField).getId(), UniqueId);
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
