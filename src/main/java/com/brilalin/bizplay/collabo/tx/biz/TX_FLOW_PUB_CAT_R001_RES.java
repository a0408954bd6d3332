/*
 * Wraps a received FLOW_PUB_CAT_R001 reply and exposes its CATG_REC entry as a nested
 * category-record message.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_PUB_CAT_R001_RES extends TxMessage {

	private int catgRecField; // /카테고리 레코드

	public TX_FLOW_PUB_CAT_R001_RES(Activity context, Object jObjectRecvData, String transaction_id ) throws Exception {

		mTxNo = "FLOW_PUB_CAT_R001";

		mLayout = new TxRecord();

		catgRecField = mLayout.addField(new TxField("CATG_REC", "카테고리 레코드"));
		super.initRecvMessage(context, jObjectRecvData, transaction_id);

	}

	/** 
	 * 카테고리 레코드 
	 * @return TX_FLOW_PUB_CAT_R001_RES_CATG_REC
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public TX_FLOW_PUB_CAT_R001_RES_CATG_REC getCatgRec() throws JSONException, Exception{
		// getRecord pulls the raw entry for CATG_REC. A new TX_FLOW_PUB_CAT_R001_RES_CATG_REC is
		// built on each call, with mContext and the message code mTxNo as its transaction id.
		Object jObject = getRecord( mLayout.getField(catgRecField).getId() );
		return new TX_FLOW_PUB_CAT_R001_RES_CATG_REC(mContext, jObject, mTxNo);
	}	

}
