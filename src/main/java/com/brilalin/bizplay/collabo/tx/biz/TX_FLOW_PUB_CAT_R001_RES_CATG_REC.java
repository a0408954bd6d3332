/*
 * Reads one category record received inside a FLOW_PUB_CAT_R001 reply. The constructor registers
 * three keys, stores the given transaction id as mTxNo, and passes the raw data to
 * initRecvMessage. Each getter then returns the value under its key as a String.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_PUB_CAT_R001_RES_CATG_REC extends TxMessage {

	private int cntsCatgSrnoField; // /컨텐츠 일련번호
	private int cntsCatgNmField; // /카테고리명
	private int otptSqncField; // /출력순서
	
	/**
	 * Takes a Context rather than an Activity, so the parent reply can build it from its stored
	 * mContext.
	 */
	public TX_FLOW_PUB_CAT_R001_RES_CATG_REC(Context context, Object jObjectRecvData, String transaction_id) throws Exception {
		
		mTxNo = transaction_id;
		
		mLayout = new TxRecord();

		// The getters return both the serial number and the output order as Strings, so sorting by
		// output order needs them parsed first.
		cntsCatgSrnoField = mLayout.addField(new TxField("CNTS_CATG_SRNO", "컨텐츠 일련번호"));
		cntsCatgNmField = mLayout.addField(new TxField("CNTS_CATG_NM", "카테고리명"));
		otptSqncField = mLayout.addField(new TxField("OTPT_SQNC", "출력순서"));

		super.initRecvMessage(context, jObjectRecvData, transaction_id);

	}

	/** 
	 * 카테고리명 
	 * @return String 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getCntsCatgNm() throws JSONException, Exception {
		return getString( mLayout.getField(cntsCatgNmField).getId() );
	}	

	/** 
	 * 컨텐츠 일련번호 
	 * @return String 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getCntsCatgSrno() throws JSONException, Exception {
		return getString( mLayout.getField(cntsCatgSrnoField).getId() );
	}	

	/** 
	 * 출력순서 
	 * @return String 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getOtptSqnc() throws JSONException, Exception {
		return getString( mLayout.getField(otptSqncField).getId() );
	}	

	
}
