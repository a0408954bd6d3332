/*
 * Wraps one received daily schedule record, exposing its date, schedule-exists flag, holiday flag
 * and memo as strings that getString reads from the received message.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_SCHD_R001_RES_REC extends TxMessage
{
	/**
	 * These indexes are static, so every construction rewrites them for all instances; each getter
	 * passes its index to mLayout.getField to recover the field id.
	 */
	private static int dateIdx; // 일자
	private static int existYnIdx; // 일정 존재여부
	private static int holidayYnIdx; // 휴일여부
	private static int memoIdx; // 메모
	
	public TX_COLABO2_SCHD_R001_RES_REC(Context context, Object rcvMessage, String txNo) throws Exception
	{
		mTxNo = "COLABO2_SCHD_R001";
		
		// layout 초기화
		mLayout = new TxRecord();
		
		dateIdx = mLayout.addField(new TxField("DT", "일자"));
		existYnIdx = mLayout.addField(new TxField("EXIST_YN", "일정 존재여부"));
		holidayYnIdx = mLayout.addField(new TxField("HOLIDAY_YN", "휴일여부"));
		memoIdx = mLayout.addField(new TxField("MEMO", "메모"));
		
		// Called only after all four fields are registered, so the getters find every index in
		// mLayout.
		initRecvMessage(context, rcvMessage, txNo);
	}
	
	public String getDate() throws JSONException, Exception
	{
		return getString(mLayout.getField(dateIdx).getId());
	}
	
	public String getExistYn() throws JSONException, Exception
	{
		return getString(mLayout.getField(existYnIdx).getId());
	}
	
	public String getHolidayYn() throws JSONException, Exception
	{
		return getString(mLayout.getField(holidayYnIdx).getId());
	}
	
	public String getMemo() throws JSONException, Exception
	{
		return getString(mLayout.getField(memoIdx).getId());
	}
	
}
