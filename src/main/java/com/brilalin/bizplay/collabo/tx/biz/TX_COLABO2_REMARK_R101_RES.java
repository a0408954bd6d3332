/*
 * Reads the reply to COLABO2_REMARK_R101. NEXT_YN and the COLABO_REMARK_REC list are laid out,
 * then initRecvMessage takes the response. getNextYn reads NEXT_YN as a string, and
 * getColaboRemarkRec hands the list record to a new TX_COLABO2_REMARK_R101_RES_REC1.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_REMARK_R101_RES extends TxMessage
{
	private static int colaboRemarkRecField;
	private static int nextYnField;

	public TX_COLABO2_REMARK_R101_RES(Activity mActivity, Object response, String screenKey) throws Exception {
        mTxNo = "COLABO2_REMARK_R101";
        mLayout = new TxRecord();

        nextYnField           = mLayout.addField(new TxField("NEXT_YN", "이전 댓글 더보기 여부"));
        colaboRemarkRecField            = mLayout.addField(new TxField("COLABO_REMARK_REC", "댓글 목록"));

        super.initRecvMessage(mActivity, response, screenKey);        
	}

	/**
	 * Builds a new wrapper on every call from the raw object getRecord returns. It passes the
	 * inherited mContext and this message's mTxNo as the remaining constructor arguments.
	 */
	public TX_COLABO2_REMARK_R101_RES_REC1 getColaboRemarkRec() throws Exception {
        Object record = getRecord(mLayout.getField(colaboRemarkRecField).getId());
        return new TX_COLABO2_REMARK_R101_RES_REC1(mContext, record, mTxNo);
	}

	public String getNextYn() throws JSONException, Exception {
		return getString(mLayout.getField(nextYnField).getId());
	}
}
