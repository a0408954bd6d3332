/*
 * Builds the outgoing COLABO2_DETAIL_R001 request. The constructor sets the transaction number,
 * lays out four named fields in a new TxRecord and then calls initSendMessage. Afterwards each
 * setter finds its field through the stored index and puts the given string into mSendMessage
 * under that field's id. The setters are independent of one another and can be called in any order
 * once construction has finished.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_DETAIL_R001_REQ extends TxMessage {
	public static final String TX_NO = "COLABO2_DETAIL_R001";

	/**
	 * Static indexes into mLayout, shared by all instances and reassigned on every construction.
	 */
	private static int userIdIndex;
	private static int rgsnDttmIndex;
	private static int searchDayIndex;
	private static int colaboSrnoIndex;

	public TX_COLABO2_DETAIL_R001_REQ(Activity context, String actLink) throws Exception {

		this.mTxNo = TX_NO;

		this.mLayout = new TxRecord();

		userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		searchDayIndex = mLayout.addField(new TxField("SEARCH_DAY", "조회일"));
		colaboSrnoIndex = mLayout.addField(new TxField("COLABO_SRNO", "프로젝트방 번호"));


		// Runs after mTxNo and mLayout are assigned, so the base setup is given this transaction's
		// number and layout.
		super.initSendMessage(context, actLink);
	}

	/**
	 * 프로젝트방 번호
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
	 * 조회일
	 * @param id
	 * @throws JSONException
	 * @throws Exception
	 */
	public void setSearchDay(String id) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(searchDayIndex).getId(), id);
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
