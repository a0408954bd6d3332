/*
 * Reads the response to COLABO2_COMMT_C101. The layout declares COLABO_SRNO and COLABO_COMMT_SRNO
 * before the base receive initializer runs. The two getters return these as strings, giving the
 * caller both the collaboration number and the comment number from the reply.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_COLABO2_COMMT_C101_RES extends TxMessage {

	/**
	 * These index fields are static, so all instances share them and every construction reassigns
	 * them.
	 */
	private static int colaboSrnoIndex;
	private static int colaboCommentSrnoIndex;

	public TX_COLABO2_COMMT_C101_RES(Context context, Object from,
			String protocol) throws Exception {
		mTxNo = "COLABO2_COMMT_C101";
		mLayout = new TxRecord();
		colaboSrnoIndex = mLayout.addField(new TxField("COLABO_SRNO",
				"콜라보 일련번호"));
		colaboCommentSrnoIndex = mLayout.addField(new TxField(
				"COLABO_COMMT_SRNO", "포스트 일련번호"));
		super.initRecvMessage(context, from, protocol);
	}

	/**
	 * <pre>
	 * 콜라보 답글 일련번호
	 * </pre>
	 */
	public String getColaboCommentSrno() throws Exception {

		return getString(mLayout.getField(colaboCommentSrnoIndex).getId());

	}

	/**
	 * <pre>
	 * 콜라보 일련번호
	 * </pre>
	 */
	public String getColaboSrno() throws Exception {

		return getString(mLayout.getField(colaboSrnoIndex).getId());

	}

}
