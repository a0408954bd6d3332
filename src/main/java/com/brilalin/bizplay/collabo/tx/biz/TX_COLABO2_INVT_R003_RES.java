/*
 * Reads the COLABO2_INVT_R003 response, which carries a plain TTL string and a nested JOIN_REC
 * record. getTtl reads the string directly, while getJoinRec fetches the record with getRecord and
 * wraps it in a TX_COLABO2_INVT_R003_RES_JOIN_REC reader. Callers go through that reader for the
 * record's own fields.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_INVT_R003_RES extends TxMessage {


	private static int ttlIndex;		// 	제목
	private static int joinRecIndex;		// 		가입신청리스트

	/**
	 * 생성자
	 * @param context
	 * @param data
	 * @param txNo
	 * @throws Exception
	 */
	public TX_COLABO2_INVT_R003_RES(Context context, Object data, String txNo) throws Exception {
		mTxNo = "COLABO2_INVT_R003";

		mLayout = new TxRecord();

		ttlIndex = mLayout.addField(new TxField("TTL", "제목"));
		joinRecIndex = mLayout.addField(new TxField("JOIN_REC", "가입신청리스트"));

		super.initRecvMessage(context, data, txNo);

	}

	/**
	 * 가입신청리스트
	 * @return
	 * @throws JSONException
	 * @throws Exception
	 */
	public TX_COLABO2_INVT_R003_RES_JOIN_REC getJoinRec() throws JSONException, Exception {

		// A new wrapper is built on each call, and it gets this message's context and its fixed
		// transaction code.
		Object vo = super.getRecord(mLayout.getField(joinRecIndex).getId());
		return new TX_COLABO2_INVT_R003_RES_JOIN_REC(mContext, vo, mTxNo);

	}

	/**
	 * 제목
	 * @return
	 * @throws Exception
	 */
	public String getTtl() throws JSONException, Exception {
		return super.getString(mLayout.getField(ttlIndex).getId());
	}

}
