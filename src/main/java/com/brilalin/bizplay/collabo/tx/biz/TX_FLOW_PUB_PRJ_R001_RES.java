package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Response for one page of FLOW_PUB_PRJ_R001. It carries TOT_CNT, NEXT_YN and the PRJ_REC entry.
 */
public class TX_FLOW_PUB_PRJ_R001_RES extends TxMessage {

	private int totCntField; // /카테고리 레코드
	private int nextYnField; // /다음 여부
	private int prjRecField; // /공개방 목록
	public TX_FLOW_PUB_PRJ_R001_RES(Activity context, Object jObjectRecvData, String transaction_id ) throws Exception {
		
		mTxNo = "FLOW_PUB_PRJ_R001";

		mLayout = new TxRecord();
		totCntField = mLayout.addField(new TxField("TOT_CNT", "카테고리 레코드"));
		nextYnField = mLayout.addField(new TxField("NEXT_YN", "다음 여부"));
		prjRecField = mLayout.addField(new TxField("PRJ_REC", "공개방 목록"));
		super.initRecvMessage(context, jObjectRecvData, transaction_id);

	}

	/** 
	 * 다음 여부 
	 * @return String 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getNextYn() throws JSONException, Exception {
		return getString( mLayout.getField(nextYnField).getId() );
	}	

	/** 
	 * 공개방 목록 
	 * @return TX_FLOW_PUB_PRJ_R001_RES_PRJ_REC
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public TX_FLOW_PUB_PRJ_R001_RES_PRJ_REC getPrjRec() throws JSONException, Exception{
		Object jObject = getRecord( mLayout.getField(prjRecField).getId() );
		// Builds a new TX_FLOW_PUB_PRJ_R001_RES_PRJ_REC on each call and passes mTxNo as its
		// transaction ID.
		return new TX_FLOW_PUB_PRJ_R001_RES_PRJ_REC(mContext, jObject, mTxNo);
	}	

	/** 
	 * 카테고리 레코드 
	 * @return String 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getTotCnt() throws JSONException, Exception {
		// The count comes back as a String, not a number.
		return getString( mLayout.getField(totCntField).getId() );
	}	

	
}
