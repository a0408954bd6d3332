/*
 * Reads the EMPL_INFM_L101 reply, which holds two plain values and four nested records. The
 * constructor registers six field ids on a fresh TxRecord, stores each position in a static int,
 * and passes the raw reply to initRecvMessage. The two string getters resolve a position to its id
 * and return getString. The four record getters fetch the nested value with getRecord and wrap it
 * in the matching _BKMK_REC, _EMPL_REC, _GRP_LNKN_REC or _GRP_REC message, passing on the
 * inherited mContext and mTxNo.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO_EMPL_INFM_L101_RES extends TxMessage{
	private static int userIdIndex;
	private static int infmSnchDttmIndex;
	/**
	 * The four _REC fields hold nested records, and unlike the two plain fields their description
	 * text is empty.
	 */
	private static int emplRecIndex;
	private static int grpRecIndex;
	private static int grpLnknRecIndex;
	private static int bkmkRecIndex;
	
	public TX_COLABO_EMPL_INFM_L101_RES(Activity activity, Object recvMessage, String txNo) throws Exception {
		mTxNo = "EMPL_INFM_L101";
		
		mLayout = new TxRecord();
		userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		infmSnchDttmIndex  = mLayout.addField(new TxField("INFM_SNCH_DTTM", "직원 동기화 일시"));
		emplRecIndex = mLayout.addField(new TxField("EMPL_REC", ""));
		grpRecIndex = mLayout.addField(new TxField("GRP_REC", ""));
		grpLnknRecIndex = mLayout.addField(new TxField("GRP_LNKN_REC", ""));
		bkmkRecIndex = mLayout.addField(new TxField("BKMK_REC", ""));
		
    	super.initRecvMessage(activity, recvMessage, txNo);
	}
	
	public TX_COLABO_EMPL_INFM_L101_RES_BKMK_REC getBkmkRec() throws JSONException, Exception
	{
		// Each call fetches the record again and builds a new wrapper; nothing is cached between
		// calls.
		Object recvMessage = getRecord(mLayout.getField(bkmkRecIndex).getId());
		
		return new TX_COLABO_EMPL_INFM_L101_RES_BKMK_REC(mContext, recvMessage, mTxNo);
	}
	
	public TX_COLABO_EMPL_INFM_L101_RES_EMPL_REC getEmplRec() throws JSONException, Exception
	{
		Object recvMessage = getRecord(mLayout.getField(emplRecIndex).getId());
		
		return new TX_COLABO_EMPL_INFM_L101_RES_EMPL_REC(mContext, recvMessage, mTxNo);
	}
	
	public TX_COLABO_EMPL_INFM_L101_RES_GRP_LNKN_REC getGrpLnknRec() throws JSONException, Exception
	{
		Object recvMessage = getRecord(mLayout.getField(grpLnknRecIndex).getId());
		
		return new TX_COLABO_EMPL_INFM_L101_RES_GRP_LNKN_REC(mContext, recvMessage, mTxNo);
	}
	
	public TX_COLABO_EMPL_INFM_L101_RES_GRP_REC getGrpRec() throws JSONException, Exception
	{
		Object recvMessage = getRecord(mLayout.getField(grpRecIndex).getId());
		
		return new TX_COLABO_EMPL_INFM_L101_RES_GRP_REC(mContext, recvMessage, mTxNo);
	}
	
	public String getInfmSnchDttm() throws JSONException, Exception
	{
		return getString(mLayout.getField(infmSnchDttmIndex).getId());
	}
	
	public String getUserId() throws JSONException, Exception
	{
		return getString(mLayout.getField(userIdIndex).getId());
	}
}
