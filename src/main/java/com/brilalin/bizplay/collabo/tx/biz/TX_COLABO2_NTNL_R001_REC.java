/*
 * Wraps one country record from the COLABO2_NTNL_R001 reply. The constructor lays out NTNL_CD,
 * NTNL_TLPH_CD and NTNL_NM and feeds the raw record object to initRecvMessage. The getters then
 * return the country code, the phone code and the name as strings. Instances are created by
 * TX_COLABO2_NTNL_R001_RES.getNtnlRec and use the code of TX_COLABO2_NTNL_R001_REQ.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_NTNL_R001_REC extends TxMessage {

	private static int ntnlCdField;
	private static int ntnlTlphCdField;
	private static int ntnlNmField;

	public TX_COLABO2_NTNL_R001_REC(Context context, Object obj, String mTxNo) throws Exception {

		this.mTxNo = TX_COLABO2_NTNL_R001_REQ.txCode;

		mLayout = new TxRecord();
		ntnlCdField = mLayout.addField(new TxField("NTNL_CD", "국가 코드"));
		ntnlTlphCdField = mLayout.addField(new TxField("NTNL_TLPH_CD", "국가전화코드"));
		ntnlNmField = mLayout.addField(new TxField("NTNL_NM", "국가명"));

		super.initRecvMessage(context, obj, mTxNo);
	}

	public String getNtnlCd() throws JSONException, Exception {
		return getString(mLayout.getField(ntnlCdField).getId());
	}

	public String getNtnlNm() throws JSONException, Exception {
		return getString(mLayout.getField(ntnlNmField).getId());
	}

	public String getNtnlTlphCd() throws JSONException, Exception {
		return getString(mLayout.getField(ntnlTlphCdField).getId());
	}
}
