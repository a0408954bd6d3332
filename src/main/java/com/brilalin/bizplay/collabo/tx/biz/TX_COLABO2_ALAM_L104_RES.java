/*
 * Reads an alarm-list reply holding NEXT_YN, EXIST_YN, a TOT_CNT total and the COLABO_ALAM_REC
 * record. It differs from the L103 reply only by TOT_CNT, and it wraps its record in the same
 * TX_COLABO2_ALAM_L103_RES_REC1 class. The constructor builds the four-field layout and passes the
 * response to initRecvMessage.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_ALAM_L104_RES extends TxMessage {
	private static int nextYnIndex;
	private static int existYnIndex;
	private static int totCntIndex;
	private static int colaboAlamRecIndex;

	public TX_COLABO2_ALAM_L104_RES(Activity context, Object responseData, String txNo) throws Exception  {
		mTxNo = TX_COLABO2_ALAM_L103_REQ.txCode;
		//----------------------------------
		// Record Layout.
		//----------------------------------
		mLayout = new TxRecord();
		nextYnIndex = mLayout.addField(new TxField("NEXT_YN", "다음페이지 여부"));
		existYnIndex = mLayout.addField(new TxField("EXIST_YN", "존재 여부"));
		totCntIndex = mLayout.addField(new TxField("TOT_CNT", "전체 알림개수"));
		colaboAlamRecIndex = mLayout.addField(new TxField("COLABO_ALAM_REC", "콜라보 알림 목록"));

		super.initRecvMessage(context, responseData, txNo);
	}
	
	public String getNextYn() throws JSONException, Exception {
		return getString(mLayout.getField(nextYnIndex).getId());
	}

	public String getExistYn() throws JSONException, Exception {
		return getString(mLayout.getField(existYnIndex).getId());
	}

	/**
	 * TOT_CNT comes back as a String; callers parse it if they need a number.
	 */
	public String getTotCnt() throws JSONException, Exception {
		return getString(mLayout.getField(totCntIndex).getId());
	}

	/**
	 * Reuses the L103 record wrapper, so each alarm here exposes the same twenty-four getters; a
	 * new wrapper is built on each call.
	 */
	public TX_COLABO2_ALAM_L103_RES_REC1 getColaboAlamRec() throws JSONException, Exception {
		Object obj = getRecord(mLayout.getField(colaboAlamRecIndex).getId());
		return new TX_COLABO2_ALAM_L103_RES_REC1(mContext, obj, mTxNo);
	}
}
