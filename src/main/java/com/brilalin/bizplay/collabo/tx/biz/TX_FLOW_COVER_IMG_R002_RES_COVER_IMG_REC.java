/*
 * Exposes the COVER_IMG_URL value of the record nested inside the second cover-image response.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

//Vo
public class TX_FLOW_COVER_IMG_R002_RES_COVER_IMG_REC extends TxMessage {
	private int	coverImgUrlField;

	/**
	 * txNo comes from the enclosing response, which passes its own mTxNo, so the record shares the
	 * parent's transaction number. The layout is filled in before initRecvMessage runs.
	 */
	public TX_FLOW_COVER_IMG_R002_RES_COVER_IMG_REC(Context context, Object recvData, String txNo) throws Exception {
		mTxNo = txNo;
		mLayout = new TxRecord();
		coverImgUrlField = mLayout.addField(new TxField("COVER_IMG_URL", "커버 이미지 주소"));
		super.initRecvMessage(context, recvData, txNo);
	}

	public String getCoverImgUrl() throws JSONException, Exception { return getString(mLayout.getField(coverImgUrlField).getId()); }
}
