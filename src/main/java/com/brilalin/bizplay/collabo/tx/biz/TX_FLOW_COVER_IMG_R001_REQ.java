/*
 * Builds the outgoing cover-image request. The constructor lays out the user id and
 * registration-time keys and then calls initSendMessage. After that, the two setters write values
 * into mSendMessage under those keys.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

//Vo
public class TX_FLOW_COVER_IMG_R001_REQ extends TxMessage {
	public static final String txNo = "FLOW_COVER_IMG_R001";
	private int	userIdField;
	private int	regDttmField;

	public TX_FLOW_COVER_IMG_R001_REQ(Context context, String txNo) throws Exception {
		mTxNo = "FLOW_COVER_IMG_R001";
		mLayout = new TxRecord();
		userIdField = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		regDttmField = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		super.initSendMessage(context, txNo);
	}

	/**
	 * Puts the value into mSendMessage under the key resolved from the stored handle. The value is
	 * stored as given, and nothing here checks its format.
	 */
	public void setRegDttm(String regDttm) throws JSONException, Exception { mSendMessage.put(mLayout.getField(regDttmField).getId(), regDttm);  }

	public void setUserId(String userId) throws JSONException, Exception { mSendMessage.put(mLayout.getField(userIdField).getId(), userId);  }
}
