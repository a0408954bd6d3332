/*
 * Builds the COLABO2_REMARK_EMT_U001 request, which names a comment by its collabo, post and
 * comment serial numbers and carries an EMT_CD code along with USER_ID and RGSN_DTTM. The
 * constructor registers the six keys and runs initSendMessage. The setters then put caller values
 * into mSendMessage, keyed by each field's id. No key is preset in this class.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

// 헤더 KEY : COLABO2_REMARK_EMT_U001

public class TX_COLABO2_REMARK_EMT_U001_REQ extends TxMessage 
{
	public static final String TX_NO = "COLABO2_REMARK_EMT_U001";
	/**
	 * All six indexes are static, so each new request rewrites them with the positions addField
	 * returns for the same sequence of fields.
	 */
	private static int userIdField;
	private static int regDateField;
	private static int colaboSrnoField;
	private static int colaboCommtSrnoField;
	private static int colaboRemarkSrnoField;
	private static int emtCdField;

	public TX_COLABO2_REMARK_EMT_U001_REQ(Activity mActivity, String screenKey) throws Exception {
        mTxNo = TX_NO;
        mLayout = new TxRecord();

        userIdField            = mLayout.addField(new TxField("USER_ID", "사용자ID"));
        regDateField            = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
        colaboSrnoField            = mLayout.addField(new TxField("COLABO_SRNO", "플로우 일련번호"));
		colaboCommtSrnoField            = mLayout.addField(new TxField("COLABO_COMMT_SRNO", "플로우 포스트 일련번호"));
		colaboRemarkSrnoField            = mLayout.addField(new TxField("COLABO_REMARK_SRNO", "플로우 댓글 일련번호"));

		// EMT_CD is registered last, after the three serial numbers that locate the comment.
		emtCdField            = mLayout.addField(new TxField("EMT_CD", "감정코드"));


		super.initSendMessage(mActivity, screenKey);
	}

	public void setColaboCommtSrno(String colaboCommtSrno) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(colaboCommtSrnoField).getId(), colaboCommtSrno);
	}

	public void setColaboRemarkSrno(String colaboRemarkSrno) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(colaboRemarkSrnoField).getId(), colaboRemarkSrno);
	}

	public void setColaboSrno(String colaboSrno) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(colaboSrnoField).getId(), colaboSrno);
	}

	/**
	 * The code is stored exactly as passed; nothing here limits which values are accepted.
	 */
	public void setEmtCd(String emtCd) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(emtCdField).getId(), emtCd);
	}

	public void setRegDate(String regDate) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(regDateField).getId(), regDate);
	}

	public void setUserId(String userId) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(userIdField).getId(), userId);
	}
}
