/*
 * Reads one device entry of the device-access response: the device id and name, the access and
 * registration times in both plain and UTC form, and a connection flag. The constructor registers
 * seven keys before initRecvMessage takes in the entry. Every getter returns its value as a string
 * by resolving its stored handle through mLayout.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

//Vo
public class TX_FLOW_DEVICE_ACCESS_R001_REC extends TxMessage {
	private int	duidField;
	private int	duidNmField;
	private int	accessDttmField;
	/**
	 * The UTC_ fields pair with ACCESS_DTTM and RGSN_DTTM. Each form is read separately, and
	 * nothing in this class converts one into the other.
	 */
	private int	utcAccessDttmField;
	private int	rgsnDttmField;
	private int	utcRgsnDttmField;
	/**
	 * CONN_YN comes back as a raw string with no boolean getter, so callers must compare the value
	 * themselves.
	 */
	private int	connYnField;

	/**
	 * txNo arrives from TX_FLOW_DEVICE_ACCESS_R001_RES, which passes its own mTxNo.
	 */
	public TX_FLOW_DEVICE_ACCESS_R001_REC(Context context, Object recvData, String txNo) throws Exception {
		mTxNo = txNo;
		mLayout = new TxRecord();
		duidField = mLayout.addField(new TxField("DUID", "DUID"));
		duidNmField = mLayout.addField(new TxField("DUID_NM", "DUID_NM"));
		accessDttmField = mLayout.addField(new TxField("ACCESS_DTTM", "ACCESS_DTTM"));
		utcAccessDttmField = mLayout.addField(new TxField("UTC_ACCESS_DTTM", "UTC_ACCESS_DTTM"));
		rgsnDttmField = mLayout.addField(new TxField("RGSN_DTTM", "RGSN_DTTM"));
		utcRgsnDttmField = mLayout.addField(new TxField("UTC_RGSN_DTTM", "UTC_RGSN_DTTM"));
		connYnField = mLayout.addField(new TxField("CONN_YN", "CONN_YN"));
		super.initRecvMessage(context, recvData, txNo);
	}

	public String getAccessDttm() throws JSONException, Exception { return getString(mLayout.getField(accessDttmField).getId()); }

	public String getConnYn() throws JSONException, Exception { return getString(mLayout.getField(connYnField).getId()); }

	public String getDuid() throws JSONException, Exception { return getString(mLayout.getField(duidField).getId()); }

	public String getDuidNm() throws JSONException, Exception { return getString(mLayout.getField(duidNmField).getId()); }

	public String getRgsnDttm() throws JSONException, Exception { return getString(mLayout.getField(rgsnDttmField).getId()); }

	public String getUtcAccessDttm() throws JSONException, Exception { return getString(mLayout.getField(utcAccessDttmField).getId()); }

	public String getUtcRgsnDttm() throws JSONException, Exception { return getString(mLayout.getField(utcRgsnDttmField).getId()); }
}
