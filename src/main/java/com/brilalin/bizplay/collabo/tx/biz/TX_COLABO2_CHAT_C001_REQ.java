/*
 * Builds the COLABO2_CHAT_C001 send message with seven fields: user id, registration time, project
 * and room serial numbers, and three record lists for participants, departments and groups. The
 * three list setters take a JSONArray and put it as given, while the other setters put strings. No
 * getters exist, so values only flow into the send message.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONArray;
import org.json.JSONException;

/**
 *
 * @description : 
 *	채팅방 요청 전문(TX_CODE:COLABO2_CHAT_C001) Tx
 */
public class TX_COLABO2_CHAT_C001_REQ extends TxMessage{
	
	public static final String TX_CODE = "COLABO2_CHAT_C001";
	
	/**
	 * Unlike the C103 and C105 requests, these indexes are instance fields, so each message keeps
	 * its own layout positions.
	 */
	private int userIdIndex  ;
	private int rgsnDttmIndex  ;
	private int colaboSrnoIndex  ;
	private int roomSrnoIndex  ;
	private int sendienceRecIndex  ;
	private int dvsnRecIndex  ;
	private int groupRecIndex  ;
	
	// table layout정의
	public TX_COLABO2_CHAT_C001_REQ(Context context, String txCode) throws Exception {
		
		mTxNo = TX_CODE;
		mLayout = new TxRecord();
		
		userIdIndex  = mLayout.addField( new TxField("USER_ID","사용자ID") );
		rgsnDttmIndex  = mLayout.addField( new TxField("RGSN_DTTM","등록일시") );
		colaboSrnoIndex  = mLayout.addField( new TxField("COLABO_SRNO","프로젝트 일련번호") );
		roomSrnoIndex  = mLayout.addField( new TxField("ROOM_SRNO","채팅방 일련번호") );
		sendienceRecIndex  = mLayout.addField( new TxField("SENDIENCE_REC","참여자 rec") );
		dvsnRecIndex  = mLayout.addField( new TxField("DVSN_REC","부서 레코드") );
		groupRecIndex  = mLayout.addField( new TxField("GROUP_REC","그룹 레코드") );
		
		// The caller's txCode goes to initSendMessage, while mTxNo keeps the class constant set
		// above.
		super.initSendMessage(context,txCode);
	}
	
	// set method 
	public void setColaboSrno(String data) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(colaboSrnoIndex).getId(), data);
	}
	
	// set method 
	public void setDvsnRec(JSONArray data) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(dvsnRecIndex).getId(), data);
	}
	
	// set method 
	public void setGroupRec(JSONArray data) {
		// This setter declares no exceptions. It compiles only because the put call here throws no
		// checked exception.
		mSendMessage.put(mLayout.getField(groupRecIndex).getId(), data);
	}
	
	// set method 
	public void setRgsnDttm(String data) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), data);
	}
	
	// set method 
	public void setRoomSrno(String data) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(roomSrnoIndex).getId(), data);
	}
	
	// set method 
	public void setSendienceRec(JSONArray data) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(sendienceRecIndex).getId(), data);
	}
	
	// set method 
	public void setUserId(String data) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(userIdIndex).getId(), data);
	}
	
}
