/*
 * Builds the request for transaction COLABO2_TODO_U101, which carries a user id, a registration
 * time, four serial numbers and a new status. The constructor appends seven fields to a new
 * TxRecord in a fixed order, stores each index that addField returns, and calls initSendMessage
 * last with the layout file. Every setter turns its index back into the field id through mLayout
 * and puts the string into mSendMessage, so construction must finish before any setter runs.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * <pre>
 * 1. 타입명 : TX_COLABO2_TODO_U101_REQ
 * 2. 패키지 : com.brilalin.bizplay.collabo.tx.biz
 * 3. 설명 : 할일 상태 업데이트
 * </pre>
 */
public class TX_COLABO2_TODO_U101_REQ extends TxMessage {
	
	// 거래번호
	public static final String TX_NO = "COLABO2_TODO_U101";

	// 필드 위치
	private static int userIdIndex, rgsnDttmIndex, colaboSrnoIndex, colaboCommtSrnoIndex, colaboTodoSrnoIndex, colaboTodoListSrnoIndex, sttsIndex;
	
	/**
	 * The seven indices are static, so all instances share them and each new instance rewrites
	 * them; setters use whatever values the most recent constructor stored.
	 */
	public TX_COLABO2_TODO_U101_REQ(Activity activity, String layoutFile) throws Exception {
		mTxNo = TX_NO;
		mLayout = new TxRecord();

		userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		colaboSrnoIndex = mLayout.addField(new TxField("COLABO_SRNO", "콜라보 일련번호"));
		colaboCommtSrnoIndex = mLayout.addField(new TxField("COLABO_COMMT_SRNO", "콜라보 포스트 일련번호"));
		colaboTodoSrnoIndex = mLayout.addField(new TxField("COLABO_TODO_SRNO", "할일 일련번호"));
		colaboTodoListSrnoIndex = mLayout.addField(new TxField("COLABO_TODO_LIST_SRNO", "할일 항목 일련번호"));
		sttsIndex = mLayout.addField(new TxField("STTS", "상태"));
		
		super.initSendMessage(activity, layoutFile);

	}

	public void setColaboCommtSrno(String colaboCommtSrno) throws JSONException {
		mSendMessage.put(mLayout.getField(colaboCommtSrnoIndex).getId(), colaboCommtSrno);
	}

	public void setColaboSrno(String colaboSrno) throws JSONException {
		mSendMessage.put(mLayout.getField(colaboSrnoIndex).getId(), colaboSrno);
	}

	public void setColaboTodoListSrno(String colaboTodoListSrno) throws JSONException {
		mSendMessage.put(mLayout.getField(colaboTodoListSrnoIndex).getId(), colaboTodoListSrno);
	}

	public void setColaboTodoSrno(String colaboTodoSrno) throws JSONException {
		mSendMessage.put(mLayout.getField(colaboTodoSrnoIndex).getId(), colaboTodoSrno);
	}

	public void setRgsnDttm(String rgsnDttm) throws JSONException {
		mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), rgsnDttm);
	}

	/**
	 * The status string is passed through as given; nothing here checks its value.
	 */
	public void setStts(String stts) throws JSONException {
		mSendMessage.put(mLayout.getField(sttsIndex).getId(), stts);
	}

	public void setUserId(String userId) throws JSONException {
		mSendMessage.put(mLayout.getField(userIdIndex).getId(), userId);
	}
}
