/*
 * Registers four field ids in a TxRecord and keeps the index addField returns for each, then loads
 * the rows through initRecvMessage with the inherited cursor on row 0. Each getter turns its index
 * back into a field id and reads that field from the current row, so callers read a row, call
 * moveNext, and stop at isEOR.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Reader for NOT_READ_CNT_REC: unread count of each range of messages.
 */
public class TX_COLABO2_CHAT_MSG_READ_C002_RES_NOT_READ_CNT_REC extends TxMessage {
	/**
	 * Positions in mLayout, 0 to 3 in the order the constructor adds the fields; every getter goes
	 * through them.
	 */
	private int endRoomChatSrnoField;
	private int notReadCntField;
	private int rgsnDttmField;
	private int startRoomChatSrnoField;

	/**
	 * object is the raw value from a parent response's getRecord or any form toRows accepts; txNo
	 * is only passed on as the key, while mTxNo is fixed.
	 */
	public TX_COLABO2_CHAT_MSG_READ_C002_RES_NOT_READ_CNT_REC(Context context, Object object, String txNo) throws Exception {
		mTxNo = "COLABO2_CHAT_MSG_READ_C002";
		mLayout = new TxRecord();
		endRoomChatSrnoField = mLayout.addField(new TxField("END_ROOM_CHAT_SRNO","종료 채팅 일련번호"));
		notReadCntField = mLayout.addField(new TxField("NOT_READ_CNT","읽지 않은 건수"));
		rgsnDttmField = mLayout.addField(new TxField("RGSN_DTTM","등록일시"));
		startRoomChatSrnoField = mLayout.addField(new TxField("START_ROOM_CHAT_SRNO","시작 채팅 일련번호"));

		// A null object gives zero rows, so every getter then returns null.
		super.initRecvMessage(context, object, txNo);
	}

	public String getEndRoomChatSrno() throws JSONException, Exception {
		return getString(mLayout.getField(endRoomChatSrnoField).getId());
	}

	/**
	 * The count comes back as text, e.g. a JSON number 3 reads as "3"; parse it before doing
	 * arithmetic.
	 */
	public String getNotReadCnt() throws JSONException, Exception {
		return getString(mLayout.getField(notReadCntField).getId());
	}

	public String getRgsnDttm() throws JSONException, Exception {
		return getString(mLayout.getField(rgsnDttmField).getId());
	}

	public String getStartRoomChatSrno() throws JSONException, Exception {
		return getString(mLayout.getField(startRoomChatSrnoField).getId());
	}
}
