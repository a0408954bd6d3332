/*
 * Reads one nested DVSN_REC entry of a COMM_INFO_L101 reply, built by that reply's getDvsnRec from
 * the value getRecord returns. The constructor adds seven field ids to a fresh TxRecord in order,
 * stores the position addField returns for each in a static int, and then passes the raw value to
 * initRecvMessage. Every value, LVL and FLDR_YN included, comes back as a String through
 * getString, and any conversion is left to the caller.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO_COMM_INFO_L101_RES_DVSN_REC extends TxMessage {
	private static int dvsnCdIndex;
	private static int dvsnNmIndex;
	private static int hgrnDvsnCdIndex;
	private static int fldrYnIndex;
	private static int lvlIndex;
	private static int otptSqncIndex;
	private static int bsunIdIndex;
	
	public TX_COLABO_COMM_INFO_L101_RES_DVSN_REC(Context context, Object recvMessage, String txNo)
			throws Exception {
		
		// The txNo argument does not affect mTxNo; it is only forwarded to initRecvMessage.
		mTxNo = "COMM_INFO_L101";
		
		mLayout = new TxRecord();
		dvsnCdIndex = mLayout.addField(new TxField("DVSN_CD", ""));
		dvsnNmIndex = mLayout.addField(new TxField("DVSN_NM", ""));
		hgrnDvsnCdIndex = mLayout.addField(new TxField("HGRN_DVSN_CD", ""));
		fldrYnIndex = mLayout.addField(new TxField("FLDR_YN", ""));
		lvlIndex = mLayout.addField(new TxField("LVL", ""));
		otptSqncIndex = mLayout.addField(new TxField("OTPT_SQNC", ""));
		bsunIdIndex = mLayout.addField(new TxField("BSUN_ID", ""));
		
		super.initRecvMessage(context, recvMessage, txNo);
	}
	
	public String getDvsnCd() throws JSONException, Exception
	{
		return getString(mLayout.getField(dvsnCdIndex).getId());
	}
	
	public String getDvsnNm() throws JSONException, Exception
	{
		return getString(mLayout.getField(dvsnNmIndex).getId());
	}
	
	public String getHgrnDvsnCd() throws JSONException, Exception
	{
		// HGRN_DVSN_CD is returned exactly as received; this class does not resolve it to any
		// other record.
		return getString(mLayout.getField(hgrnDvsnCdIndex).getId());
	}
	
	public String getFldrYn() throws JSONException, Exception
	{
		return getString(mLayout.getField(fldrYnIndex).getId());
	}
	
	public String getLvl() throws JSONException, Exception
	{
		return getString(mLayout.getField(lvlIndex).getId());
	}
	
	public String getOtptSqnc() throws JSONException, Exception
	{
		return getString(mLayout.getField(otptSqncIndex).getId());
	}
	
	public String getBsunId() throws JSONException, Exception
	{
		return getString(mLayout.getField(bsunIdIndex).getId());
	}
	
}
