/*
 * Builds the outgoing FLOW_CHAT_LOST_CHECK_R001 request. The constructor registers six keys, keeps
 * the index that addField returns for each, and then calls initSendMessage. After that, each
 * setter writes one value into mSendMessage under the key found through its index. Setters can be
 * called in any order, and this class never writes a key whose setter is not called.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONArray;

public class TX_FLOW_CHAT_LOST_CHECK_R001_REQ extends TxMessage {

	public static final String TX_NO = "FLOW_CHAT_LOST_CHECK_R001";
	private int userIdIndex;
	private int rgsnDttmIndex;
	private int roomSrnoIndex;
	private int startRoomChatSrnoIndex;
	private int endRoomChatSrnoIndex;
	private int roomChatSrnoRecIndex;

	public TX_FLOW_CHAT_LOST_CHECK_R001_REQ(Context context, String CLSS_NM) throws Exception {

		mTxNo = TX_NO;

		mLayout = new TxRecord();
		userIdIndex = mLayout.addField(new TxField("USER_ID", "USER_ID"));
		rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "RGSN_DTTM"));
		roomSrnoIndex = mLayout.addField(new TxField("ROOM_SRNO", "ROOM_SRNO"));
		startRoomChatSrnoIndex = mLayout.addField(new TxField("START_ROOM_CHAT_SRNO", "START_ROOM_CHAT_SRNO"));
		endRoomChatSrnoIndex = mLayout.addField(new TxField("END_ROOM_CHAT_SRNO", "END_ROOM_CHAT_SRNO"));
		roomChatSrnoRecIndex = mLayout.addField(new TxField("ROOM_CHAT_SRNO_REC", "ROOM_CHAT_SRNO_REC"));

		// Runs after the layout is complete. The setters write into the send message this call
		// prepares, so they only work on a fully constructed object.
		super.initSendMessage(context, CLSS_NM);
	}


	public void setEndRoomChatSrno(String endRoomChatSrno) throws Exception {
		mSendMessage.put(mLayout.getField(endRoomChatSrnoIndex).getId(), endRoomChatSrno);
	}


	public void setRgsnDttm(String rgsnDttm) throws Exception {
		mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), rgsnDttm);
	}


	/**
	 * The only setter here that takes a JSONArray rather than a String, so this key carries a list
	 * instead of a single value.
	 */
	public void setRoomChatSrnoRec(JSONArray roomChatSrnoRec) throws Exception {
		mSendMessage.put(mLayout.getField(roomChatSrnoRecIndex).getId(), roomChatSrnoRec);
	}


	public void setRoomSrno(String roomSrno) throws Exception {
		mSendMessage.put(mLayout.getField(roomSrnoIndex).getId(), roomSrno);
	}


	public void setStartRoomChatSrno(String startRoomChatSrno) throws Exception {
		mSendMessage.put(mLayout.getField(startRoomChatSrnoIndex).getId(), startRoomChatSrno);
	}


	public void setUserId(String userId) throws Exception {
		mSendMessage.put(mLayout.getField(userIdIndex).getId(), userId);
	}
}
