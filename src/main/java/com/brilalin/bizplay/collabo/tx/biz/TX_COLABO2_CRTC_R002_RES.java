/*
 * Reads the reply to the COLABO2_CRTC_R002 transaction. The constructor registers a result-code
 * field and a message field in a new TxRecord, then passes context, callback and URL to
 * initRecvMessage. Each getter finds its field's id in that layout and reads the matching string
 * through getString.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_COLABO2_CRTC_R002_RES extends TxMessage {

	/**
	 * Static, so all instances share these indexes and each constructor call reassigns them.
	 */
	private static int resultCodeIndex;
	private static int msgIndex;

	public TX_COLABO2_CRTC_R002_RES(Context p_context, Object p_callback, String p_url) throws Exception {

		this.mTxNo = "COLABO2_CRTC_R002";

		this.mLayout = new TxRecord();

		resultCodeIndex = mLayout.addField(new TxField("RESULT_CODE", "인증결과"));
		msgIndex = mLayout.addField(new TxField("MSG", "인증실패메시지"));

		super.initRecvMessage(p_context, p_callback, p_url);
	}


	/**
	 * 인증실패메시지
	 * @return
	 * @throws Exception
	 */
	public String getMsg() throws Exception
	{
		return super.getString(mLayout.getField(msgIndex).getId());
	}

	/**
	 * 인증결과
	 * @return
	 * @throws Exception
	 */
	public String getResultCode() throws Exception
	{
		return super.getString(mLayout.getField(resultCodeIndex).getId());
	}
}
