/*
 * Builds the COLABO2_REVIEW_R002 request that asks for the review list. It carries only USER_ID
 * and RGSN_DTTM. The reply is read by TX_COLABO2_REVIEW_R002_RES, which uses the same transaction
 * number.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

/**
 * 설 명 : Biz 전문 클래스
 */
public class TX_COLABO2_REVIEW_R002_REQ extends TxMessage 
{
	public static final String txNo = "COLABO2_REVIEW_R002";
	private static int userIdField;
	private static int rgsnDttmField;

	public TX_COLABO2_REVIEW_R002_REQ(Activity a, String m) throws Exception 
	{
		mTxNo	= txNo;

		mLayout = new TxRecord();

		userIdField		= mLayout.addField(new TxField("USER_ID"	, "사용자ID"	));
		rgsnDttmField	= mLayout.addField(new TxField("RGSN_DTTM"	, "등록일시"	));

		// Runs after both fields are registered, so the setters below find them on the layout.
		super.initSendMessage(a, m);
	}

	/** 등록일시를 셋팅하다 */
	public void setRgsnDttm(String rgsnDttm) throws Exception 
	{
		mSendMessage.put(mLayout.getField(rgsnDttmField).getId(), rgsnDttm);
	}

	/** 사용자ID를 셋팅하다 */
	public void setUserId(String userId) throws Exception 
	{
		mSendMessage.put(mLayout.getField(userIdField).getId(), userId);
	}
}
