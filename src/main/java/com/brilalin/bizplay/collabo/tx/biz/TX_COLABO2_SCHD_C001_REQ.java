package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

//서비스 전문 요청 클래스
public class TX_COLABO2_SCHD_C001_REQ extends TxMessage 
{
	public static final String txNo 	= "COLABO2_SCHD_C001";
	/**
	 * Static indices, reassigned by each construction, and the getters and setters use the latest
	 * values.
	 */
	private static int userIdField; 			//사용자ID
	private static int rgsnDttmField; 			//등록일시
	private static int colaboSrnoField; 		//콜라보 일련번호
	private static int colaboCommtSrnoField; 	//포스트 일련번호
	
	/**
	 * Request for COLABO2_SCHD_C001 carrying user, time, collabo and post numbers. Unlike the
	 * other requests here it also has getters.
	 */
	public TX_COLABO2_SCHD_C001_REQ(Activity a, String m) throws Exception 
	{
		// This literal duplicates txNo, so keep both the same.
		mTxNo = "COLABO2_SCHD_C001";
		
		mLayout = new TxRecord();
	
		userIdField 		= mLayout.addField(new TxField("USER_ID"			, "사용자ID"				));		
		rgsnDttmField    	= mLayout.addField(new TxField("RGSN_DTTM"			, "등록일시"				));		
		colaboSrnoField    	= mLayout.addField(new TxField("COLABO_SRNO"		, "콜라보 일련번호"			));
		colaboCommtSrnoField= mLayout.addField(new TxField("COLABO_COMMT_SRNO"	, "포스트 일련번호"			));
		
		// Called only after all four fields are added.
		super.initSendMessage(a, m);
	}

	/******************************************************************
	 * <PRE>
	 * 1. 함수명	: getColaboSrno
	 * 2. 처리내용	: colaboSrno를 얻는다
	 * 3. 주의사항	: 
	 * </PRE>
	 *   @return colaboSrno
	 *   @see
	 *******************************************************************/
	public String getColaboSrno() throws Exception {
		// Reads back what setColaboSrno stored. The cast holds because every setter in this class
		// stores a String.
		return (String)mSendMessage.get(mLayout.getField(colaboSrnoField).getId()); 
	}	
	/******************************************************************
	 * <PRE>
	 * 1. 함수명	: getColaboCommtSrno
	 * 2. 처리내용	: colaboCommtSrno
	 * 3. 주의사항	: 
	 * </PRE>
	 *   @return colaboCommtSrno
	 *   @see
	 *******************************************************************/
	public String getColaboCommtSrno() throws Exception {
		return (String)mSendMessage.get(mLayout.getField(colaboCommtSrnoField).getId()); 
	}	
	/******************************************************************
	 * <PRE>
	 * 1. 함수명	: getRgsnDttm
	 * 2. 처리내용	: rgsnDttm를 얻는다
	 * 3. 주의사항	: 
	 * </PRE>
	 *   @return rgsnDttm
	 *   @see
	 *******************************************************************/
	public String getRgsnDttm() throws Exception {
		return (String)mSendMessage.get(mLayout.getField(rgsnDttmField).getId());
	}
	/******************************************************************
	 * <PRE>
	 * 1. 함수명	: getUserId
	 * 2. 처리내용	: userId를 얻는다
	 * 3. 주의사항	: 
	 * </PRE>
	 *   @return userId
	 *   @see
	 *******************************************************************/
	public String getUserId() throws Exception {
		// Valid only after the constructor has set userIdField.
		return (String)mSendMessage.get(mLayout.getField(userIdField).getId());
	}	
	
	/******************************************************************
	 * <PRE>
	 * 1. 함수명	: setColaboSrno
	 * 2. 처리내용	: colaboSrno를 셋팅한다
	 * 3. 주의사항	: 
	 * </PRE>
	 *   @param colaboSrno
	 *   @see
	 *******************************************************************/
	public void setColaboSrno(String colaboSrno) throws Exception {
		mSendMessage.put(mLayout.getField(colaboSrnoField).getId(), colaboSrno); 
	}	
	/******************************************************************
	 * <PRE>
	 * 1. 함수명	: setColaboCommtSrno
	 * 2. 처리내용	: setCommtSrno
	 * 3. 주의사항	: 
	 * </PRE>
	 *   @param colaboCommtSrno
	 *   @see
	 *******************************************************************/
	public void setColaboCommtSrno(String colaboCommtSrno) throws Exception {
		mSendMessage.put(mLayout.getField(colaboCommtSrnoField).getId(), colaboCommtSrno); 
	}	
	/******************************************************************
	 * <PRE>
	 * 1. 함수명	: setRgsnDttm
	 * 2. 처리내용	: setRgsnDttm
	 * 3. 주의사항	: 
	 * </PRE>
	 *   @param rgsnDttm
	 *   @see
	 *******************************************************************/
	public void setRgsnDttm(String rgsnDttm) throws Exception {
		mSendMessage.put(mLayout.getField(rgsnDttmField).getId(), rgsnDttm); 
	}	
	/******************************************************************
	 * <PRE>
	 * 1. 함수명	: setUserId
	 * 2. 처리내용	: setUserId
	 * 3. 주의사항	: 
	 * </PRE>
	 *   @param userId
	 *   @see
	 *******************************************************************/
	public void setUserId(String userId) throws Exception {
		mSendMessage.put(mLayout.getField(userIdField).getId(), userId); 
	}	
}
