/*
 * Request message for COLABO2_ADM_R001 carrying a user ID and a registration time. The constructor
 * records the code, lays out the two fields, then calls the inherited send setup. setUserId and
 * setRgsnDttm fill mSendMessage afterwards, keyed by each field's ID from the layout.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/*********************************************
* 관리자 처리 
* @source      : TX_COLABO2_ADM_R001_REQ.java
* @description : 관리자 처리 
**********************************************/
public class TX_COLABO2_ADM_R001_REQ extends TxMessage {

	public final static String txCode = "COLABO2_ADM_R001";
	private static int userIdIndex;
	private static int rgsnDttmIndex;

	public TX_COLABO2_ADM_R001_REQ(Activity context, String txNo) throws Exception  {

		// mTxNo always holds the fixed code, while the txNo argument is passed on to
		// initSendMessage separately.
		mTxNo = txCode;
		//----------------------------------
		// Record Layout.
		//----------------------------------
		mLayout = new TxRecord();
		userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		
		super.initSendMessage(context, txNo);
	}
	
	public void setUserId(String userId) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(userIdIndex).getId(), userId);
	}

	public void setRgsnDttm(String rgsnDttm) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), rgsnDttm);
	}
}
