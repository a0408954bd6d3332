/*
 * Reads one group record from a received CNPL_INFM_L101 reply. The constructor registers six named
 * fields on a new TxRecord layout and remembers the position addField hands back for each. Only
 * then does it pass the context, raw message and transaction number to the inherited
 * initRecvMessage. Every getter turns its remembered position into the field id through the layout
 * and returns the inherited getString result for that id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO_CNPL_INFM_L101_RES_GRP_REC extends TxMessage {
	private static int userIdntIdIndex;
	private static int grpCdIndex;
	private static int grpNmIndex;
	private static int rpsnSqncIndex;
	private static int pcsnDsncIndex;
	private static int pcsnDttmIndex;
	
	public TX_COLABO_CNPL_INFM_L101_RES_GRP_REC(Context context, Object recvMessage, String txNo) throws Exception {
		// mTxNo is fixed to this literal whatever txNo the caller passes; the txNo argument goes
		// only to initRecvMessage.
		mTxNo = "CNPL_INFM_L101";
		
		mLayout = new TxRecord();
		userIdntIdIndex = mLayout.addField(new TxField("USER_IDNT_ID", ""));
		grpCdIndex = mLayout.addField(new TxField("GRP_CD", ""));
		grpNmIndex = mLayout.addField(new TxField("GRP_NM", ""));
		rpsnSqncIndex = mLayout.addField(new TxField("RPSN_SQNC", ""));
		pcsnDsncIndex = mLayout.addField(new TxField("PCSN_DSNC", ""));
		pcsnDttmIndex = mLayout.addField(new TxField("PCSN_DTTM", ""));
		
		super.initRecvMessage(context, recvMessage, txNo);
	}
	public String getGrpCd() throws JSONException, Exception
	{
		return getString(mLayout.getField(grpCdIndex).getId());
	}
	
	public String getGrpNm() throws JSONException, Exception
	{
		return getString(mLayout.getField(grpNmIndex).getId());
	}
	
	public String getPcsnDsnc() throws JSONException, Exception
	{
		return getString(mLayout.getField(pcsnDsncIndex).getId());
	}
	
	public String getPcsnDttm() throws JSONException, Exception
	{
		return getString(mLayout.getField(pcsnDttmIndex).getId());
	}
	
	public String getRpsnSqnc() throws JSONException, Exception
	{
		return getString(mLayout.getField(rpsnSqncIndex).getId());
	}
	
	public String getUserIdntId() throws JSONException, Exception
	{
		return getString(mLayout.getField(userIdntIdIndex).getId());
	}
}
