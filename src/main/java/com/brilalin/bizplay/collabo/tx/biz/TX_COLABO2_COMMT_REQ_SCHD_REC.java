/*
 * Builds the request body for one schedule entry. The constructor registers thirteen named fields
 * in a new TxRecord layout and keeps the position that addField returns for each one. It then
 * hands control to initSendMessage. Each setter looks up the field at its stored position, takes
 * that field's id, and puts the caller's value under that id in mSendMessage. Title, times, place,
 * memo and similar values go in as strings, while attendee and PB sales data go in as JSONArray
 * records.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONArray;
import org.json.JSONException;

public class TX_COLABO2_COMMT_REQ_SCHD_REC extends TxMessage 
{
	/**
	 * These positions are static, so every construction reassigns them and all instances read
	 * whatever values were stored last.
	 */
	private static int titleIndex;
	private static int allDayIndex;
	private static int startDttmIndex;
	private static int finishDttmIndex;
	private static int placeIndex;
	private static int locationIndex;
	private static int memoIndex;
	private static int preAlarmIndex;
	
	private static int vcSrnoIndex;		// 화상회의 관련 
	private static int pbSalesRecIndex; // PB 영업활동 내용
	
	private static int attendeeRecIndex ;
	private static int insertAttendeeRecIndex;  //추가참석자 레코드
	private static int deleteAttendeeRecIndex;  //삭제 참석자 레코드

	/**
	 * mTxNo takes the txCode argument unchanged, and the same code is forwarded to
	 * initSendMessage. Each setter reads whatever index addField returned for its field below.
	 */
	public TX_COLABO2_COMMT_REQ_SCHD_REC(Activity activity, String txCode) throws Exception 
	{
		mTxNo = txCode;	
		mLayout = new TxRecord();

		titleIndex 			= mLayout.addField(new TxField("TTL", 				"일정 제목"));
		allDayIndex 		= mLayout.addField(new TxField("ALL_DAY_YN", 		"하루종일여부"));
		startDttmIndex 		= mLayout.addField(new TxField("STTG_DTTM", 		"시작일시"));
		finishDttmIndex 	= mLayout.addField(new TxField("FNSH_DTTM", 		"종료일시"));
		placeIndex 			= mLayout.addField(new TxField("PLACE", 				"장소"));
		locationIndex 		= mLayout.addField(new TxField("LOCATION", 			"좌표 (위도, 경도)"));
		memoIndex 			= mLayout.addField(new TxField("MEMO", 				"메모내용"));
		preAlarmIndex 		= mLayout.addField(new TxField("PRE_ALAM", 			"미리알림"));
		vcSrnoIndex		 	= mLayout.addField(new TxField("VC_SRNO", 			"화상회의 인덱스"));
		pbSalesRecIndex	 	= mLayout.addField(new TxField("PB_SALES_REC", 		"PB영업활동 내용"));
		attendeeRecIndex	 	= mLayout.addField(new TxField("ATTENDENCE_REC", 	"일정 참석자 레코드"));
		insertAttendeeRecIndex	 		= mLayout.addField(new TxField("INSERT_ATD_REC", 	"추가 참석자 레코드"));
		deleteAttendeeRecIndex	 		= mLayout.addField(new TxField("DELETE_ATD_REC", 	"삭제 참석자 레코드"));

		// Called only after all thirteen fields are registered and their indices stored.
		super.initSendMessage(activity, txCode);		
	}

	public void setAllDayYn(String allDayYn) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(allDayIndex).getId(), allDayYn);	
	}
	/**
	 * The whole JSONArray is stored as one value under the ATTENDENCE_REC field. Added and removed
	 * attendees go to their own fields through setInsertAttendeeRecs and setDeleteAttendeeRecs.
	 */
	public void setAttendeeRecs(JSONArray attendeeRecs)  throws JSONException, Exception {	
		this.mSendMessage.put(mLayout.getField(attendeeRecIndex).getId(), attendeeRecs);  
	}
	public void setDeleteAttendeeRecs(JSONArray attendeeRecs)  throws JSONException, Exception {	
		this.mSendMessage.put(mLayout.getField(deleteAttendeeRecIndex).getId(), attendeeRecs);  
	}
	public void setFinishDttm(String  finishDttm) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(finishDttmIndex).getId(), finishDttm);	
	}
	public void setInsertAttendeeRecs(JSONArray attendeeRecs)  throws JSONException, Exception {	
		this.mSendMessage.put(mLayout.getField(insertAttendeeRecIndex).getId(), attendeeRecs);  
	}
	/**
	 * Latitude and longitude travel together in this single LOCATION string, not as separate
	 * numeric fields.
	 */
	public void setLocation(String  location) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(locationIndex).getId(), location);	
	}
	public void setMemo(String  memo) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(memoIndex).getId(), memo);	
	}
	/**
	 * PB sales activity content is passed as a JSONArray of records rather than as a plain string.
	 */
	public void setPbSalesRecs(JSONArray pbSalesRecs)  throws JSONException, Exception {	
		this.mSendMessage.put(mLayout.getField(pbSalesRecIndex).getId(), pbSalesRecs);  
	}
	public void setPlace(String  place) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(placeIndex).getId(), place);	
	}
	public void setPreAlarm(String  preAlarm) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(preAlarmIndex).getId(), preAlarm);	
	}
	public void setStartDttm(String  startDttm) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(startDttmIndex).getId(), startDttm);	
	}
	public void setTitle(String  title) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(titleIndex).getId(), title);	
	}
	/**
	 * VC_SRNO is registered as the video-conference index and is sent as a string.
	 */
	public void setVcSrno(String  vcSrno) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(vcSrnoIndex).getId(), vcSrno);	
	}
}
