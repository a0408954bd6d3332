/*
 * Builds the outgoing COLABO2_COMMT_D101 request. It names a comment by its collaboration number
 * and comment number, together with a user id and a registration time. The constructor registers
 * these four fields in a fresh layout and calls the base send initializer. Setters write into the
 * outgoing message, and the three getters read that same message back, so a getter returns only
 * what its setter stored earlier.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_COMMT_D101_REQ extends TxMessage {
	public static final String TX_NO = "COLABO2_COMMT_D101";
	/**
	 * These index fields are static, so all instances share them and every constructor call
	 * reassigns them.
	 */
	private static int colaboSrnoIndex;
	private static int colaboCommentSrnoIndex;
	private static int userIdIndex;
	private static int rgsnDttmIndex;

	public TX_COLABO2_COMMT_D101_REQ(Context context, String protocol)
			throws Exception {
		mTxNo = TX_NO;
		mLayout = new TxRecord();
		colaboSrnoIndex = mLayout.addField(new TxField("COLABO_SRNO",
				"콜라보 일련번호"));
		colaboCommentSrnoIndex = mLayout.addField(new TxField(
				"COLABO_COMMT_SRNO", "콜라보 답글 일련번호"));
		userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		super.initSendMessage(context, protocol);
	}

	/**
	 * <pre>
	 * 콜라보 답글 일련번호
	 * </pre>
	 */
	public String getColaboCommentSrno() throws Exception {
		// The cast requires a String, and setColaboCommentSrno only accepts one.
		return (String) mSendMessage.get(mLayout.getField(
				colaboCommentSrnoIndex).getId());
	}

	/**
	 * <pre>
	 * 콜라보 일련번호
	 * </pre>
	 */
	public String getColaboSrno() throws Exception {
		return (String) mSendMessage.get(mLayout.getField(colaboSrnoIndex)
				.getId());
	}

	/**
	 * <pre>
	 * 사용자ID
	 * </pre>
	 */
	public String getUserId() throws Exception {
		return (String) mSendMessage.get(mLayout.getField(userIdIndex).getId());
	}

	/**
	 * Writes COLABO_COMMT_SRNO, which getColaboCommentSrno reads back.
	 */
	public void setColaboCommentSrno(String value) throws JSONException,
			Exception {
		mSendMessage.put(mLayout.getField(colaboCommentSrnoIndex).getId(),
				value);
	}

	/**
	 * <pre>
	 * 콜라보 일련번호
	 * </pre>
	 */
	public void setColaboSrno(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(colaboSrnoIndex).getId(), value);
	}

	/**
	 * <pre>
	 * 등록일시
	 * </pre>
	 */
	public void setRgsnDttm(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), value);
	}

	/**
	 * <pre>
	 * 사용자ID
	 * </pre>
	 */
	public void setUserId(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(userIdIndex).getId(), value);
	}
}
