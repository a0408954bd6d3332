/*
 * Reads one company record out of received transaction data and returns its name and code as
 * strings. The constructor registers both keys in a fresh layout and then passes the raw data to
 * initRecvMessage.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

//Vo
public class TX_FLOW_COMPANY_INFO_R001_RES_COMPANY_REC extends TxMessage {
	/**
	 * These are the int handles returned by addField. Each getter turns its handle back into a key
	 * through this same mLayout, so a handle means nothing against any other layout.
	 */
	private int	cpnNameField;
	private int	cpnCodeField;

	public TX_FLOW_COMPANY_INFO_R001_RES_COMPANY_REC(Context context, Object recvData, String txNo) throws Exception {
		mTxNo = txNo;
		mLayout = new TxRecord();
		cpnNameField = mLayout.addField(new TxField("CPN_NAME", "회사 이름"));
		cpnCodeField = mLayout.addField(new TxField("CPN_CODE", "회사 코드"));
		super.initRecvMessage(context, recvData, txNo);
	}

	public String getCpnCode() throws JSONException, Exception { return getString(mLayout.getField(cpnCodeField).getId()); }

	public String getCpnName() throws JSONException, Exception { return getString(mLayout.getField(cpnNameField).getId()); }
}
