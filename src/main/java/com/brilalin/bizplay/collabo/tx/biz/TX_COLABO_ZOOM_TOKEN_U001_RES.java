/*
 * Reads the reply to COLABO_ZOOM_TOKEN_U001, the same code the request class uses. The constructor
 * lays out two fields, ERR_CD and ERR_MSG, then passes the activity, object and text to
 * initRecvMessage. The two getters read those values back through getString by field id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

/**
 * @상세설명 : 줌화상회의 사용자토큰 업데이트
 */
public class TX_COLABO_ZOOM_TOKEN_U001_RES extends TxMessage {

	public final static String TX_CODE = "COLABO_ZOOM_TOKEN_U001";
	
	private final int errCdIndex;                   // "ERR_CD"
	private final int errMsgIndex;                  // "ERR_MSG"

	/**
	 * Takes an Activity, while the R001 response class takes a Context; either is passed on
	 * unchanged.
	 */
	public TX_COLABO_ZOOM_TOKEN_U001_RES(Activity activity, Object obj, String xmlText) throws Exception {
		mTxNo = TX_CODE;
		mLayout = new TxRecord();
		errCdIndex = mLayout.addField(new TxField("ERR_CD", "ERR_CD"));
		errMsgIndex = mLayout.addField(new TxField("ERR_MSG", "ERR_MSG"));
		super.initRecvMessage(activity, obj, xmlText);
	}

	public String getErrCd() throws Exception {
		return getString(mLayout.getField(errCdIndex).getId());
	}

	public String getErrMsg() throws Exception {
		return getString(mLayout.getField(errMsgIndex).getId());
	}

}
