/*
 * Wraps a received FLOW_PORTAL_R001 reply whose single CNTS_REC entry is exposed as a nested
 * content-record message.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_PORTAL_R001_RES extends TxMessage {

	private int cntsRecField; // /컨텐츠 레코드

	public TX_FLOW_PORTAL_R001_RES(Activity context, Object jObjectRecvData, String transaction_id ) throws Exception {

		mTxNo="FLOW_PORTAL_R001";
		mLayout = new TxRecord();

		cntsRecField = mLayout.addField(new TxField("CNTS_REC", "컨텐츠 레코드"));

		super.initRecvMessage(context, jObjectRecvData, transaction_id);

	}

	/** 
	 * 컨텐츠 레코드 
	 * @return TX_FLOW_PORTAL_R001_RES_CNTS_REC 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public TX_FLOW_PORTAL_R001_RES_CNTS_REC getCntsRec() throws JSONException, Exception{
		// Each call re-reads the record and builds a fresh wrapper. It passes mTxNo, the message
		// code, as the wrapper's transaction id instead of the transaction id given to this
		// constructor.
		Object jObject = getRecord( mLayout.getField(cntsRecField).getId() );
		return new TX_FLOW_PORTAL_R001_RES_CNTS_REC(mContext, jObject, mTxNo);
	}	

}
