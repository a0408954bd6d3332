/*
 * Builds the request for COLABO2_NOTI_R101, which names a collabo by COLABO_SRNO along with the
 * user id and RGSN_DTTM. The three fields are added to a new TxRecord and initSendMessage is
 * called, after which each setter stores a string under its field's id. TX_COLABO2_NOTI_R101_RES
 * reuses txCode.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_NOTI_R101_REQ extends TxMessage {

	public final static String txCode = "COLABO2_NOTI_R101";

	private static int userIdField;
	private static int rgsnDttmField;
	private static int colaboSrnoField;

	/**
	 * The mTxNo parameter shadows the field, so initSendMessage receives the caller's value rather
	 * than txCode.
	 */
	public TX_COLABO2_NOTI_R101_REQ(Activity context, String mTxNo) throws Exception {

		this.mTxNo = txCode;

		mLayout = new TxRecord();
		userIdField = mLayout.addField(new TxField("USER_ID", "등록자ID"));
		rgsnDttmField = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		colaboSrnoField = mLayout.addField(new TxField("COLABO_SRNO", "콜라보 일련번호"));

		super.initSendMessage(context, mTxNo);
	}

	public void setColaboSrno(String colaboSrno) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(colaboSrnoField).getId(), colaboSrno);
	}

	public void setRgsnDttm(String rgsnDttm) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(rgsnDttmField).getId(), rgsnDttm);
	}

	public void setUserId(String userId) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(userIdField).getId(), userId);
	}
}
