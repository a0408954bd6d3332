/*
 * Builds the department request, which sends the user id, a registration time and a department
 * code. The constructor registers the three keys and calls initSendMessage, and the setters then
 * put each value into mSendMessage under its key.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_DVSN_R001_REQ extends TxMessage {
	public static final String txNo = "FLOW_DVSN_R001";
	private int	userIdField;
	private int	regDttmField;
	private int	dvsnCdField;

	/**
	 * The layout is filled in before initSendMessage, in the order user id, registration time,
	 * department code.
	 */
	public TX_FLOW_DVSN_R001_REQ(Activity context, String txNo) throws Exception {
		mTxNo = "FLOW_DVSN_R001";
		mLayout = new TxRecord();
		userIdField = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		regDttmField = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		dvsnCdField = mLayout.addField(new TxField("DVSN_CD", "부서코드"));
		super.initSendMessage(context, txNo);
	}

	/**
	 * DVSN_CD is the same key that TX_FLOW_DVSN_R001_RES_DVSN_REC reads back in each entry.
	 */
	public void setDvsnCd(String dvsnCd) throws JSONException, Exception { mSendMessage.put(mLayout.getField(dvsnCdField).getId(), dvsnCd);  }

	public void setRegDttm(String regDttm) throws JSONException, Exception { mSendMessage.put(mLayout.getField(regDttmField).getId(), regDttm);  }

	public void setUserId(String userId) throws JSONException, Exception { mSendMessage.put(mLayout.getField(userIdField).getId(), userId);  }
}
