/*
 * Builds the outgoing message for transaction code COLABO2_ADM_C002 with four text fields: user
 * ID, registration time, a GUBUN value and a notice serial number. The constructor fixes the field
 * layout and then hands off to the inherited send-message setup. Each setter then writes one value
 * into mSendMessage under that field's ID.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_ADM_C002_REQ extends TxMessage {
	public final static String txCode = "COLABO2_ADM_C002";
	/**
	 * Positions returned by addField are kept in static fields shared by all instances. Every
	 * constructor adds the same four fields in the same order, so each instance writes the same
	 * positions here.
	 */
	private static int userIdIndex;
	private static int rgsnDttmIndex;
	private static int gubunIndex;
	private static int noticeSrnoIndex;

	public TX_COLABO2_ADM_C002_REQ(Context context, String txNo) throws Exception  {
		mTxNo = txCode;
		//----------------------------------
		// Record Layout.
		//----------------------------------
		mLayout = new TxRecord();
		userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		gubunIndex = mLayout.addField(new TxField("GUBUN", "구분"));
		noticeSrnoIndex = mLayout.addField(new TxField("NOTICE_SRNO", "공지 일련번호"));
		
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

	public void setNoticeSrno(String noticeSrno) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(noticeSrnoIndex).getId(), noticeSrno);
	}
}
