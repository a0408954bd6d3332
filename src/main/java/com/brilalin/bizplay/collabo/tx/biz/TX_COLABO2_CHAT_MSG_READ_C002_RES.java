/*
 * Reads the reply to COLABO2_CHAT_MSG_READ_C002 from received data. The constructor builds a
 * TxRecord of six keys and then calls initRecvMessage. Five getters read plain keys as strings,
 * and getNotReadCntRec hands the NOT_READ_CNT_REC key to a nested reader.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Reply to marking a room's messages read: the range read and the unread counts that the room
 * is told of.
 */
public class TX_COLABO2_CHAT_MSG_READ_C002_RES extends TxMessage {
	private int endRoomChatSrnoField;
	/**
	 * No string getter uses this position; the key is read only through getRecord in
	 * getNotReadCntRec.
	 */
	private int notReadCntRecField;
	private int overlapYnField;
	private int roomChatSrnoField;
	private int roomSrnoField;
	private int startRoomChatSrnoField;

	public TX_COLABO2_CHAT_MSG_READ_C002_RES(Context context, Object object, String txNo) throws Exception {
		// Fixed for every instance. getNotReadCntRec passes this value on to the nested reader
		// rather than the txNo argument.
		mTxNo = "COLABO2_CHAT_MSG_READ_C002";
		mLayout = new TxRecord();
		endRoomChatSrnoField = mLayout.addField(new TxField("END_ROOM_CHAT_SRNO","종료 채팅 일련번호"));
		notReadCntRecField = mLayout.addField(new TxField("NOT_READ_CNT_REC","미읽음 건수 레코드"));
		overlapYnField = mLayout.addField(new TxField("OVERLAP_YN","중복여부"));
		roomChatSrnoField = mLayout.addField(new TxField("ROOM_CHAT_SRNO","채팅방 글 일련번호"));
		roomSrnoField = mLayout.addField(new TxField("ROOM_SRNO","채팅방 일련번호"));
		startRoomChatSrnoField = mLayout.addField(new TxField("START_ROOM_CHAT_SRNO","시작 채팅 일련번호"));

		super.initRecvMessage(context, object, txNo);
	}

	public String getEndRoomChatSrno() throws JSONException, Exception {
		return getString(mLayout.getField(endRoomChatSrnoField).getId());
	}

	public String getOverlapYn() throws JSONException, Exception {
		return getString(mLayout.getField(overlapYnField).getId());
	}

	public String getRoomChatSrno() throws JSONException, Exception {
		return getString(mLayout.getField(roomChatSrnoField).getId());
	}

	public String getRoomSrno() throws JSONException, Exception {
		return getString(mLayout.getField(roomSrnoField).getId());
	}

	public String getStartRoomChatSrno() throws JSONException, Exception {
		return getString(mLayout.getField(startRoomChatSrnoField).getId());
	}

	/**
	 * Each call wraps NOT_READ_CNT_REC in a new reader.
	 */
	public TX_COLABO2_CHAT_MSG_READ_C002_RES_NOT_READ_CNT_REC getNotReadCntRec() throws JSONException, Exception {
		// getRecord returns a plain Object, and the nested reader's constructor takes it in
		// together with this reader's mContext and transaction number.
		Object obj = getRecord(mLayout.getField(notReadCntRecField).getId());
		return new TX_COLABO2_CHAT_MSG_READ_C002_RES_NOT_READ_CNT_REC(mContext, obj, mTxNo);
	}
}
