/*
 * Reads the COLABO2_REVIEW_R002 response. Its only field, REVIEW_REC, is fetched with getRecord
 * and wrapped in TX_COLABO2_REVIEW_R002_RES_REC, which exposes the fields of each review.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

/**
 * 설 명 : Biz 전문 클래스
 */
public class TX_COLABO2_REVIEW_R002_RES extends TxMessage 
{
	public static final String txNo = "COLABO2_REVIEW_R002";
	private static int reviewRecField;

	public TX_COLABO2_REVIEW_R002_RES(Activity a, Object o, String m) throws Exception 
	{
		mTxNo = txNo;

		mLayout = new TxRecord();

		reviewRecField = mLayout.addField(new TxField("REVIEW_REC", "리뷰 리스트"));

		super.initRecvMessage(a, o, m);
	}

	/**
	 * 설 명 : review_rec를 얻는다
	 */
	public TX_COLABO2_REVIEW_R002_RES_REC getReviewRec() throws Exception 
	{
		Object object = getRecord(mLayout.getField(reviewRecField).getId());
		// Each call builds a new record wrapper that shares this message's context and transaction
		// number.
		return new TX_COLABO2_REVIEW_R002_RES_REC(mContext, object, mTxNo);
	}
}
