/*
 * Reads the COLABO2_CHAT_C001 response: room serial number, room kind and chat message serial
 * number as strings, plus a participant record. The constructor registers the four fields, tagged
 * with the request's code, and passes the received JSON to initRecvMessage. Getters then look up
 * each field by its stored index.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

/**
 *
 * @description : 
 *	채팅방 응답 전문(TX_CODE:COLABO2_CHAT_C001) Tx
 */
public class TX_COLABO2_CHAT_C001_RES extends TxMessage{
	private int roomSrnoIndex  ;
	private int roomGbIndex  ;
	private int roomChatSrnoIndex  ;
	private int sendienceRecIndex  ;
	
	// table layout정의
	public TX_COLABO2_CHAT_C001_RES(Context context, Object jsonObject, String txCode) throws Exception {
		
		mTxNo = TX_COLABO2_CHAT_C001_REQ.TX_CODE;
		mLayout = new TxRecord();
		
		roomSrnoIndex  = mLayout.addField( new TxField("ROOM_SRNO","채팅방 일련번호") );
		roomGbIndex  = mLayout.addField( new TxField("ROOM_GB","방 구분") );
		roomChatSrnoIndex  = mLayout.addField( new TxField("ROOM_CHAT_SRNO","채팅글 일련번호") );
		sendienceRecIndex  = mLayout.addField( new TxField("SENDIENCE_REC","참여자 레코드") );
		
		super.initRecvMessage(context, jsonObject, txCode);
	}
	
	// get method 
	public TX_COLABO2_CHAT_SENDIENCE_R001_RES_SENDIENCE_REC getSendienceRec() throws Exception {
		// The raw record is fetched by field id and wrapped in a new
		// TX_COLABO2_CHAT_SENDIENCE_R001_RES_SENDIENCE_REC, which receives this message's context
		// and transaction number. Each call builds a new wrapper object.
		Object sendienceRecObj = getRecord(mLayout.getField(sendienceRecIndex).getId());
		return new TX_COLABO2_CHAT_SENDIENCE_R001_RES_SENDIENCE_REC(mContext, sendienceRecObj, mTxNo);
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
