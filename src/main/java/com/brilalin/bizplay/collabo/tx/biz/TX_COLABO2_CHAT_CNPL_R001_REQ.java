/*
 * Builds the COLABO2_CHAT_CNPL_R001 send message for a paged contact query. The constructor
 * registers nine fields: user id, registration time, page number, page size, search word,
 * FLOW_USER_YN, last checked registration time, room serial number and GUBUN. Each setter puts its
 * string under the field id in mSendMessage. There are no getters, so values only flow out.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 *
 * @description : 
 *	연락처 조회 요청 전문(TX_CODE:COLABO2_CHAT_CNPL_R001) Tx
 */
public class TX_COLABO2_CHAT_CNPL_R001_REQ extends TxMessage{
	
	public static final String TX_CODE = "COLABO2_CHAT_CNPL_R001";
	
	private int userIdIndex  ;
	private int rgsnDttmIndex  ;
	private int pgNoIndex  ;
	private int pgPerCntIndex  ;
	private int srchWordIndex  ;
	private int flowUserYnIndex  ;
	private int lastRgsnDttmIndex  ;
	private int roomSrnoIndex  ;
	private int gubunIndex  ;
	
	// table layout정의
	public TX_COLABO2_CHAT_CNPL_R001_REQ(Context context, String txCode) throws Exception {
		
		mTxNo = TX_CODE;
		mLayout = new TxRecord();
		
		userIdIndex  = mLayout.addField( new TxField("USER_ID","사용자ID") );
		rgsnDttmIndex  = mLayout.addField( new TxField("RGSN_DTTM","등록일시") );
		pgNoIndex  = mLayout.addField( new TxField("PG_NO","페이지 넘버") );
		pgPerCntIndex  = mLayout.addField( new TxField("PG_PER_CNT","페이지요청건수") );
		srchWordIndex  = mLayout.addField( new TxField("SRCH_WORD","검색단어") );
		flowUserYnIndex  = mLayout.addField( new TxField("FLOW_USER_YN","플로우 유저 여부") );
		lastRgsnDttmIndex  = mLayout.addField( new TxField("LAST_RGSN_DTTM","최종 확인 등록일시") );
		roomSrnoIndex  = mLayout.addField( new TxField("ROOM_SRNO","채팅방 일련번호") );
		gubunIndex  = mLayout.addField( new TxField("GUBUN","구분") );
		
		// Every field is registered before initSendMessage runs, so all nine ids exist when a
		// setter is called. txCode is forwarded here, while mTxNo stays the constant.
		super.initSendMessage(context,txCode);
	}
	
	// set method 
	public void setFlowUserYn(String data) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(flowUserYnIndex).getId(), data);
	}
	
	// set method 
	public void setGubun(String data) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(gubunIndex).getId(), data);
	}
	
	// set method 
	public void setLastRgsnDttm(String data) throws JSONException, Exception {
		// LAST_RGSN_DTTM is its own field, separate from RGSN_DTTM, so setting one does not fill
		// the other.
		mSendMessage.put(mLayout.getField(lastRgsnDttmIndex).getId(), data);
	}
	
	// set method 
	public void setPgNo(String data) throws JSONException, Exception {
		// The page number is sent as text. A caller asking for the second page passes "2", not the
		// integer 2, and the same applies to the page size.
		mSendMessage.put(mLayout.getField(pgNoIndex).getId(), data);
	}
	
	// set method 
	public void setPgPerCnt(String data) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(pgPerCntIndex).getId(), data);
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
	public void setSrchWord(String data) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(srchWordIndex).getId(), data);
	}
	
	// set method 
	public void setUserId(String data) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(userIdIndex).getId(), data);
	}
	
}
