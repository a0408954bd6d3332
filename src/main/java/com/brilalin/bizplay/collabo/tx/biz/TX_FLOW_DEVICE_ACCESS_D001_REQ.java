/*
 * Assembles the D001 device-access request from four keys: the caller's user id, a registration
 * time, the user id being searched for, and a device id. The constructor lays out the keys and
 * calls initSendMessage. Each setter then writes one value into mSendMessage under its key.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_FLOW_DEVICE_ACCESS_D001_REQ extends TxMessage {
	public static final String txNo = "FLOW_DEVICE_ACCESS_D001";
	private int	userIdField;
	private int	regDttmField;
	private int	srchUserIdField;
	private int	duidField;

	public TX_FLOW_DEVICE_ACCESS_D001_REQ(Activity context, String txNo) throws Exception {
		mTxNo = "FLOW_DEVICE_ACCESS_D001";
		mLayout = new TxRecord();
		userIdField = mLayout.addField(new TxField("USER_ID", "USER_ID"));
		regDttmField = mLayout.addField(new TxField("RGSN_DTTM", "RGSN_DTTM"));
		srchUserIdField = mLayout.addField(new TxField("SRCH_USER_ID", "SRCH_USER_ID"));
		duidField = mLayout.addField(new TxField("DUID", "DUID"));
		super.initSendMessage(context, txNo);
	}

	/**
	 * None of the setters checks its value. A field whose setter is never called is simply never
	 * put into mSendMessage.
	 */
	public void setDuid(String duid) throws Exception { mSendMessage.put(mLayout.getField(duidField).getId(), duid);  }

	public void setRegDttm(String regDttm) throws Exception { mSendMessage.put(mLayout.getField(regDttmField).getId(), regDttm);  }

	public void setSrchUserId(String srchUserId) throws Exception { mSendMessage.put(mLayout.getField(srchUserIdField).getId(), srchUserId);  }

	public void setUserId(String userId) throws Exception { mSendMessage.put(mLayout.getField(userIdField).getId(), userId);  }
}
