/*
 * Reads the second cover-image response, whose payload is a nested COVER_IMG_REC record rather
 * than a flat URL. The constructor registers that key and takes in the data. getCoverImgRec then
 * wraps the record so its fields can be read.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

//Vo
public class TX_FLOW_COVER_IMG_R002_RES extends TxMessage {
	private int	coverImgRecField;

	public TX_FLOW_COVER_IMG_R002_RES(Activity context, Object recvData, String txNo) throws Exception {
		mTxNo = "FLOW_COVER_IMG_R002";
		mLayout = new TxRecord();
		coverImgRecField = mLayout.addField(new TxField("COVER_IMG_REC", "커버 이미지 레코드"));
		super.initRecvMessage(context, recvData, txNo);
	}

	/**
	 * Builds a new wrapper on every call from the raw object that getRecord returns. It passes
	 * this message's mContext and fixed mTxNo down to the record.
	 */
	public TX_FLOW_COVER_IMG_R002_RES_COVER_IMG_REC getCoverImgRec() throws JSONException, Exception {
		Object record = getRecord(mLayout.getField(coverImgRecField).getId());
		return new TX_FLOW_COVER_IMG_R002_RES_COVER_IMG_REC(mContext, record, mTxNo);
	}
}
