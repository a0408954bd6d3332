/*
 * Builds the COLABO2_CHAT_C002 send message for a group or department chat room. User id,
 * registration time, group code and department code are registered as layout fields, and each
 * setter writes its string under the matching field id in mSendMessage. No getters exist, so this
 * class only writes to the message.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 *
 * @description : 
 *	그룹/부서 채팅방 요청 전문(TX_CODE:COLABO2_CHAT_C002) Tx
 */
public class TX_COLABO2_CHAT_C002_REQ extends TxMessage{
	
	public static final String TX_CODE = "COLABO2_CHAT_C002";
	
	private int userIdIndex  ;
	private int rgsnDttmIndex  ;
	private int groupCdIndex  ;
	private int dvsnCdIndex  ;
	
	// table layout정의
	public TX_COLABO2_CHAT_C002_REQ(Context context, String txCode) throws Exception {
		
		mTxNo = TX_CODE;
		mLayout = new TxRecord();
		
		userIdIndex  = mLayout.addField( new TxField("USER_ID","사용자ID") );
		rgsnDttmIndex  = mLayout.addField( new TxField("RGSN_DTTM","등록일시") );
		// GROUP_CD and DVSN_CD are separate fields. Nothing here checks which of them a caller
		// fills, or whether either one is filled.
		groupCdIndex  = mLayout.addField( new TxField("GROUP_CD","그룹코드") );
		dvsnCdIndex  = mLayout.addField( new TxField("DVSN_CD","부서코드") );
		
		super.initSendMessage(context,txCode);
	}
	
	// set method 
	public void setDvsnCd(String data) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(dvsnCdIndex).getId(), data);
	}
	
	// set method 
	public void setGroupCd(String data) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(groupCdIndex).getId(), data);
	}
	
	// set method 
	public void setRgsnDttm(String data) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), data);
	}
	
	// set method 
	public void setUserId(String data) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(userIdIndex).getId(), data);
	}
	
}
