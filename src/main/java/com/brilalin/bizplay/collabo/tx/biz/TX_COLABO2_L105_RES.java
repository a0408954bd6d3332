/*
 * Wraps a received COLABO2_L105 search response made of TOT_CNT, NEXT_YN and the COLABO_REC list
 * record. The constructor registers those three keys in a new layout before initRecvMessage gets
 * the source, and each getter resolves its key from the stored handle.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 협업방 검색
 */
public class TX_COLABO2_L105_RES extends TxMessage
{
	private static int totalCountField;
	private static int nextYnField;
	private static int colaboRecField	;

	public TX_COLABO2_L105_RES(Activity caller, Object src, String txNo) throws Exception
	{
		mTxNo                   = "COLABO2_L105";
		mLayout                 = new TxRecord();
		totalCountField         = mLayout.addField(new TxField("TOT_CNT", "콜라보총 건수"));
		nextYnField             = mLayout.addField(new TxField("NEXT_YN", "다음 여부"));
		colaboRecField  = mLayout.addField(new TxField("COLABO_REC", "콜라보목록Record"));
		initRecvMessage(caller, src, txNo);
	}

	public String getTotalCount() throws JSONException, Exception
	{
		return getString(mLayout.getField(totalCountField).getId());
	}
	
	public String getNextYn() throws JSONException, Exception
	{
		// NEXT_YN comes back as raw text, not a boolean.
		return getString(mLayout.getField(nextYnField).getId());
	}

	/**
	 * Reuses the COLABO2_L102 collaboration reader and passes mTxNo, which is COLABO2_L105, as
	 * txNo, while that reader still sets its own mTxNo to COLABO2_L102.
	 */
	public TX_COLABO2_L102_RES_COLLABOREC getColaboRec() throws JSONException, Exception
	{
		Object src = getRecord(mLayout.getField(colaboRecField).getId());
		return new TX_COLABO2_L102_RES_COLLABOREC(mContext, src, mTxNo);
	}

}
