/*
 * Builds the R001 device-access query, which uses the same four keys in the same order as the D001
 * request: user id, registration time, searched user id and device id. The constructor registers
 * them and calls initSendMessage, and the setters then store values in mSendMessage.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_FLOW_DEVICE_ACCESS_R001_REQ extends TxMessage {
	public static final String txNo = "FLOW_DEVICE_ACCESS_R001";
	private int	userIdField;
	private int	regDttmField;
	private int	srchUserIdField;
	private int	duidField;

	/**
	 * The keys are registered before initSendMessage is called. The int handles stored here are
	 * what each setter resolves later.
	 */
	public TX_FLOW_DEVICE_ACCESS_R001_REQ(Activity context, String txNo) throws Exception {
		mTxNo = "FLOW_DEVICE_ACCESS_R001";
		mLayout = new TxRecord();
		userIdField = mLayout.addField(new TxField("USER_ID", "USER_ID"));
		regDttmField = mLayout.addField(new TxField("RGSN_DTTM", "RGSN_DTTM"));
		srchUserIdField = mLayout.addField(new TxField("SRCH_USER_ID", "SRCH_USER_ID"));
		duidField = mLayout.addField(new TxField("DUID", "DUID"));
		super.initSendMessage(context, txNo);
	}

	public void setDuid(String duid) throws Exception { mSendMessage.put(mLayout.getField(duidField).getId(), duid);  }

	public void setRegDttm(String regDttm) throws Exception { mSendMessage.put(mLayout.getField(regDttmField).getId(), regDttm);  }

	public void setSrchUserId(String srchUserId) throws Exception { mSendMessage.put(mLayout.getField(srchUserIdField).getId(), srchUserId);  }

	public void setUserId(String userId) throws Exception { mSendMessage.put(mLayout.getField(userIdField).getId(), userId);  }
}
