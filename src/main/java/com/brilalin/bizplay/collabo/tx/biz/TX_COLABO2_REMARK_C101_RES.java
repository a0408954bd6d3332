/*
 * Reads the reply to COLABO2_REMARK_C101. The constructor lays out COLABO_SRNO, COLABO_COMMT_SRNO
 * and COLABO_REMARK_SRNO, then initRecvMessage takes the response object. Each getter returns its
 * key as a string through getString, using the id of the registered field.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_COLABO2_REMARK_C101_RES extends TxMessage 
{
	/**
	 * Static, so every construction rewrites these indexes with what addField returns for the same
	 * three fields in the same order.
	 */
	private static int colaboSrnoField;
	private static int colaboCommtSrnoField;
	private static int colaboRemarkSrnoField;

	public TX_COLABO2_REMARK_C101_RES(Activity mActivity, Object response, String screenKey) throws Exception {
        mTxNo = "COLABO2_REMARK_C101";        
        mLayout = new TxRecord();
        colaboSrnoField = mLayout.addField(new TxField("COLABO_SRNO", "콜라보 일련번호"));
		colaboCommtSrnoField	= mLayout.addField(new TxField("COLABO_COMMT_SRNO", "포스트 일련번호"));
		colaboRemarkSrnoField = mLayout.addField(new TxField("COLABO_REMARK_SRNO", "댓글 일련번호"));


        // Runs only after the three fields are laid out, so the layout is complete when the
        // response is handed over.
        super.initRecvMessage(mActivity, response, screenKey);        
	}

	public String getColaboCommtSrno() throws Exception {
		return getString(mLayout.getField(colaboCommtSrnoField).getId());
	}

	public String getColaboRemarkSrno() throws Exception {
		return getString(mLayout.getField(colaboRemarkSrnoField).getId());
	}

	public String getColaboSrno() throws Exception {
		return  getString(mLayout.getField(colaboSrnoField).getId());
	}

}
