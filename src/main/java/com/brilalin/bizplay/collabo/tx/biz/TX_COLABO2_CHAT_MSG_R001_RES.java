package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Response reader for COLABO2_CHAT_MSG_R001: three scalar String fields plus the MSG_REC record.
 */
public class TX_COLABO2_CHAT_MSG_R001_RES extends TxMessage {
	// 다음 여부
	private int nextYnField;
	// 이전 여부
	private int prevYnField;
	// 채팅방 일련번호
	private int roomSrnoField;
	// 메시지 레코드
	private int msgRecField;

	/**
	 * The literal here equals TX_COLABO2_CHAT_MSG_R001_REQ.TX_NO. Keep the two equal if either
	 * changes.
	 */
	public TX_COLABO2_CHAT_MSG_R001_RES(Context context,
										Object object,
										String jsonData) throws Exception {
		// 전문번호
		mTxNo = "COLABO2_CHAT_MSG_R001";
		// 레이아웃 생성
		mLayout = new TxRecord();
		// 필드 등록
		// 전문 필드 등록(다음 여부:String)
		nextYnField = mLayout.addField(new TxField("NEXT_YN","다음 여부"));
		// 전문 필드 등록(이전 여부:String)
		prevYnField = mLayout.addField(new TxField("PREV_YN","이전 여부"));
		// 전문 필드 등록(채팅방 일련번호:String)
		roomSrnoField = mLayout.addField(new TxField("ROOM_SRNO","채팅방 일련번호"));
		// 전문 필드 등록(메시지 레코드:Record)
		msgRecField = mLayout.addField(new TxField("MSG_REC","메시지 레코드"));
		// 기초 메시지 초기화
		super.initRecvMessage(context, object, jsonData);
	}
	/**
	 * Every call wraps the MSG_REC record in a new reader. Nothing is cached, so repeated calls
	 * build it again.
	 */
	public TX_COLABO2_CHAT_MSG_R001_RES_MSG_REC getMsgRec() throws JSONException, Exception {
		Object obj = this.getRecord(mLayout.getField(this.msgRecField).getId());
		return new TX_COLABO2_CHAT_MSG_R001_RES_MSG_REC(mContext, obj, mTxNo);
	}
	/**
	 * NEXT_YN and PREV_YN come back as raw Strings, and callers compare them as text.
	 */
	public String getNextYn() throws JSONException, Exception {
		return getString(mLayout.getField(this.nextYnField).getId());
	}
	public String getPrevYn() throws JSONException, Exception {
		return getString(mLayout.getField(this.prevYnField).getId());
	}
	public String getRoomSrno() throws JSONException, Exception {
		return getString(mLayout.getField(this.roomSrnoField).getId());
	}
}
