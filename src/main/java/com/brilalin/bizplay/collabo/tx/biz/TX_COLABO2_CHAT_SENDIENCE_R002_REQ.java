/*
 * Builds the outgoing request for transaction COLABO2_CHAT_SENDIENCE_R002. The constructor
 * registers nine named fields on a new TxRecord and keeps the index that each addField call
 * returns. It then installs that record as mLayout and runs the base class's send-message setup.
 * Each setter uses its stored index to get the field id back from mLayout, then puts the caller's
 * value into mSendMessage under that id. The setters do no checks or conversion, so every value
 * goes out exactly as the caller passes it.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import org.json.JSONException;

/**********************************************************
 * 전송부 대화 키워드 검색
 **********************************************************/
public class TX_COLABO2_CHAT_SENDIENCE_R002_REQ extends com.brilalin.sws.comm.tx.TxMessage {
	/**
	 * The response class copies this constant into its own mTxNo, so both halves of the exchange
	 * carry this same code.
	 */
	public static final String transactionCode = "COLABO2_CHAT_SENDIENCE_R002";

	/**
	 * These indexes are static, so all instances share them. Each constructor overwrites them with
	 * the results of addField on a fresh record built in the same order. They stay 0 until the
	 * first instance is constructed.
	 */
	private static int mUserIdField = 0;
	private static int mRgsnDttmField = 0;
	private static int mRoomSrnoField = 0;
	private static int mRoomChatSrnoField = 0;
	private static int mGbField = 0;
	private static int mPgPerCntField = 0;
	private static int mPgNoField = 0;
	private static int mSrchWordField = 0;
	private static int mSortDescField = 0;

	/**
	 * pTxKey goes to initSendMessage unchanged. Any exception from building the layout or from the
	 * base setup reaches the caller, so a caller never gets a half-built request.
	 */
	public TX_COLABO2_CHAT_SENDIENCE_R002_REQ(Activity pContext, String pTxKey) throws Exception {
		mTxNo = transactionCode;
		com.brilalin.sws.comm.tx.TxRecord txrec = null;

		txrec = new com.brilalin.sws.comm.tx.TxRecord();
		mUserIdField = txrec.addField(new com.brilalin.sws.comm.tx.TxField("USER_ID", "사용자ID"));
		mRgsnDttmField = txrec.addField(new com.brilalin.sws.comm.tx.TxField("RGSN_DTTM", "등록일시"));
		mRoomSrnoField = txrec.addField(new com.brilalin.sws.comm.tx.TxField("ROOM_SRNO", "채팅방 일련번호"));
		mRoomChatSrnoField = txrec.addField(new com.brilalin.sws.comm.tx.TxField("ROOM_CHAT_SRNO", "대화 일련번호"));
		mGbField = txrec.addField(new com.brilalin.sws.comm.tx.TxField("GB", "구분"));
		mPgPerCntField = txrec.addField(new com.brilalin.sws.comm.tx.TxField("PG_PER_CNT", "페이지요청건수"));
		mPgNoField = txrec.addField(new com.brilalin.sws.comm.tx.TxField("PG_NO", "페이지번호"));
		mSrchWordField = txrec.addField(new com.brilalin.sws.comm.tx.TxField("SRCH_WORD", "검색단어"));
		mSortDescField = txrec.addField(new com.brilalin.sws.comm.tx.TxField("SORT_DESC", "정렬구분"));


		// Assign mLayout only after all nine fields are added. Every setter reads its field id
		// through mLayout, so the setters depend on this assignment.
		mLayout = txrec;
		super.initSendMessage(pContext, pTxKey);
	}

	/**
	 * 사용자ID
	 * @param value
	 * @throws JSONException
	 * @throws Exception
	 */
	public void setUserId(String value) throws JSONException, Exception {
		// The key is looked up from the layout on each call rather than hard-coded. To rename the
		// field, change only the TxField id in the constructor.
		mSendMessage.put(mLayout.getField(mUserIdField).getId(), value);
	}

	/**
	 * 등록일시
	 * @param value
	 * @throws JSONException
	 * @throws Exception
	 */
	public void setRgsnDttm(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(mRgsnDttmField).getId(), value);
	}

	/**
	 * 채팅방 일련번호
	 * @param value
	 * @throws JSONException
	 * @throws Exception
	 */
	public void setRoomSrno(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(mRoomSrnoField).getId(), value);
	}

	/**
	 * 대화 일련번호
	 * @param value
	 * @throws JSONException
	 * @throws Exception
	 */
	public void setRoomChatSrno(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(mRoomChatSrnoField).getId(), value);
	}

	/**
	 * 구분
	 * @param value
	 * @throws JSONException
	 * @throws Exception
	 */
	public void setGb(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(mGbField).getId(), value);
	}

	/**
	 * 페이지요청건수
	 * @param value
	 * @throws JSONException
	 * @throws Exception
	 */
	public void setPgPerCnt(String value) throws JSONException, Exception {
		// The page size is sent as a String like every other field, so a caller with the int 20
		// passes String.valueOf(20).
		mSendMessage.put(mLayout.getField(mPgPerCntField).getId(), value);
	}

	/**
	 * 페이지번호
	 * @param value
	 * @throws JSONException
	 * @throws Exception
	 */
	public void setPgNo(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(mPgNoField).getId(), value);
	}

	/**
	 * 검색단어
	 * @param value
	 * @throws JSONException
	 * @throws Exception
	 */
	public void setSrchWord(String value) throws JSONException, Exception {
		// The search word is stored as given, with no trimming or empty-string handling in this
		// class.
		mSendMessage.put(mLayout.getField(mSrchWordField).getId(), value);
	}

	/**
	 * 정렬구분
	 * @param value
	 * @throws JSONException
	 * @throws Exception
	 */
	public void setSortDesc(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(mSortDescField).getId(), value);
	}
}
