/*
 * Builds the outgoing COLABO2_EMT_R001 request, which names a user, a registration time, a
 * collabo, one of its posts and a reference remark. The constructor lays out the five fields in a
 * new TxRecord and then calls initSendMessage. Each setter writes one string into mSendMessage
 * under its field's id. The setters can be called in any order after construction.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_EMT_R001_REQ extends TxMessage {
	public static final String TX_NO = "COLABO2_EMT_R001";

	/**
	 * Static indexes shared by all instances, reassigned each time a request is constructed.
	 */
	private static int userIdIndex;
	private static int rgsnDttmIndex;
	private static int colaboSrnoIndex;
	private static int colaboCommtSrnoIndex;
	private static int colaboRemarkSrnoIndex;

	public TX_COLABO2_EMT_R001_REQ(Activity context, String actLink) throws Exception {

		this.mTxNo = TX_NO;

		this.mLayout = new TxRecord();

		userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		colaboSrnoIndex = mLayout.addField(new TxField("COLABO_SRNO", "콜라보 일련번호"));
		colaboCommtSrnoIndex = mLayout.addField(new TxField("COLABO_COMMT_SRNO", "콜라보 포스트 일련번호"));
		// The setters get their keys from these registrations, so renaming a field here changes
		// the key that the matching setter writes.
		colaboRemarkSrnoIndex = mLayout.addField(new TxField("COLABO_REMARK_SRNO", "기준 콜라보 댓글 일련번호"));


		super.initSendMessage(context, actLink);
	}

	/**
	 * 콜라보 포스트 일련번호
	 * @param srno
	 * @throws JSONException
	 * @throws Exception
	 */
	public void setColaboCommtSrno(String srno) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(colaboCommtSrnoIndex).getId(), srno);
	}

	/**
	 * 기준 콜라보 댓글 일련번호
	 * @param srno
	 * @throws JSONException
	 * @throws Exception
	 */
	public void setColaboRemarkSrno(String srno) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(colaboRemarkSrnoIndex).getId(), srno);
	}

	/**
	 * 콜라보 일련번호
	 * @param srno
	 * @throws JSONException
	 * @throws Exception
	 */
	public void setColaboSrno(String srno) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(colaboSrnoIndex).getId(), srno);
	}
	/**
	 * 등록일시
	 * @param dttm
	 * @throws JSONException
	 * @throws Exception
	 */
	public void setRgsnDttm(String dttm) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), dttm);
	}
	/**
	 * 사용자ID
	 * @param id
	 * @throws JSONException
	 * @throws Exception
	 */
	public void setUserId(String id) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(userIdIndex).getId(), id);
	}

}
