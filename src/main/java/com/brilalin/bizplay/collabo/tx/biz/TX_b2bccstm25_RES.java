/*
 * Reads the response to b2bccstm25. The constructor declares three field ids and then hands the
 * received object to initRecvMessage. The getters then read the two totals as strings, and
 * getContactList wraps the REC entry in a record object.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_b2bccstm25_RES extends TxMessage {

	private static int totalPageCount;
	private static int totalResultCount;
	private static int contactList;

	public TX_b2bccstm25_RES(Context context, Object obj, String txno) throws Exception {
		// The code comes from the request class; the txno argument goes only to initRecvMessage.
		mTxNo = TX_b2bccstm25_REQ.txCode;
		mLayout = new TxRecord();
		totalPageCount = mLayout.addField(new TxField("TOTL_PAGE_NCNT", "총 조회 페이지"));
		totalResultCount = mLayout.addField(new TxField("TOTL_RSLT_CNT", "총 조회 건수 "));
		contactList = mLayout.addField(new TxField("REC", "연락처 목록 "));
		super.initRecvMessage(context, obj, txno);
	}

	public TX_B2BCCSTM21_RES_REC getContactList() throws JSONException, Exception {			//연락처 목록
		// The raw REC value is passed on unchecked, together with this message's context and
		// transaction number.
		Object catOb = getRecord(mLayout.getField(contactList).getId());
		return new TX_B2BCCSTM21_RES_REC(mContext, catOb, mTxNo);
	}
	
	public String getTotalPageCount() throws JSONException {				// 총 조회 페이지
		return getString(mLayout.getField(totalPageCount).getId());
	}	
	
	public String getTotalResultCount() throws JSONException {				// 총 조회 건수 
		return getString(mLayout.getField(totalResultCount).getId());
	}	

}
