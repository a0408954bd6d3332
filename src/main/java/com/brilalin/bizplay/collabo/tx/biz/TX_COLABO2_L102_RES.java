/*
 * Wraps a received COLABO2_L102 response that carries a total count and a collaboration list
 * record. The constructor registers the TOT_CNT and COLABO_REC keys in a new layout, then hands
 * the source to initRecvMessage. getColaboRec wraps the raw COLABO_REC value in a
 * TX_COLABO2_L102_RES_COLLABOREC reader.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_L102_RES extends TxMessage
{
	private static int totalCountField;
	private static int colaboRecField;

	public TX_COLABO2_L102_RES(Activity caller, Object src, String txNo) throws Exception
	{
		mTxNo                   = "COLABO2_L102";
		mLayout                 = new TxRecord();
		totalCountField         = mLayout.addField(new TxField("TOT_CNT", "콜라보 총 건수"));
		colaboRecField          = mLayout.addField(new TxField("COLABO_REC", "콜라보 목록 Record"));
		
		initRecvMessage(caller, src, txNo);
	}

	public String getTotalCount() throws JSONException, Exception
	{
		// TOT_CNT comes back as text, so a caller that needs a number must parse it.
		return getString(mLayout.getField(totalCountField).getId());
	}
	
	public TX_COLABO2_L102_RES_COLLABOREC getColaboRec() throws JSONException, Exception
	{
		// Each call builds a new reader from the raw record value and the constructor parameter
		// txNo.
		Object src               = getRecord(mLayout.getField(colaboRecField).getId());
		return new TX_COLABO2_L102_RES_COLLABOREC(mContext, src, mTxNo);
	}
	
}
