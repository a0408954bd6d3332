/*
 * Describes the response to the COLABO2_CHAT_U001 transaction. The constructor declares a
 * one-field layout holding ROOM_CHAT_SRNO and then passes the received data to the base receive
 * initializer. getRoomChatSrno reads that field back as a string.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_CHAT_U001_RES extends TxMessage {

	/**
	 * Static, so every instance shares it and each constructor run reassigns it.
	 */
	private static int roomChatSrnoIndex;

	public TX_COLABO2_CHAT_U001_RES(Activity context, Object from,
			String protocol) throws Exception {
		mTxNo = "COLABO2_CHAT_U001";
		mLayout = new TxRecord();
		roomChatSrnoIndex = mLayout.addField(new TxField("ROOM_CHAT_SRNO",
				"채팅방 메시지 번호"));
		super.initRecvMessage(context, from, protocol);
	}

	/**
	 * <pre>
	 * 채팅방 메시지 번호
	 * </pre>
	 */
	public String getRoomChatSrno() throws JSONException, Exception {

		return getString(mLayout.getField(roomChatSrnoIndex).getId());

	}
}
