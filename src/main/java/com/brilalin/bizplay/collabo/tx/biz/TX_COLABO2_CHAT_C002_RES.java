/*
 * Reads the COLABO2_CHAT_C002 response, which carries the room serial number, room kind and chat
 * message serial number. The constructor registers these three fields, tags the message with the
 * request's transaction code, and passes the received JSON to initRecvMessage. Each getter returns
 * its field through getString.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

/**
 *
 * @description : 
 *	그룹/부서 채팅방 응답 전문(TX_CODE:COLABO2_CHAT_C002) Tx
 */
public class TX_COLABO2_CHAT_C002_RES extends TxMessage{
	/**
	 * These are the same three string fields as in the C001 response, without the participant
	 * record.
	 */
	private int roomSrnoIndex  ;
	private int roomGbIndex  ;
	private int roomChatSrnoIndex  ;
	
	// table layout정의
	public TX_COLABO2_CHAT_C002_RES(Context context, Object jsonObject, String txCode) throws Exception {
		
		mTxNo = TX_COLABO2_CHAT_C002_REQ.TX_CODE;
		mLayout = new TxRecord();
		
		roomSrnoIndex  = mLayout.addField( new TxField("ROOM_SRNO","채팅방 일련번호") );
		roomGbIndex  = mLayout.addField( new TxField("ROOM_GB","방 구분") );
		roomChatSrnoIndex  = mLayout.addField( new TxField("ROOM_CHAT_SRNO","채팅글 일련번호") );
		
		super.initRecvMessage(context, jsonObject, txCode);
	}
	
	// get method 
	public String getRoomChatSrno() throws Exception {
		return getString(mLayout.getField(roomChatSrnoIndex).getId());
	}
	
	// get method 
	public String getRoomGb() throws Exception {
		return getString(mLayout.getField(roomGbIndex).getId());
	}
	
	// get method 
	public String getRoomSrno() throws Exception {
		return getString(mLayout.getField(roomSrnoIndex).getId());
	}
	
}
