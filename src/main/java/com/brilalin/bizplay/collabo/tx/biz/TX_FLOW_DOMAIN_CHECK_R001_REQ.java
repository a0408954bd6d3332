/*
 * Builds the domain-check request with a single DOMAIN key. The constructor registers it and calls
 * initSendMessage, and setDomain then writes the domain to check into mSendMessage.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

//Vo
public class TX_FLOW_DOMAIN_CHECK_R001_REQ extends TxMessage {
	public static final String txNo = "FLOW_DOMAIN_CHECK_R001";
	private int	domainField;

	public TX_FLOW_DOMAIN_CHECK_R001_REQ(Activity context, String txNo) throws Exception {
		mTxNo = "FLOW_DOMAIN_CHECK_R001";
		mLayout = new TxRecord();
		domainField = mLayout.addField(new TxField("DOMAIN", "DOMAIN"));
		super.initSendMessage(context, txNo);
	}

	/**
	 * The domain is stored exactly as given; no trimming or format check happens here.
	 */
	public void setDomain(String domain) throws JSONException, Exception { mSendMessage.put(mLayout.getField(domainField).getId(), domain);  }
}
