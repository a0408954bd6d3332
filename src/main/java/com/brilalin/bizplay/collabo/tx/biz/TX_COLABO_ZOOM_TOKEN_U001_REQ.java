/*
 * Builds the outgoing request for COLABO_ZOOM_TOKEN_U001, the same code string that
 * TX_COLABO_ZOOM_TOKEN_U001_RES uses. The constructor registers six fields, records each index,
 * and hands the context and text to the inherited initSendMessage. The setters then write their
 * values into mSendMessage under the id of the matching layout field. They can only be called once
 * construction is done, and because each one touches only its own field's key, they may be called
 * in any order.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * @상세설명 : 줌화상회의 사용자토큰 업데이트
 */
public class TX_COLABO_ZOOM_TOKEN_U001_REQ extends TxMessage {

	public final static String TX_CODE = "COLABO_ZOOM_TOKEN_U001";
	
	/**
	 * Indices into mLayout, assigned once in the constructor in registration order; each setter
	 * uses one to look up its key.
	 */
	private final int userIdIndex;                // "사용자ID"
	private final int rgsnDttmIndex;              // "RGSN_DTTM"
	private final int vcStartDttmIndex;           // "VC_START_DTTM"
	private final int vcEndDttmIndex;             // "VC_END_DTTM"
	private final int vcSrnoIndex;                // "화상회의 넘버"
	private final int confTimezoneIndex;          // "디바이스 타임존"

	public TX_COLABO_ZOOM_TOKEN_U001_REQ(Context context, String xmlText) throws Exception {
		mTxNo = TX_CODE;
		mLayout = new TxRecord();
		userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "RGSN_DTTM"));
		vcStartDttmIndex = mLayout.addField(new TxField("VC_START_DTTM", "VC_START_DTTM"));
		vcEndDttmIndex = mLayout.addField(new TxField("VC_END_DTTM", "VC_END_DTTM"));
		vcSrnoIndex = mLayout.addField(new TxField("VC_SRNO", "화상회의 넘버"));
		confTimezoneIndex = mLayout.addField(new TxField("CONF_TIMEZONE", "디바이스 타임존"));
		// Called last, so every field is already in mLayout before the inherited send setup runs.
		super.initSendMessage(context, xmlText);
	}

	/**
	 * Stores the time zone string as given; nothing here checks its format, so the caller decides
	 * its form.
	 */
	public void setConfTimezone(String conf_timezone) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(confTimezoneIndex).getId(), conf_timezone);
	}

	public void setRgsnDttm(String rgsn_dttm) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), rgsn_dttm);
	}

	public void setUserId(String user_id) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(userIdIndex).getId(), user_id);
	}

	public void setVcEndDttm(String vc_end_dttm) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(vcEndDttmIndex).getId(), vc_end_dttm);
	}

	public void setVcSrno(String vc_srno) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(vcSrnoIndex).getId(), vc_srno);
	}

	public void setVcStartDttm(String vc_start_dttm) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(vcStartDttmIndex).getId(), vc_start_dttm);
	}

}
