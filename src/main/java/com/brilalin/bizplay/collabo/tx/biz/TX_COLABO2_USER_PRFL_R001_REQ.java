/*
 * Builds the outgoing request for transaction COLABO2_USER_PRFL_R001, which asks for a user's
 * profile by SRCH_USER_ID and also sends the caller's USER_ID and RGSN_DTTM. The three fields are
 * registered before initSendMessage, and each setter stores its String under the field's id in
 * mSendMessage.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_USER_PRFL_R001_REQ extends TxMessage {
public static final String TX_NO = "COLABO2_USER_PRFL_R001";
 private int userId;
 private int rgsnDttm;
 private int srchUserId;
 
 /**
  * The layout must be filled before initSendMessage runs; the setters assume it is, because they
  * resolve ids through mLayout.
  */
 public TX_COLABO2_USER_PRFL_R001_REQ(Activity context, String serviceURL) throws Exception {
		mTxNo = "COLABO2_USER_PRFL_R001";

		mLayout = new TxRecord();

		userId = mLayout.addField(new TxField("USER_ID", "등록자ID"));
		rgsnDttm = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		srchUserId = mLayout.addField(new TxField("SRCH_USER_ID", "조회 사용자ID"));

		initSendMessage(context, serviceURL);
	}
 
 
	public void setRgsnDttm( String value ) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(rgsnDttm).getId(), value);
	}
	/**
	 * Sent as given, without the conditional encryption that the R002 request applies to the same
	 * field.
	 */
	public void setSrchUserId( String value ) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(srchUserId).getId(), value);
	}
	public void setUserId( String value ) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(userId).getId(), value);
	}
	
}
