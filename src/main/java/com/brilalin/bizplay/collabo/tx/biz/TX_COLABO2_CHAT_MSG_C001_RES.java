/*
 * Reads a COLABO2_CHAT_MSG_C001 response. The constructor registers ROOM_CHAT_SRNO, UUID and
 * NEXT_ROOM_CHAT_SRNO, then passes the received object to initRecvMessage, and each getter returns
 * its field as a String through getString.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_CHAT_MSG_C001_RES extends TxMessage {
	private int nextRoomChatSrnoField;// NEXT_ROOM_CHAT_SRNO
	
	private int roomChatSrnoField;// ROOM_CHAT_SRNO		대화 일련번호
	
	private int uuidField;// UUID		고유번호

	/**
	 * mTxNo is fixed to the literal, while initRecvMessage receives the caller's txNo. The UUID
	 * field uses the same id that the request's setUuid writes.
	 */
	public TX_COLABO2_CHAT_MSG_C001_RES(Context context, Object obj, String txNo) throws Exception {
		this.mTxNo = "COLABO2_CHAT_MSG_C001";
		this.mLayout = new TxRecord();
		this.roomChatSrnoField = this.mLayout.addField(new TxField("ROOM_CHAT_SRNO", "대화 일련번호"));
		this.uuidField = this.mLayout.addField(new TxField("UUID", "고유번호"));

		this.nextRoomChatSrnoField = this.mLayout.addField(new TxField("NEXT_ROOM_CHAT_SRNO", "NEXT_ROOM_CHAT_SRNO"));
		super.initRecvMessage(context, obj, txNo);
	}

	public String getNextRoomChatSrno() throws JSONException, Exception {
		return getString(this.mLayout.getField(this.nextRoomChatSrnoField).getId());
	}

	public String getRoomChatSrno() throws JSONException, Exception {
		return getString(this.mLayout.getField(this.roomChatSrnoField).getId());
	}

	public String getUuid() throws JSONException, Exception {
		return getString(this.mLayout.getField(this.uuidField).getId());
	}
}
