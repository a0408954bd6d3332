/*
 * Builds the request for transaction COLABO2_BUY_R001, the same transaction number that
 * TX_COLABO2_BUY_R001_RES uses. The constructor adds the user ID, registration time and DUID
 * fields to a new layout before initSendMessage, and each setter stores its String in mSendMessage
 * under that field's id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_BUY_R001_REQ extends TxMessage{
	public TX_COLABO2_BUY_R001_REQ(Context context, String outType) throws Exception{
		super();
		this.mTxNo = TX_NO; 
		this.mLayout = new TxRecord();
		this.userIdField = this.mLayout.addField(new TxField("USER_ID","사용자ID"));
		this.registerDttmField = this.mLayout.addField(new TxField("RGSN_DTTM","등록날짜"));
		this.duidField = this.mLayout.addField(new TxField("DUID","기기정보"));
		super.initSendMessage(context, outType);
	}
	
	public static final String TX_NO = "COLABO2_BUY_R001";
	/**
	 * All three indices are static, so every instance shares them and each constructor run
	 * reassigns them.
	 */
	private static int duidField ;
	private static int userIdField ;
	private static int registerDttmField ;

	public void setDuid(String duid) throws JSONException, Exception {
		this.mSendMessage.put(this.mLayout.getField(this.duidField).getId(), duid);
	}

	public void setRegisterDttm(String registerDttm) throws JSONException, Exception {
		this.mSendMessage.put(this.mLayout.getField(this.registerDttmField).getId(), registerDttm);
	}

	public void setUserId(String userId) throws JSONException, Exception {
		this.mSendMessage.put(this.mLayout.getField(this.userIdField).getId(), userId);
	}
}
