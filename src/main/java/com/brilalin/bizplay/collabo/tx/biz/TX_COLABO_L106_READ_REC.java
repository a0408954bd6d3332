/*
 * Wraps one record from the REC field of a COLABO_L106 response, and is built by
 * TX_COLABO_L106_RES.getRec. Its fields describe a receiver: id, name, company, division, a
 * CONFM_YN flag, CONFM_DTTM and PRFL_PHTG. The constructor adds seven fields, keeps their indices
 * in static fields declared at the end of the class, and attaches the record. Every getter reads
 * its value as a string by key.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO_L106_READ_REC extends TxMessage
{
	/**
	 * Each field here uses its key as its description as well.
	 */
	public TX_COLABO_L106_READ_REC(Context context, Object record, String txName) throws Exception
	{
		mTxNo = "COLABO_L106";
		mLayout = new TxRecord();

		receiverIdIndex = mLayout.addField(new TxField("RCVR_USER_ID", "RCVR_USER_ID"));
		receiverNameIndex = mLayout.addField(new TxField("RCVR_USER_NM", "RCVR_USER_NM"));
		receiverCorpNameIndex = mLayout.addField(new TxField("RCVR_CORP_NM", "RCVR_CORP_NM"));
		receiverDivisionNameIndex = mLayout.addField(new TxField("RCVR_DVSN_NM", "RCVR_DVSN_NM"));
		confirmYnIndex = mLayout.addField(new TxField("CONFM_YN", "CONFM_YN"));
		confirmTimeIndex = mLayout.addField(new TxField("CONFM_DTTM", "CONFM_DTTM"));
		profilePhotoIndex = mLayout.addField(new TxField("PRFL_PHTG", "PRFL_PHTG"));

		super.initRecvMessage(context, record, txName);
	}

	public String getConfirmTime() throws JSONException, Exception
	{
		return getString(mLayout.getField(confirmTimeIndex).getId());
	}
	/**
	 * Returns the raw string through getString rather than through getBoolean, unlike
	 * c_available_service in TX_COLABO_MM_RES.
	 */
	public String getConfirmYn() throws JSONException, Exception
	{
		return getString(mLayout.getField(confirmYnIndex).getId());
	}
	public String getProfilePhoto() throws JSONException, Exception
	{
		return getString(mLayout.getField(profilePhotoIndex).getId());
	}
	public String getReceiverCorpName() throws JSONException, Exception
	{
		return getString(mLayout.getField(receiverCorpNameIndex).getId());
	}
	public String getReceiverDivisionName() throws JSONException, Exception
	{
		return getString(mLayout.getField(receiverDivisionNameIndex).getId());
	}
	public String getReceiverId() throws JSONException, Exception
	{
		return getString(mLayout.getField(receiverIdIndex).getId());
	}
	public String getReceiverName() throws JSONException, Exception
	{
		return getString(mLayout.getField(receiverNameIndex).getId());
	}

	/**
	 * These are shared by all instances and rewritten on each construction, so the add order in
	 * the constructor must not change between instances.
	 */
	private static int receiverIdIndex;
	private static int receiverNameIndex;
	private static int receiverCorpNameIndex;
	private static int receiverDivisionNameIndex;
	private static int confirmYnIndex;
	private static int confirmTimeIndex;
	private static int profilePhotoIndex;
}
