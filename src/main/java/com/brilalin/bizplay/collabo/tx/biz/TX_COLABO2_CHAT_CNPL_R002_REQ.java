/*
 * Builds the COLABO2_CHAT_CNPL_R002 send message with only two fields, user id and registration
 * time. The constructor takes an Activity and forwards it to initSendMessage together with the
 * caller's txCode. The setters write strings under the field ids.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 *
 * @description : 
 *	요청 전문(TX_CODE:COLABO2_CHAT_CNPL_R002) Tx
 */
public class TX_COLABO2_CHAT_CNPL_R002_REQ extends TxMessage{
	
	public static final String TX_CODE = "COLABO2_CHAT_CNPL_R002";
	
	private int userIdIndex  ;
	private int rgsnDttmIndex  ;
	
	// table layout정의
	public TX_COLABO2_CHAT_CNPL_R002_REQ(Activity activity, String txCode) throws Exception {
		
		// As in the other requests, mTxNo is fixed to the constant whatever txCode is passed.
		mTxNo = TX_CODE;
		mLayout = new TxRecord();
		
		userIdIndex  = mLayout.addField( new TxField("USER_ID","사용자ID") );
		rgsnDttmIndex  = mLayout.addField( new TxField("RGSN_DTTM","등록일시") );
		
		super.initSendMessage(activity,txCode);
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
