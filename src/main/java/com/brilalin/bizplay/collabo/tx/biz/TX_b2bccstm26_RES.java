/*
 * Reads the response to b2bccstm26. The constructor declares four field ids, and then
 * initRecvMessage parses the received object. Three getters return the two totals and NEW_DTTM as
 * strings. getContactList wraps REC in TX_b2bccstm26_RES_REC, which carries the same transaction
 * code.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_b2bccstm26_RES extends TxMessage {

	private static int totalPageCount;
	private static int totalResultCount;
	private static int newDateTime;
	private static int contactList;

	public TX_b2bccstm26_RES(Context context, Object obj, String txno) throws Exception {
		// The request's code is used; txno reaches only initRecvMessage.
		mTxNo = TX_b2bccstm26_REQ.txCode;
		mLayout = new TxRecord();
		totalPageCount = mLayout.addField(new TxField("TOTL_PAGE_NCNT", "총 조회 페이지"));
		totalResultCount = mLayout.addField(new TxField("TOTL_RSLT_CNT", "총 조회 건수 "));
		// The id is the same NEW_DTTM that the request sends, although the label here differs.
		newDateTime = mLayout.addField(new TxField("NEW_DTTM", "앱 연락처 확인 날짜"));
		contactList = mLayout.addField(new TxField("REC", "연락처 목록 "));
		super.initRecvMessage(context, obj, txno);
	}

	public TX_b2bccstm26_RES_REC getContactList() throws JSONException, Exception {			//연락처 목록
		// The raw REC value goes unchecked to the record class, with this message's context and
		// transaction number.
		Object catOb = getRecord(mLayout.getField(contactList).getId());
		return new TX_b2bccstm26_RES_REC(mContext, catOb, mTxNo);
	}
	
	public String getTotalPageCount() throws JSONException {				// 총 조회 페이지
		return getString(mLayout.getField(totalPageCount).getId());
	}	
	
	public String getTotalResultCount() throws JSONException {				// 총 조회 건수 
		return getString(mLayout.getField(totalResultCount).getId());
	}

	public String getNewDateTime() throws JSONException {				// 앱 연락처 확인 날짜
		return getString(mLayout.getField(newDateTime).getId());
	}
}
