/*
 * Reads the COLABO2_SCHD_R003 response, which carries one field, SCHD_CNT, the schedule badge
 * count.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_COLABO2_SCHD_R003_RES extends TxMessage {
	private static int schdCntIdx; // 일정 배찌 건수

	public TX_COLABO2_SCHD_R003_RES(Activity activity, Object rcvMessage,
			String txNo) throws Exception {
		mTxNo = "COLABO2_SCHD_R003";

		mLayout = new TxRecord();
		schdCntIdx = mLayout.addField(new TxField("SCHD_CNT", "일정 배찌 건수"));
		initRecvMessage(activity, rcvMessage, txNo);
	}
	/**
	 * Returns the count as the String that getString gives for SCHD_CNT, not as a number.
	 */
	public String getSchdCnt() throws Exception {
		getRecord(mLayout.getField(schdCntIdx).getId());
		return getString(mLayout.getField(schdCntIdx).getId());
	}
}
