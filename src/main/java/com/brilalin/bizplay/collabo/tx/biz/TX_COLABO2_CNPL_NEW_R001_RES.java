/*
 * Reads the response to COLABO2_CNPL_NEW_R001. A single CNPL_NEW_COUNT field is declared before
 * the base receive initializer runs. getCnplNewCount returns that field's value as a string, so a
 * caller must parse it to get a number.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_COLABO2_CNPL_NEW_R001_RES extends TxMessage {

	private int cnplNewCountIndex;

	public TX_COLABO2_CNPL_NEW_R001_RES(Context context, Object from,
			String protocol) throws Exception {
		mTxNo = "COLABO2_CNPL_NEW_R001";
		mLayout = new TxRecord();
		cnplNewCountIndex = mLayout.addField(new TxField("CNPL_NEW_COUNT",
				"채팅방 일련번호"));
		super.initRecvMessage(context, from, protocol);
	}

	/**
	 * <pre>
	 * 채팅방 일련번호
	 * </pre>
	 */
	public String getCnplNewCount() throws Exception {

		return getString(mLayout.getField(cnplNewCountIndex).getId());

	}

}
