/*
 * Parses the COLABO2_SCHD_R002 response, whose single field SCHD_REC holds the month calendar
 * list.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_COLABO2_SCHD_R002_RES extends TxMessage
{
	private static int schdRecIdx; // 월달력 리스트

	/**
	 * @param activity
	 *            : 호출 액티비티
	 * @param rcvMessage
	 *            : 응답전문
	 * @param txNo
	 *            : 전문번호
	 */
	public TX_COLABO2_SCHD_R002_RES(Activity activity, Object rcvMessage, String txNo) throws Exception
	{
		mTxNo = "COLABO2_SCHD_R002";

		mLayout = new TxRecord();
		schdRecIdx = mLayout.addField(new TxField("SCHD_REC", "월달력 리스트"));
		initRecvMessage(activity, rcvMessage, txNo);
	}

	/**
	 * SCHD_REC : 월달력 리스트
	 */
	public TX_COLABO2_SCHD_R002_RES_REC getSchdRec() throws Exception
	{
		// Each call fetches the raw SCHD_REC value and wraps it in a new
		// TX_COLABO2_SCHD_R002_RES_REC built from mContext and mTxNo, which that class then reads
		// field by field.
		Object obj = getRecord(mLayout.getField(schdRecIdx).getId());
		return new TX_COLABO2_SCHD_R002_RES_REC(mContext, obj, mTxNo);
	}
}
