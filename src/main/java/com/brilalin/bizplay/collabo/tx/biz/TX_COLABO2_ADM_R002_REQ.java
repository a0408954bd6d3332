/*
 * Request for COLABO2_ADM_R002 with user ID, registration time, a GUBUN value and a DUID
 * device-info field. The layout is built first, then the inherited send setup runs. The four
 * setters store strings in mSendMessage under each field's ID.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_ADM_R002_REQ extends TxMessage {
	public final static String txCode = "COLABO2_ADM_R002";
	private static int userIdIndex;
	private static int rgsnDttmIndex;
	private static int gubunIndex;
	private static int duidIndex;

	/**
	 * The Context is only passed on to initSendMessage. The field layout added before that call is
	 * fixed and the same for every instance, which keeps the shared static indexes consistent.
	 */
	public TX_COLABO2_ADM_R002_REQ(Context context, String txNo) throws Exception  {
		mTxNo = txCode;
		//----------------------------------
		// Record Layout.
		//----------------------------------
		mLayout = new TxRecord();
		userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		gubunIndex = mLayout.addField(new TxField("GUBUN", "구분"));
		duidIndex = mLayout.addField(new TxField("DUID", "기기정보"));
		
		super.initSendMessage(context, txNo);
	}
	
	public void setUserId(String userId) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(userIdIndex).getId(), userId);
	}

	public void setRgsnDttm(String rgsnDttm) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), rgsnDttm);
	}

	public void setGubun(String gubun) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(gubunIndex).getId(), gubun);
	}

	public void setDuid(String duid) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(duidIndex).getId(), duid);
	}
}
