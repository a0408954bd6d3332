/*
 * Parses a received COLABO2_INVT_C001 response holding an INVT_KEY invitation key and an INVT_URL
 * invitation URL, which the two getters return as strings. Both keys are registered in a fresh
 * layout before initRecvMessage receives the raw message.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_INVT_C001_RES extends TxMessage {
	/*
	 * Protocol Name : INVT_KEY
	 * Korean Name : 초대키
	 */
	private static int invitationKey;

	/*
	 * Protocol Name : INVT_URL
	 * Korean Name : 초대URL
	 */
	private static int invitationUrl;

	public TX_COLABO2_INVT_C001_RES(Context context, Object recvMessage, String txNo) throws Exception {

		// mTxNo is fixed to the response code; the txNo argument reaches only initRecvMessage.
		this.mTxNo = "COLABO2_INVT_C001";

		mLayout = new TxRecord();

		invitationKey = mLayout.addField(new TxField("INVT_KEY", "초대키"));
		invitationUrl = mLayout.addField(new TxField("INVT_URL", "초대URL"));

		super.initRecvMessage(context, recvMessage, txNo);
	}

	public String getInvitationKey() throws JSONException, Exception {
		return this.getString(mLayout.getField(invitationKey).getId());
	}

	public String getInvitationUrl() throws JSONException, Exception {
		return this.getString(mLayout.getField(invitationUrl).getId());
	}

}
