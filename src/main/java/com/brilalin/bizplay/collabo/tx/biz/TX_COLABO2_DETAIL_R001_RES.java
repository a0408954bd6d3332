package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_COLABO2_DETAIL_R001_RES extends TxMessage {
	/**
	 * Static, so all instances share these indexes and each constructor call resets them.
	 */
	private static int schdCntIndex;
	private static int joinCntIndex;
	private static int todoCntIndex;
	public TX_COLABO2_DETAIL_R001_RES(Activity context, Object callback, String actLink) throws Exception {

		this.mTxNo = "COLABO2_SCHD_R003";

		this.mLayout = new TxRecord();

		schdCntIndex = mLayout.addField(new TxField("SCHD_CNT", "일정 배찌 건수"));
		joinCntIndex = mLayout.addField(new TxField("JOIN_CNT", "가입대기자 배찌 건수"));
		todoCntIndex = mLayout.addField(new TxField("TODO_CNT", "할일 배찌 건수"));

		super.initRecvMessage(context, callback, actLink);
	}

	/**
	 * 가입대기자 배찌 건수
	 * @return
	 * @throws Exception
	 */
	public String getJoinCnt() throws Exception
	{
		getRecord(mLayout.getField(joinCntIndex).getId());
		return super.getString(mLayout.getField(joinCntIndex).getId());
	}

	/**
	 * 일정 배찌 건수
	 * @return
	 * @throws Exception
	 */
	public String getSchdCnt() throws Exception
	{
		getRecord(mLayout.getField(schdCntIndex).getId());
		return super.getString(mLayout.getField(schdCntIndex).getId());
	}

	/**
	 * 할일 배찌 건수
	 * @return
	 * @throws Exception
	 */
	public String getTodoCnt() throws Exception
	{
		getRecord(mLayout.getField(todoCntIndex).getId());
		return super.getString(mLayout.getField(todoCntIndex).getId());
	}
}
