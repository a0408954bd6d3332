/*
 * Reads one nested BKMK_REC entry of an EMPL_INFM_L101 reply, as built by that reply's getBkmkRec.
 * The constructor registers four field ids in a fixed order on a new TxRecord, keeps the returned
 * positions, and only then calls initRecvMessage on the raw value. Every getter maps its position
 * back to a field id and returns getString for it.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO_EMPL_INFM_L101_RES_BKMK_REC extends TxMessage {
	private static int emplIdntIdIndex;
	/**
	 * EMPL_IDNT_ID and TRGT_EMPL_IDNT_ID are distinct keys, each read by its own getter.
	 */
	private static int trgtEmplIdntIdIndex;
	private static int pcsnDsncIndex;
	private static int pcsnDttmIndex;
	
	public TX_COLABO_EMPL_INFM_L101_RES_BKMK_REC(Context context, Object recvMessage, String txNo) throws Exception {
		mTxNo = "EMPL_INFM_L101";
		
		mLayout = new TxRecord();
		emplIdntIdIndex = mLayout.addField(new TxField("EMPL_IDNT_ID", ""));
		trgtEmplIdntIdIndex = mLayout.addField(new TxField("TRGT_EMPL_IDNT_ID", ""));
		pcsnDsncIndex = mLayout.addField(new TxField("PCSN_DSNC", ""));
		pcsnDttmIndex = mLayout.addField(new TxField("PCSN_DTTM", ""));
		super.initRecvMessage(context, recvMessage, txNo);
	}
	
	public String getEmplIdntId() throws JSONException, Exception
	{
		return getString(mLayout.getField(emplIdntIdIndex).getId());
	}

	public String getPcsnDsnc() throws JSONException, Exception
	{
		return getString(mLayout.getField(pcsnDsncIndex).getId());
	}
	
	public String getPcsnDttm() throws JSONException, Exception
	{
		return getString(mLayout.getField(pcsnDttmIndex).getId());
	}
	
	public String getTrgtEmplIdntId() throws JSONException, Exception
	{
		return getString(mLayout.getField(trgtEmplIdntIdIndex).getId());
	}
}
