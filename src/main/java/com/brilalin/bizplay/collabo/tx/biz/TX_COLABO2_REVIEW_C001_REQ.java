/*
 * Builds the COLABO2_REVIEW_C001 request, which submits a review with a rating and text. The
 * constructor registers USER_ID, RGSN_DTTM, REVIEW_POINT and REVIEW_CNTN on a new layout and then
 * calls initSendMessage. Each setter puts its String into mSendMessage under that field's id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

/**
 * 설 명 : Biz 전문 클래스
 */
public class TX_COLABO2_REVIEW_C001_REQ extends TxMessage 
{
	public static final String txNo = "COLABO2_REVIEW_C001";
	/**
	 * These are static, so all instances share the addField results and each constructor call
	 * reassigns them.
	 */
	private static int userIdField;
	private static int rgsnDttmField;
	private static int reviewPointField;
	private static int reviewCntnField;

	public TX_COLABO2_REVIEW_C001_REQ(Activity a, String m) throws Exception 
	{
		mTxNo	= txNo;

		mLayout = new TxRecord();

		userIdField			= mLayout.addField(new TxField("USER_ID"		, "사용자ID"					));
		rgsnDttmField		= mLayout.addField(new TxField("RGSN_DTTM"		, "등록일시"					));
		reviewPointField	= mLayout.addField(new TxField("REVIEW_POINT"	, "리뷰 별점"					));
		reviewCntnField		= mLayout.addField(new TxField("REVIEW_CNTN"	, "리뷰 내용"					));

		super.initSendMessage(a, m);
	}

	/** 리뷰 내용을 셋팅하다 */
	public void setReviewCntn(String reviewCntn) throws Exception 
	{
		mSendMessage.put(mLayout.getField(reviewCntnField).getId(), reviewCntn);
	}

	/** 리뷰 별점을 셋팅하다 */
	public void setReviewPoint(String reviewPoint) throws Exception 
	{
		// The rating is sent as a String, and no range or number check happens here.
		mSendMessage.put(mLayout.getField(reviewPointField).getId(), reviewPoint);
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
