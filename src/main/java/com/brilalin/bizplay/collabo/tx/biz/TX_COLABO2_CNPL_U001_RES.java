/*
 * Reads the response to COLABO2_CNPL_U001. A one-field layout declares NOTI_SEND_SRNO before the
 * base receive initializer runs. getNotiSendSrno returns that field as a string.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_COLABO2_CNPL_U001_RES extends TxMessage {

	private int notiSendSrnoIndex;

	public TX_COLABO2_CNPL_U001_RES(Context context, Object from,
			String protocol) throws Exception {
		mTxNo = "COLABO2_CNPL_U001";
		mLayout = new TxRecord();
		notiSendSrnoIndex = mLayout.addField(new TxField("NOTI_SEND_SRNO",
				"알림 보냄 일련번호"));
		super.initRecvMessage(context, from, protocol);
	}

	/**
	 * <pre>
	 * 알림 보냄 일련번호
	 * </pre>
	 */
	public String getNotiSendSrno() throws Exception {

		return getString(mLayout.getField(notiSendSrnoIndex).getId());

	}

}
