/*
 * Wraps one received record of the CNPL_INFM_L101 reply as a read-only message. The constructor
 * declares five named fields in a fresh TxRecord layout, keeps the position each addField returns,
 * and then hands the raw message to the inherited initRecvMessage. Each getter maps its stored
 * position back to the field id and returns what the inherited getString yields for that id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO_CNPL_INFM_L101_RES_GRP_LNKN_REC extends TxMessage {
	/**
	 * These positions are static, so all instances share them. Each constructor call rewrites them
	 * by running the same sequence of addField calls in the same order.
	 */
	private static int userIdntIdIndex;
	private static int grpCdIndex;
	private static int cnplSrnoIndex;
	private static int pcsnDsncIndex;
	private static int pcsnDttmIndex;
	
	public TX_COLABO_CNPL_INFM_L101_RES_GRP_LNKN_REC(Context context, Object recvMessage, String txNo) throws Exception {
		
		mTxNo = "CNPL_INFM_L101";
		
		mLayout = new TxRecord();
		
		userIdntIdIndex = mLayout.addField(new TxField("USER_IDNT_ID", ""));
		grpCdIndex = mLayout.addField(new TxField("GRP_CD", ""));
		cnplSrnoIndex = mLayout.addField(new TxField("CNPL_SRNO", ""));
		pcsnDsncIndex = mLayout.addField(new TxField("PCSN_DSNC", ""));
		pcsnDttmIndex = mLayout.addField(new TxField("PCSN_DTTM", ""));
		
		super.initRecvMessage(context, recvMessage, txNo);
	}
	
	public String getCnplSrno() throws JSONException, Exception
	{
		return getString(mLayout.getField(cnplSrnoIndex).getId());
	}
	
	public String getGrpCd() throws JSONException, Exception
	{
		return getString(mLayout.getField(grpCdIndex).getId());
	}
	
	public String getPcsnDsnc() throws JSONException, Exception
	{
		return getString(mLayout.getField(pcsnDsncIndex).getId());
	}
	
	public String getPcsnDttm() throws JSONException, Exception
	{
		return getString(mLayout.getField(pcsnDttmIndex).getId());
	}
	
	public String getUserIdntId() throws JSONException, Exception
	{
		return getString(mLayout.getField(userIdntIdIndex).getId());
	}
}
