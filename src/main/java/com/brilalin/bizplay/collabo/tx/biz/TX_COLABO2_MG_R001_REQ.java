/*
 * Builds the outgoing message for COLABO2_MG_R001, which carries two string fields, GB and PCK_NM.
 * Both are registered in that order in a new TxRecord before initSendMessage runs, and setGb and
 * setPckNm write values under those ids. TX_COLABO2_MG_R001_RES takes its code from this class.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_MG_R001_REQ extends TxMessage {

	public final static String txCode = "COLABO2_MG_R001";

	private int gbField;
	private int pckNmField;
	public TX_COLABO2_MG_R001_REQ(Activity context, String mTxNo) throws Exception {

		this.mTxNo = txCode;

		mLayout = new TxRecord();
		gbField = mLayout.addField(new TxField("GB", "구분"));
		pckNmField = mLayout.addField(new TxField("PCK_NM", "패키지명"));

		super.initSendMessage(context, mTxNo);
	}

	public void setGb(String gb) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(gbField).getId(), gb);
	}

	public void setPckNm(String pckNm) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(pckNmField).getId(), pckNm);
	}
}
