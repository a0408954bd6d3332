/*
 * Builds the COLABO2_REVIEW_U003 request with only USER_ID and RGSN_DTTM. The constructor
 * registers both fields and calls initSendMessage. setUserId and setRgsnDttm then put their
 * strings into mSendMessage under the field ids.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

/**
 * 설 명 : 리뷰 전문 REQUEST
 */
public class TX_COLABO2_REVIEW_U003_REQ extends TxMessage 
{
	public static final String txNo = "COLABO2_REVIEW_U003";
	/**
	 * These are static, so every instance shares these ints and each constructor call reassigns
	 * them.
	 */
	private static int userIdField;
	private static int rgsnDttmField;

	public TX_COLABO2_REVIEW_U003_REQ(Activity a, String m) throws Exception 
	{
		mTxNo	= txNo;

		mLayout = new TxRecord();

		userIdField		= mLayout.addField(new TxField("USER_ID"	, "사용자ID"	));
		rgsnDttmField	= mLayout.addField(new TxField("RGSN_DTTM"	, "등록일시"	));

		super.initSendMessage(a, m);
	}

	/** 등록일시를 셋팅한다 */
	public void setRgsnDttm(String rgsnDttm) throws Exception 
	{
		mSendMessage.put(mLayout.getField(rgsnDttmField).getId(), rgsnDttm);
	}

	/** 사용자아이디를 셋팅한다 */
	public void setUserId(String userId) throws Exception 
	{
		mSendMessage.put(mLayout.getField(userIdField).getId(), userId);
	}
}
