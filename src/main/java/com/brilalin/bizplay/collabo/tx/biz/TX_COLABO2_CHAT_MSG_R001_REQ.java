/*
 * Builds the outgoing request for transaction COLABO2_CHAT_MSG_R001. The constructor registers
 * eight named fields in a new TxRecord layout and keeps the position that each addField call
 * returns. Only after that does it hand the context and JSON text to initSendMessage. Each setter
 * turns its stored position back into the registered TxField and writes the value into
 * mSendMessage under that field's id. Setters therefore rely on the constructor having filled the
 * layout first.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_CHAT_MSG_R001_REQ extends TxMessage {
	// 전문번호
	public static final String TX_NO = "COLABO2_CHAT_MSG_R001";
	// 사용자ID
	private int userIdField;
	// 등록일시
	private int rgsnDttmField;
	// 대화방 일련번호
	private int roomSrnoField;
	// 대화 일련번호
	private int roomChatSrnoField;
	// 대화 검색 구분
	private int chatSrchGbField;
	// 검색어
	private int srchWordField;
	// 보내는 건수
	private int pgPerCntField;
	// 리뉴얼여부
	private int renewalYnField;

	/**
	 * The position fields are assigned here and nowhere else, so every setter depends on this
	 * exact registration. Adding a field means registering it here and adding a matching setter.
	 */
	public TX_COLABO2_CHAT_MSG_R001_REQ(Context context,
										String jsonData) throws Exception {
		// 전문번호
		mTxNo = TX_NO;
		// 레이아웃 생성
		mLayout = new TxRecord();
		// 필드 등록
		// 전문 필드 등록(사용자ID:String)
		userIdField = mLayout.addField(new TxField("USER_ID","사용자ID"));
		// 전문 필드 등록(등록일시:String)
		rgsnDttmField = mLayout.addField(new TxField("RGSN_DTTM","등록일시"));
		// 전문 필드 등록(대화방 일련번호:String)
		roomSrnoField = mLayout.addField(new TxField("ROOM_SRNO","대화방 일련번호"));
		// 전문 필드 등록(대화 일련번호:String)
		roomChatSrnoField = mLayout.addField(new TxField("ROOM_CHAT_SRNO","대화 일련번호"));
		// 전문 필드 등록(대화 검색 구분:String)
		chatSrchGbField = mLayout.addField(new TxField("CHAT_SRCH_GB","대화 검색 구분"));
		// 전문 필드 등록(검색어:String)
		srchWordField = mLayout.addField(new TxField("SRCH_WORD","검색어"));
		// 전문 필드 등록(보내는 건수:String)
		pgPerCntField = mLayout.addField(new TxField("PG_PER_CNT","보내는 건수"));
		// 전문 필드 등록(리뉴얼여부:String)
		renewalYnField = mLayout.addField(new TxField("RENEWAL_YN","리뉴얼여부"));
		// 기초 메시지 초기화
		super.initSendMessage(context, jsonData);
	}
	/**
	 * Every value is passed as a string, including the count in setPgPerCnt. The key written is
	 * the id given at registration, such as CHAT_SRCH_GB, not the Java name.
	 */
	public void setChatSrchGb(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(chatSrchGbField).getId(), value);
	}
	public void setPgPerCnt(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(pgPerCntField).getId(), value);
	}
	public void setRenewalYn(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(renewalYnField).getId(), value);
	}
	public void setRgsnDttm(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(rgsnDttmField).getId(), value);
	}
	public void setRoomChatSrno(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(roomChatSrnoField).getId(), value);
	}
	public void setRoomSrno(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(roomSrnoField).getId(), value);
	}
	public void setSrchWord(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(srchWordField).getId(), value);
	}
	public void setUserId(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(userIdField).getId(), value);
	}
}
