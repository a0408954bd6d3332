package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

//서비스 전문 요청 클래스
public class TX_COLABO2_SCHD_R001_REQ extends TxMessage 
{
	public static final String txNo = "COLABO2_SCHD_R001";
	
	/**
	 * Static indices, reassigned by each construction.
	 */
	private static int userIdField;			//사용자ID
	private static int rgsnDttmField;			//등록일시
	private static int searchMonthField;		//조회달
	private static int colaboSrnoField;		//프로젝트방 번호
	
	/**
	 * Request for the COLABO2_SCHD_R001 monthly schedule query of one project room, given by
	 * COLABO_SRNO.
	 */
	public TX_COLABO2_SCHD_R001_REQ(Activity a, String m) throws Exception 
	{
		// This literal duplicates txNo, and TX_COLABO2_SCHD_R001_RES sets the same string.
		mTxNo = "COLABO2_SCHD_R001";
		
		mLayout = new TxRecord();
	
		userIdField    	= mLayout.addField(new TxField("USER_ID", "사용자ID"));		
		rgsnDttmField    	= mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));		
		// SEARCH_MONTH is sent as the String given to setSearchMonth, and its format is not
		// checked here.
		searchMonthField    = mLayout.addField(new TxField("SEARCH_MONTH", "조회달"));
		colaboSrnoField    	= mLayout.addField(new TxField("COLABO_SRNO", "프로젝트방 번호"));
		
		// Called once all four fields are in the layout.
		super.initSendMessage(a, m);
	}
	
	/******************************************************************
	 * <PRE>
	 * 1. 함수명	: setColaboSrno
	 * 2. 처리내용	: colaboSrno 를 셋팅한다
	 * 3. 주의사항	: 
	 * </PRE>
	 *   @param colaboSrno
	 *   @see
	 *******************************************************************/
	public void setColaboSrno(String colaboSrno) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(colaboSrnoField).getId(), colaboSrno); 
	}
		
	/******************************************************************
	 * <PRE>
	 * 1. 함수명	: setRgsnDttm
	 * 2. 처리내용	: rgsnDttm 를 셋팅한다
	 * 3. 주의사항	: 
	 * </PRE>
	 *   @param rgsnDttm
	 *   @see
	 *******************************************************************/
	public void setRgsnDttm(String rgsnDttm) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(rgsnDttmField).getId(), rgsnDttm); 
	}
		
		
	/******************************************************************
	 * <PRE>
	 * 1. 함수명	: setSearchMonth
	 * 2. 처리내용	: searchMonth 를 셋팅한다
	 * 3. 주의사항	: 
	 * </PRE>
	 *   @param searchMonth
	 *   @see
	 *******************************************************************/
	public void setSearchMonth(String searchMonth) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(searchMonthField).getId(), searchMonth); 
	}
		
	/******************************************************************
	 * <PRE>
	 * 1. 함수명	: setUserId
	 * 2. 처리내용	: userId 를 셋팅한다
	 * 3. 주의사항	: 
	 * </PRE>
	 *   @param userId
	 *   @see
	 *******************************************************************/
	public void setUserId(String userId) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(userIdField).getId(), userId); 
	}
}
