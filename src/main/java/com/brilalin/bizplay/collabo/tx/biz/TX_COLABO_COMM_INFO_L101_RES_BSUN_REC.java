/*
 * Reads one nested BSUN_REC entry of a COMM_INFO_L101 reply, as produced by that reply's
 * getBsunRec. The constructor registers four named fields on a new TxRecord, keeps the returned
 * positions, and then calls initRecvMessage on the raw nested value. Each getter converts its
 * position to the field id and returns getString for it.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO_COMM_INFO_L101_RES_BSUN_REC extends TxMessage{
	/**
	 * These positions are static and shared with every other instance of this class; each
	 * construction rewrites them.
	 */
	private static int emplIdntIdIndex;
	private static int bsunDsncIndex;
	private static int bsnnNmIndex;
	private static int rpprNmIndex;
	
	public TX_COLABO_COMM_INFO_L101_RES_BSUN_REC(Context context, Object recvMessage, String txNo) throws Exception {
		mTxNo = "COMM_INFO_L101";
		
		mLayout = new TxRecord();
		emplIdntIdIndex = mLayout.addField(new TxField("EMPL_IDNT_ID", ""));
		bsunDsncIndex = mLayout.addField(new TxField("BSUN_DSNC", ""));
		bsnnNmIndex = mLayout.addField(new TxField("BSNN_NM", ""));
		rpprNmIndex = mLayout.addField(new TxField("RPPR_NM", ""));
		super.initRecvMessage(context, recvMessage, txNo);
	}
	
	public String getBsnnNm() throws JSONException, Exception
	{
		return getString(mLayout.getField(bsnnNmIndex).getId());
	}

	public String getBsunDsnc() throws JSONException, Exception
	{
		return getString(mLayout.getField(bsunDsncIndex).getId());
	}
	
	public String getEmplIdntId() throws JSONException, Exception
	{
		return getString(mLayout.getField(emplIdntIdIndex).getId());
	}

	public String getRpprNm() throws JSONException, Exception
	{
		return getString(mLayout.getField(rpprNmIndex).getId());
	}
	
}
