/*
 * Wraps a received FLOW_OUT_FILE_R001 reply. The constructor registers the FILE_URL key and passes
 * the raw data to initRecvMessage, and getFileUrl reads that key back through getString.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_OUT_FILE_R001_RES extends TxMessage {

	private int fileUrlField; // /파일 주소

	public TX_FLOW_OUT_FILE_R001_RES(Activity context, Object jObjectRecvData, String transaction_id ) throws Exception {
		
		mTxNo = "FLOW_OUT_FILE_R001";

		mLayout = new TxRecord();

		// The field is registered before initRecvMessage, so the layout is complete when the
		// received data is taken in.
		fileUrlField = mLayout.addField(new TxField("FILE_URL", "파일 주소"));

		super.initRecvMessage(context, jObjectRecvData, transaction_id);

	}

	/** 
	 * 파일 주소 
	 * @return String 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getFileUrl() throws JSONException, Exception {
		return getString( mLayout.getField(fileUrlField).getId() );
	}	
	
}
