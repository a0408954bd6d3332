package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_INVT_R004_RES extends TxMessage {


	private static int invtRecIndex;		// 초대중 참여자 리스트

	/**
	 * 생성자
	 * @param context
	 * @param data
	 * @param txNo
	 * @throws Exception
	 */
	public TX_COLABO2_INVT_R004_RES(Context context, Object data, String txNo) throws Exception {
		// mTxNo is fixed to this code. The txNo argument only reaches initRecvMessage.
		mTxNo = "COLABO2_INVT_R004";

		mLayout = new TxRecord();

		invtRecIndex = mLayout.addField(new TxField("INVT_REC", "초대중 참여자 리스트"));

		super.initRecvMessage(context, data, txNo);

	}

	/**
	 * 초대중 참여자 리스트
	 * @return
	 * @throws JSONException
	 * @throws Exception
	 */
	public TX_COLABO2_INVT_R004_RES_INVT_REC getInvtRec() throws JSONException, Exception {

		// Each call builds a new INVT_REC wrapper from this message's context and fixed code.
		Object vo = super.getRecord(mLayout.getField(invtRecIndex).getId());
		return new TX_COLABO2_INVT_R004_RES_INVT_REC(mContext, vo, mTxNo);

	}

}
