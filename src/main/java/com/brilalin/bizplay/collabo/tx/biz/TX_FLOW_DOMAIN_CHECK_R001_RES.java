/*
 * Parses the domain-check response and exposes a domain URL, a chat URL and an error message, all
 * read as strings. The constructor registers the three keys and then lets initRecvMessage take in
 * the received data.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

//Vo
public class TX_FLOW_DOMAIN_CHECK_R001_RES extends TxMessage {
	/**
	 * Holds the same value as the request's constant; the constructor sets mTxNo from the
	 * identical literal.
	 */
	public static final String txNo = "FLOW_DOMAIN_CHECK_R001";
	private int	domainUrlField;
	private int	chatUrlField;
	private int	errMsgField;

	public TX_FLOW_DOMAIN_CHECK_R001_RES(Activity context, Object recvData, String txNo) throws Exception {
		mTxNo = "FLOW_DOMAIN_CHECK_R001";
		mLayout = new TxRecord();
		domainUrlField = mLayout.addField(new TxField("DOMAIN_URL", "도메인URL"));
		chatUrlField = mLayout.addField(new TxField("CHAT_URL", "채팅 URL"));
		errMsgField = mLayout.addField(new TxField("ERR_MSG", "에러 메시지"));
		super.initRecvMessage(context, recvData, txNo);
	}

	public String getChatUrl() throws JSONException, Exception { return getString(mLayout.getField(chatUrlField).getId()); }

	public String getDomainUrl() throws JSONException, Exception { return getString(mLayout.getField(domainUrlField).getId()); }

	/**
	 * Read the same way as the two URLs; this class does not decide which of the three values is
	 * present.
	 */
	public String getErrMsg() throws JSONException, Exception { return getString(mLayout.getField(errMsgField).getId()); }
}
