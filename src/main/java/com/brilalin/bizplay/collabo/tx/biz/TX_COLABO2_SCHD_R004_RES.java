/*
 * Reads the COLABO2_SCHD_R004 response, whose one field SCHD_REC holds the month calendar list.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_COLABO2_SCHD_R004_RES extends TxMessage
{
	private static int schdRecIdx; // 월달력 리스트

	public TX_COLABO2_SCHD_R004_RES(Activity activity, Object rcvMessage,
			String txNo) throws Exception
	{
		mTxNo = "COLABO2_SCHD_R004";

		mLayout = new TxRecord();
		schdRecIdx = mLayout.addField(new TxField("SCHD_REC", "월달력 리스트"));
		initRecvMessage(activity, rcvMessage, txNo);
	}
	public TX_COLABO2_SCHD_R004_RES_REC getSchdRec() throws Exception
	{
		// A new TX_COLABO2_SCHD_R004_RES_REC is built on every call from the raw SCHD_REC value,
		// mContext and mTxNo.
		Object obj = getRecord(mLayout.getField(schdRecIdx).getId());
		return new TX_COLABO2_SCHD_R004_RES_REC(mContext, obj, mTxNo);
	}
}
