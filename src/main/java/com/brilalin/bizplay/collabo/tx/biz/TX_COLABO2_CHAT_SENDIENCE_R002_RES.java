/*
 * Reads the response of COLABO2_CHAT_SENDIENCE_R002. The constructor registers five field names on
 * a TxRecord, stores their indexes, sets mLayout and hands the received object pObject to
 * initRecvMessage. Each getter turns its index back into a field id and reads that entry through
 * the inherited getString. getSendienceRec instead fetches a nested record and wraps it in
 * TX_COLABO2_SENDIENCE_R101_RES_REC1.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import org.json.JSONException;

public class TX_COLABO2_CHAT_SENDIENCE_R002_RES extends com.brilalin.sws.comm.tx.TxMessage {
	public TX_COLABO2_CHAT_SENDIENCE_R002_RES(Activity pContext, Object pObject, String pTxKey) throws Exception {
		// This reuses the request class's constant rather than a literal, so the request and
		// response codes cannot drift apart.
		mTxNo = TX_COLABO2_CHAT_SENDIENCE_R002_REQ.transactionCode;
		com.brilalin.sws.comm.tx.TxRecord txrec = null;

		txrec = new com.brilalin.sws.comm.tx.TxRecord();
		mRoomSrnoField = txrec.addField(new com.brilalin.sws.comm.tx.TxField("ROOM_SRNO", "채팅방 일련번호"));
		mSendienceCntField = txrec.addField(new com.brilalin.sws.comm.tx.TxField("SENDIENCE_CNT", "참여자건수"));
		mReadCntField = txrec.addField(new com.brilalin.sws.comm.tx.TxField("READ_CNT", "읽음건수"));
		mNextYnField = txrec.addField(new com.brilalin.sws.comm.tx.TxField("NEXT_YN", "다음여부"));
		mSendienceRecField = txrec.addField(new com.brilalin.sws.comm.tx.TxField("SENDIENCE_REC", "레코드"));


		mLayout = txrec;
		// The layout is set on the line above, before the payload reaches the base class.
		super.initRecvMessage(pContext, pObject, pTxKey);
	}

	/**
	 * 채팅방 일련번호
	 * @return
	 * @throws JSONException
	 * @throws Exception
	 */
	public String getRoomSrno() throws JSONException, Exception {
		return getString(mLayout.getField(mRoomSrnoField).getId());
	}

	/**
	 * 참여자건수
	 * @return
	 * @throws JSONException
	 * @throws Exception
	 */
	public String getSendienceCnt() throws JSONException, Exception {
		// Counts come back as Strings, and callers parse them themselves.
		return getString(mLayout.getField(mSendienceCntField).getId());
	}

	/**
	 * 읽음건수
	 * @return
	 * @throws JSONException
	 * @throws Exception
	 */
	public String getReadCnt() throws JSONException, Exception {
		return getString(mLayout.getField(mReadCntField).getId());
	}

	/**
	 * 다음여부
	 * @return
	 * @throws JSONException
	 * @throws Exception
	 */
	public String getNextYn() throws JSONException, Exception {
		return getString(mLayout.getField(mNextYnField).getId());
	}

	/**
	 * 레코드
	 * @return
	 * @throws JSONException
	 * @throws Exception
	 */
	public TX_COLABO2_SENDIENCE_R101_RES_REC1 getSendienceRec() throws JSONException, Exception {
		Object obj = null;
		// The record entry is fetched as a plain Object and passed to the wrapper class, together
		// with this message's context and transaction code.
		obj = getRecord(mLayout.getField(mSendienceRecField).getId());
		return new TX_COLABO2_SENDIENCE_R101_RES_REC1(mContext, obj, mTxNo);
	}


	/**
	 * These are static and initialized when the class loads, so declaring them after the methods
	 * changes nothing. Every constructor call reassigns them.
	 */
	private static int mRoomSrnoField = 0;
	private static int mSendienceCntField = 0;
	private static int mReadCntField = 0;
	private static int mNextYnField = 0;
	private static int mSendienceRecField = 0;
}
