/*
 * Wraps the cover-image response. It registers a single COVER_IMG_URL key before initRecvMessage
 * takes in the received data, and getCoverImgUrl returns that value as a string.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

//Vo
public class TX_FLOW_COVER_IMG_R001_RES extends TxMessage {
	private int	coverImgUrlField;

	/**
	 * mTxNo is set from the literal, while initRecvMessage receives the caller's txNo argument.
	 */
	public TX_FLOW_COVER_IMG_R001_RES(Activity context, Object recvData, String txNo) throws Exception {
		mTxNo = "FLOW_COVER_IMG_R001";
		mLayout = new TxRecord();
		coverImgUrlField = mLayout.addField(new TxField("COVER_IMG_URL", "커버 이미지"));
		super.initRecvMessage(context, recvData, txNo);
	}

	public String getCoverImgUrl() throws JSONException, Exception { return getString(mLayout.getField(coverImgUrlField).getId()); }
}
