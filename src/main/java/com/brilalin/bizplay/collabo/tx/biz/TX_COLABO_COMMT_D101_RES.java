/*
 * Reads the reply to a COLABO2_COMMT_D101 request and exposes two serial-number fields. The
 * constructor lays out both fields on a new TxRecord, keeps their positions in static ints, and
 * then calls initRecvMessage. Each getter resolves its position to a field id and returns
 * getString for it.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO_COMMT_D101_RES extends TxMessage{
	private static int colaboSrnoIndex;
	private static int colaboCommtSrnoIndex;

	public TX_COLABO_COMMT_D101_RES(Activity activity, Object recvMessage, String txNo) throws Exception {
		mTxNo = "COLABO2_COMMT_D101";
		
		mLayout = new TxRecord();
		colaboSrnoIndex = mLayout.addField(new TxField("COLABO_SRNO", "콜라보 일련번호"));
		colaboCommtSrnoIndex = mLayout.addField(new TxField("COLABO_COMMT_SRNO", "콜라보 답글 일련번호"));
		
		super.initRecvMessage(activity, recvMessage, txNo);
	}

	public String getColaboCommtSrno() throws JSONException, Exception{
		return getString(mLayout.getField(colaboCommtSrnoIndex).getId());
	}

	public String getColaboSrno() throws JSONException, Exception{
		return getString(mLayout.getField(colaboSrnoIndex).getId());
	}
	
}
