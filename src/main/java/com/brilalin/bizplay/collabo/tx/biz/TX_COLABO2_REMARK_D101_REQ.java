/*
 * Builds the COLABO2_REMARK_D101 request, which names one comment by its collabo, post and comment
 * serial numbers and also carries ENCRYPT_YN and TOKEN keys. The constructor registers seven
 * fields and then calls initSendMessage. After that, each setter puts a caller's value into
 * mSendMessage under the id of its registered field. Unlike the C101 and R101 requests, nothing is
 * preset here, so every value comes from a caller.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

//코드 - 댓글 삭제
// 헤더 KEY : COLABO2_REMARK_D101

public class TX_COLABO2_REMARK_D101_REQ extends TxMessage 
{
	public static final String TX_NO = "COLABO2_REMARK_D101";
	/**
	 * The index fields mix static, instance and final ones. The two final ones must be assigned
	 * exactly once in the constructor, as Java requires. Every new request overwrites the static
	 * ones.
	 */
	private static int userIdField;
	private int regDateField;
	private static int colaboSrnoField;
	private static int colaboCommtSrnoField;
	private static int colaboRemarkSrnoField;
	private final int tokenField;
	private final int encryptYnField;

	public TX_COLABO2_REMARK_D101_REQ(Activity mActivity, String screenKey) throws Exception {
        mTxNo = TX_NO;
        mLayout = new TxRecord();

        userIdField            = mLayout.addField(new TxField("USER_ID", "사용자ID"));
        regDateField            = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		colaboSrnoField            = mLayout.addField(new TxField("COLABO_SRNO", "콜라보 일련번호"));
		colaboCommtSrnoField            = mLayout.addField(new TxField("COLABO_COMMT_SRNO", "콜라보 포스트 일련번호"));
		colaboRemarkSrnoField            = mLayout.addField(new TxField("COLABO_REMARK_SRNO", "콜라보 댓글 일련번호"));

		// ENCRYPT_YN and TOKEN are registered after the serial numbers. setEncryptYn and setToken
		// are their only writers in this class.
		encryptYnField			= mLayout.addField(new TxField("ENCRYPT_YN", "RSA 암호화"));
		tokenField			= mLayout.addField(new TxField("TOKEN", "RSA 토큰"));


		// The call comes after all seven addField calls, so the layout is whole when the send
		// message is set up.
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
	 * The flag is stored as the caller's String, unchanged; no check of its content is made here.
	 */
	public void setEncryptYn(String encryptYn) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(encryptYnField).getId(), encryptYn);
	}

	public void setRegDate(String regDate) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(regDateField).getId(), regDate);
	}

	public void setToken(String token) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(tokenField).getId(), token);
	}

	public void setUserId(String userId) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(userIdField).getId(), userId);
	}
}
