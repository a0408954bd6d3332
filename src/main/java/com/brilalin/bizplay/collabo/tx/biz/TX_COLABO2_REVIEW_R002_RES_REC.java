/*
 * Exposes the REVIEW_REC record of the COLABO2_REVIEW_R002 response through string getters.
 * getReviewRec in TX_COLABO2_REVIEW_R002_RES builds this object from the raw record and passes its
 * own transaction number as m. The constructor registers seven fields on a new layout before
 * calling initRecvMessage: company name, user name, user id, profile photo, registration time,
 * rating and content. Each getter reads its key with getString.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 설 명 : Biz 전문 클래스
 */
public class TX_COLABO2_REVIEW_R002_RES_REC extends TxMessage 
{
	/**
	 * These are static ints from addField, so they are shared across instances and reset by each
	 * construction.
	 */
	private static int cmnmField;
	private static int userNmField;
	private static int userIdField;
	private static int prflPhtgField;
	private static int rgsnDttmField;
	private static int reviewPointField;
	private static int contentField;

	public TX_COLABO2_REVIEW_R002_RES_REC(Context c, Object o, String m) throws Exception 
	{
		// This matches TX_COLABO2_REVIEW_R002_RES.txNo, so the parent message and this record
		// carry the same transaction number.
		mTxNo	= "COLABO2_REVIEW_R002";

		mLayout = new TxRecord();

		cmnmField			= mLayout.addField(new TxField("CMNM"			, "회사명"			));
		userNmField			= mLayout.addField(new TxField("USER_NM"		, "유저 이름"		));
		userIdField			= mLayout.addField(new TxField("USER_ID"		, "유저 아이디"		));
		prflPhtgField		= mLayout.addField(new TxField("PRFL_PHTG"		, "프로필 사진"		));
		rgsnDttmField		= mLayout.addField(new TxField("RGSN_DTTM"		, "등록일시"		));
		reviewPointField	= mLayout.addField(new TxField("REVIEW_POINT"	, "리뷰 별점"		));
		contentField		= mLayout.addField(new TxField("CONTENT"		, "내용"			));

		super.initRecvMessage(c, o, m);
	}

	/**
	 * 설 명 : cmnm를 얻는다
	 */
	public String getCmnm() throws JSONException, Exception 
	{
		return getString(mLayout.getField(cmnmField).getId());
	}

	/**
	 * 설 명 : content를 얻는다
	 */
	public String getContent() throws JSONException, Exception 
	{
		// The response uses the CONTENT key for the review text, while the C001 request sends it
		// as REVIEW_CNTN.
		return getString(mLayout.getField(contentField).getId());
	}

	/**
	 * 설 명 : prflPhtg를 얻는다
	 */
	public String getPrflPhtg() throws JSONException, Exception 
	{
		return getString(mLayout.getField(prflPhtgField).getId());
	}

	/**
	 * 설 명 : reviewPoint를 얻는다
	 */
	public String getReviewPoint() throws JSONException, Exception 
	{
		// REVIEW_POINT is returned as a String, so callers parse the rating themselves.
		return getString(mLayout.getField(reviewPointField).getId());
	}
	
	/**
	 * 설 명 : rgsnDttm를 얻는다
	 */
	public String getRgsnDttm() throws JSONException, Exception 
	{
		return getString(mLayout.getField(rgsnDttmField).getId());
	}

	/**
	 * 설 명 : userId를 얻는다
	 */
	public String getUserId() throws JSONException, Exception 
	{
		return getString(mLayout.getField(userIdField).getId());
	}

	/**
	 * 설 명 : userNm를 얻는다
	 */
	public String getUserNm() throws JSONException, Exception 
	{
		return getString(mLayout.getField(userNmField).getId());
	}
}
