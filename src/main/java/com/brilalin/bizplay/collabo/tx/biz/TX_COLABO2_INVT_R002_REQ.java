/*
 * Builds the outgoing request for the COLABO2_INVT_R002 transaction. The constructor lays out
 * three named fields in a fresh TxRecord and then hands off to initSendMessage. Each setter writes
 * one value into mSendMessage under the id of its field. The static indices are rewritten by every
 * construction, but the fields are always added in the same order, so they get the same values
 * each time.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_INVT_R002_REQ extends TxMessage{

	public final static String TX_CODE = "COLABO2_INVT_R002";


	/**
	 * Each index is the value addField returned for its field, and it is used only to look that
	 * field up again with getField.
	 */
	private static int userIdIndex;			//	사용자ID
	private static int rgsnDttmIndex;		//	등록일시
	private static int colaboSrnoIndex;		//	플로우 일련번호

	public TX_COLABO2_INVT_R002_REQ(Activity context, String txNo) throws Exception {
		mTxNo = txNo;

		mLayout = new TxRecord();

		userIdIndex		= mLayout.addField(new TxField("USER_ID", "사용자ID"));
		rgsnDttmIndex	= mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		colaboSrnoIndex	= mLayout.addField(new TxField("COLABO_SRNO", "플로우 일련번호"));
		super.initSendMessage(context, txNo);


	}

	/**
	 * 플로우 일련번호
	 * @param colaboSrno
	 * @throws JSONException
	 * @throws Exception
	 */
	public void setColaboSrno(String colaboSrno ) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(colaboSrnoIndex).getId(), colaboSrno);
	}

	/**
	 * 등록일시
	 * @param rgsnDttm
	 * @throws JSONException
	 * @throws Exception
	 */
	public void setRgsnDttm(String rgsnDttm ) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), rgsnDttm);
	}

	/**
	 * 사용자ID
	 * @param userId
	 * @throws JSONException
	 * @throws Exception
	 */
	public void setUserId(String userId ) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(userIdIndex).getId(), userId);
	}

}
