/*
 * Reads the reply to COLABO2_ADM_R001: a notice serial number, a URL and a READ_YN flag. The
 * constructor reuses the request's code, lays out three fields and passes the raw response to the
 * inherited receive setup. Each getter then looks up its field's ID and returns the value through
 * getString.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/*********************************************
* 관리자 처리 
* @source      : TX_COLABO2_ADM_R001_RES.java
* @description : 관리자 처리 
**********************************************/
public class TX_COLABO2_ADM_R001_RES extends TxMessage {
	private static int noticeSrnoIndex;
	private static int urlIndex;
	private static int readYnIndex;

	public TX_COLABO2_ADM_R001_RES(Activity context, Object responseData, String txNo) throws Exception  {
		// Uses the request class's txCode, so reply and request carry the same code; this class
		// declares no code of its own.
		mTxNo = TX_COLABO2_ADM_R001_REQ.txCode;
		//----------------------------------
		// Record Layout.
		//----------------------------------
		mLayout = new TxRecord();
		noticeSrnoIndex = mLayout.addField(new TxField("NOTICE_SRNO", "공지 일련번호"));
		urlIndex = mLayout.addField(new TxField("URL", "공지사항 url"));
		readYnIndex = mLayout.addField(new TxField("READ_YN", "읽음 여부"));

		super.initRecvMessage(context, responseData, txNo);
	}
	
	public String getNoticeSrno() throws JSONException, Exception {
		return getString(mLayout.getField(noticeSrnoIndex).getId());
	}

	public String getUrl() throws JSONException, Exception {
		return getString(mLayout.getField(urlIndex).getId());
	}

	public String getReadYn() throws JSONException, Exception {
		return getString(mLayout.getField(readYnIndex).getId());
	}
}
