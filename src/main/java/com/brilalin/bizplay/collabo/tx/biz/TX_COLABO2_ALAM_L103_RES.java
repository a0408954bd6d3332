/*
 * Reads the reply to COLABO2_ALAM_L103: NEXT_YN and EXIST_YN as strings, plus the COLABO_ALAM_REC
 * record. The constructor builds the three-field layout under the request's code and hands the
 * response to initRecvMessage.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/*********************************************
* 알림조회건 조회
* @source      : TX_COLABO2_ALAM_L103_RES.java
* @description : 알림조회건 조회
**********************************************/
public class TX_COLABO2_ALAM_L103_RES extends TxMessage {
	private static int nextYnIndex;
	private static int existYnIndex;
	private static int colaboAlamRecIndex;

	public TX_COLABO2_ALAM_L103_RES(Activity context, Object responseData, String txNo) throws Exception  {
		mTxNo = TX_COLABO2_ALAM_L103_REQ.txCode;
		//----------------------------------
		// Record Layout.
		//----------------------------------
		mLayout = new TxRecord();
		nextYnIndex = mLayout.addField(new TxField("NEXT_YN", "다음페이지 여부"));
		existYnIndex = mLayout.addField(new TxField("EXIST_YN", "존재 여부"));
		colaboAlamRecIndex = mLayout.addField(new TxField("COLABO_ALAM_REC", "콜라보 알림 목록"));

		super.initRecvMessage(context, responseData, txNo);
	}
	
	/**
	 * Returned as raw text; callers compare the string themselves.
	 */
	public String getNextYn() throws JSONException, Exception {
		return getString(mLayout.getField(nextYnIndex).getId());
	}

	public String getExistYn() throws JSONException, Exception {
		return getString(mLayout.getField(existYnIndex).getId());
	}

	/**
	 * Fetches the raw COLABO_ALAM_REC object with getRecord and wraps it in a new
	 * TX_COLABO2_ALAM_L103_RES_REC1. It passes this message's context and its transaction code as
	 * txNo, and each call builds a fresh wrapper.
	 */
	public TX_COLABO2_ALAM_L103_RES_REC1 getColaboAlamRec() throws JSONException, Exception {
		Object obj = getRecord(mLayout.getField(colaboAlamRecIndex).getId());
		return new TX_COLABO2_ALAM_L103_RES_REC1(mContext, obj, mTxNo);
	}
}
