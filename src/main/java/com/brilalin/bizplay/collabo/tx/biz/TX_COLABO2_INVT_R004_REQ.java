/*
 * Builds the outgoing request for COLABO2_INVT_R004. The constructor registers USER_ID, RGSN_DTTM
 * and COLABO_SRNO in a new TxRecord and then calls initSendMessage. After that, the setters write
 * values into mSendMessage keyed by each field's id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_INVT_R004_REQ extends TxMessage{

	public final static String TX_CODE = "COLABO2_INVT_R004";


	private static int userIdIndex;			//	사용자ID
	private static int rgsnDttmIndex;		//	등록일시
	private static int colaboSrnoIndex;		//	플로우 일련번호

	public TX_COLABO2_INVT_R004_REQ(Activity context, String txNo) throws Exception {
		mTxNo = txNo;

		mLayout = new TxRecord();

		userIdIndex		= mLayout.addField(new TxField("USER_ID", "사용자ID"));
		rgsnDttmIndex	= mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		colaboSrnoIndex	= mLayout.addField(new TxField("COLABO_SRNO", "플로우 일련번호"));
		super.initSendMessage(context, txNo);
	}

	/**
	 * The setters can be called in any order, since each one looks its field up by the stored
	 * index and writes only that key.
	 */
	public void setUserId(String userId) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(userIdIndex).getId(), userId);
	}

	public void setRgsnDttm(String rgsnDttm) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), rgsnDttm);
	}

	public void setColaboSrno(String colaboSrno) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(colaboSrnoIndex).getId(), colaboSrno);
	}


}
