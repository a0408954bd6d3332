/*
 * Builds the outgoing request for the COLABO2_CHAT_LIST_R001 chat list query. The constructor
 * registers six fields in the layout and keeps the int handle each addField call returns, then
 * calls initSendMessage. Each setter turns its handle back into the field id and puts the given
 * String into mSendMessage under that id. The setters therefore depend on the handles and on
 * mSendMessage that construction prepares.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_CHAT_LIST_R001_REQ extends TxMessage {
	/**
	 * Public, so callers can name the transaction without an instance. Inside the constructor the
	 * txNo parameter hides this constant, so initSendMessage receives whatever the caller passes,
	 * not this value.
	 */
	public static final String txNo = "COLABO2_CHAT_LIST_R001";
	
	private int pgNoField;//	PG_NO		페이지 넘버
	private int pgPerCntField;//	PG_PER_CNT		페이지요청건수
	private int rgsnDttmField;// RGSN_DTTM		등록일시
	private int roomSrnoField;// ROOM_SRNO		방번호
	private int srchWordField;// SRCH_WORD		검색단어
	private int userIdField;// USER_ID		사용자ID
	
	
	public TX_COLABO2_CHAT_LIST_R001_REQ(Context context, String txNo) throws Exception {
		mTxNo	= "COLABO2_CHAT_LIST_R001";
		mLayout	= new TxRecord();
		
		userIdField		= mLayout.addField(new TxField("USER_ID", "사용자ID"));
		rgsnDttmField	= mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		pgPerCntField	= mLayout.addField(new TxField("PG_PER_CNT", "페이지요청건수"));
		pgNoField		= mLayout.addField(new TxField("PG_NO", "페이지 넘버"));
		srchWordField	= mLayout.addField(new TxField("SRCH_WORD", "검색단어"));
		roomSrnoField	= mLayout.addField(new TxField("ROOM_SRNO", "채팅방 일련번호"));
		
		super.initSendMessage(context, txNo);
	}
	
	/**
	 * All six setters take text, so numbers such as a page number of 1 or a page size of 20 are
	 * passed as "1" and "20".
	 */
	public void setRoomSrno(String value)  throws JSONException,  Exception {mSendMessage.put(mLayout.getField(roomSrnoField).getId(),  value);}
	public void setSrchWord(String value)  throws JSONException,  Exception {mSendMessage.put(mLayout.getField(srchWordField).getId(),  value);}
	public void setPgNo(String value)      throws JSONException,  Exception {mSendMessage.put(mLayout.getField(pgNoField).getId(),      value);}
	public void setPgPerCnt(String value)  throws JSONException,  Exception {mSendMessage.put(mLayout.getField(pgPerCntField).getId(),  value);}
	public void setUserId(String value)    throws JSONException,  Exception {mSendMessage.put(mLayout.getField(userIdField).getId(),    value);}
	public void setRgsnDttm(String value)  throws JSONException,  Exception {mSendMessage.put(mLayout.getField(rgsnDttmField).getId(),  value);}
}
