/*
 * Builds the request that posts a reply to a collaboration. The constructor registers twenty-six
 * fields in a new TxRecord, fixes the transaction number to COLABO2_COMMT_U101, calls
 * initSendMessage, and then presets the content name to "mobile". Setters put values into
 * mSendMessage under the id of the field at their stored index. Getters read the content, the two
 * serial numbers and the user id back from that same message, so the object can be filled in and
 * queried later. Attachments, preview data and to-do, schedule, task and sub-task details ride
 * along as strings or JSONArray records.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONArray;
import org.json.JSONException;

public class TX_COLABO2_COMMT_U101_REQ extends TxMessage {
	/**
	 * The constructor always assigns this code to mTxNo, whatever txCode is passed in.
	 */
	public static final String txCodeU101 	 	  			 		= "COLABO2_COMMT_U101";
	
	/**
	 * Most positions are static, shared by all instances and reassigned on each construction.
	 * commtTitleIndex, taskRecIndex, screenNoIndex, rangeTypeIndex and subTaskRecIndex are
	 * per-instance.
	 */
	private static int colaboSrnoIndex;
	private static int colaboCommtSrnoIndex;
	private static int userIdIndex;
	private static int registerDttmIndex;
	private static int contentIndex;
	
	private int commtTitleIndex;
	private static int fileRecIndex;
	private static int imageFileRecIndex;
	private static int objectContentNameIndex;

	private static int commtEditorRecIndex;
	private static int commtAttachRecIndex;
	
	private static int previewContentIndex;
	private static int previewGbIndex;
	private static int previewImageIndex;
	private static int previewLinkIndex;
	private static int previewTitleIndex;
	private static int previewTypeIndex;
	private static int previewVideoIndex;
	
	private static int todoYnIndex;
	private static int todoTitleIndex;
	private static int todoRecIndex;
	
	private static int schdRecIndex ;
	private int taskRecIndex	;
	private int screenNoIndex ;

	private int rangeTypeIndex ;
	
	private int subTaskRecIndex;	//하위업무
	
	public TX_COLABO2_COMMT_U101_REQ(Activity activity, String txCode) throws Exception 
	{
		// The txCode argument is not used here; it only reaches initSendMessage below.
		mTxNo	 			= TX_COLABO2_COMMT_U101_REQ.txCodeU101;	
		mLayout 			= new TxRecord();
		
		colaboSrnoIndex			= mLayout.addField(new TxField("COLABO_SRNO",  		"콜라보 일련번호"));
		colaboCommtSrnoIndex	= mLayout.addField(new TxField("COLABO_COMMT_SRNO",	"콜라보 답글 일련번호"));
		userIdIndex 			= mLayout.addField(new TxField("USER_ID",      		"사용자ID"));
		registerDttmIndex		= mLayout.addField(new TxField("RGSN_DTTM",   	   	"등록일시"));
		contentIndex			= mLayout.addField(new TxField("CNTN", 		  	   	"콜라보 답글 내용"));
		commtTitleIndex			= mLayout.addField(new TxField("COMMT_TTL", 		"제목"));
		fileRecIndex			= mLayout.addField(new TxField("FILE_REC",     		"첨부파일 목록"));
		imageFileRecIndex		= mLayout.addField(new TxField("IMG_FILE_REC",     	"이미지파일 목록"));
		objectContentNameIndex	= mLayout.addField(new TxField("OBJ_CNTN_NM",		"컨텐츠명"));		
		commtEditorRecIndex		= mLayout.addField(new TxField("COMMT_EDITOR_REC",  "이미지 첨부파일 목록"));
		commtAttachRecIndex		= mLayout.addField(new TxField("COMMT_ATCH_REC",  	"첨부파일 목록"));
		
		//미리보기 리스트 
		previewContentIndex		= mLayout.addField(new TxField("PREVIEW_CNTN", 		"미리보기 내용"));
		previewGbIndex			= mLayout.addField(new TxField("PREVIEW_GB", 		"미리보기 구분"));
		previewImageIndex		= mLayout.addField(new TxField("PREVIEW_IMG", 		"미리보기 이미지"));
		previewLinkIndex		= mLayout.addField(new TxField("PREVIEW_LINK", 		"미리보기 링크"));
		previewTitleIndex		= mLayout.addField(new TxField("PREVIEW_TTL", 		"미리보기 제목"));
		previewTypeIndex		= mLayout.addField(new TxField("PREVIEW_TYPE", 		"미리보기 타입"));
		previewVideoIndex		= mLayout.addField(new TxField("PREVIEW_VIDEO", 	"미리보기 동영상 링크"));
		
		//할일등록
		todoYnIndex				= mLayout.addField(new TxField("TODO_YN", 			"할일 등록 유무"));
		todoTitleIndex			= mLayout.addField(new TxField("TODO_TTL", 			"할일 제목"));
		todoRecIndex			= mLayout.addField(new TxField("TODO_REC", 			"할일 항목 목록"));
		
		// 일정등록
		schdRecIndex			= mLayout.addField(new TxField("SCHD_REC", 			"일정 항목 목록"));
		
		// 업무 등록
		taskRecIndex			= mLayout.addField(new TxField("TASK_REC", 			"업무 목록"));
		screenNoIndex			= mLayout.addField(new TxField("SCRN_NO", 			"화면 번호"));

		//범위 타입
		rangeTypeIndex			= mLayout.addField(new TxField("RANGE_TYPE", 		"범위 타입"));
		
		//하위업무 등록
		subTaskRecIndex			= mLayout.addField(new TxField("SUBTASK_REC", 		"업무 레코드"));
		
		super.initSendMessage(activity, txCode);		
		// Runs after initSendMessage, so every new request already holds "mobile" under
		// OBJ_CNTN_NM. The setter is private, so callers have no way to change that value.
		setObjectContentName("mobile");
	}
	
	private void setObjectContentName(String objectContentName) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(objectContentNameIndex).getId(), objectContentName);	
	}
	
	public void setTodoRecs(JSONArray todoRecs) throws JSONException, Exception {	
		this.mSendMessage.put(mLayout.getField(todoRecIndex).getId(), todoRecs);  
	}

	public void setTodoTitle(String todoTitle) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(todoTitleIndex).getId(), todoTitle);	
	}

	/**
	 * This class does not check the flag against the to-do title or records.
	 */
	public void setTodoYn(String todoYn) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(todoYnIndex).getId(), todoYn);	
	}

	public void setUserId(String userId) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(userIdIndex).getId(), userId);	
	}

	//////////////////////////////////////////////////////////////////////////////
	// Getter Section
	//////////////////////////////////////////////////////////////////////////////
	// content
	public String getContent() throws Exception {	
		// The cast assumes setContent stored a String; a value of any other type makes it throw
		// ClassCastException.
		return (String)this.mSendMessage.get(mLayout.getField(contentIndex).getId());
	}
	// collaboCommtSrno
	public String getColaboCommtSrno() throws Exception {	
		// Reads back whatever setColaboCommtSrno stored, using the same String cast.
		return (String)this.mSendMessage.get(mLayout.getField(colaboCommtSrnoIndex).getId());
	}
	// collaboSrno	
	public String getColaboSrno() throws Exception {	
		// Reads the collaboration serial number set by setColaboSrno.
		return (String)this.mSendMessage.get(mLayout.getField(colaboSrnoIndex).getId());
	}
	public String getUserId() throws Exception {	
		// Returns the user id stored by setUserId, cast to String.
		return (String)this.mSendMessage.get(mLayout.getField(userIdIndex).getId());
	}
	
	//////////////////////////////////////////////////////////////////////////////
	// Setter Section
	//////////////////////////////////////////////////////////////////////////////
	// content
	public void setContent(String content) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(contentIndex).getId(), content);	
	}

	/**
	 * Stores the reply serial number that getColaboCommtSrno later reads back.
	 */
	public void setColaboCommtSrno(String colaboCommtSrno) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(colaboCommtSrnoIndex).getId(), colaboCommtSrno);
	}
	
	/**
	 * The parameter is the collaboration serial number and goes under COLABO_SRNO.
	 */
	public void setColaboSrno(String string) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(colaboSrnoIndex).getId(), string);
	}

	public void setCommtTitle(String commtTitle) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(commtTitleIndex).getId(), commtTitle);
	}
	
	/**
	 * FILE_REC and IMG_FILE_REC are separate from COMMT_EDITOR_REC and COMMT_ATCH_REC, and each
	 * setter fills only its own field.
	 */
	public void setFileRecs(JSONArray fileRecs)  throws JSONException, Exception {	
		this.mSendMessage.put(mLayout.getField(fileRecIndex).getId(), fileRecs);  
	}
	public void setImageFileRecs(JSONArray imageFileRecs)  throws JSONException, Exception {	
		this.mSendMessage.put(mLayout.getField(imageFileRecIndex).getId(), imageFileRecs);  
	}
	public void setCommtEditorRecs(JSONArray commtEditorRecs)  throws JSONException, Exception {	
		this.mSendMessage.put(mLayout.getField(commtEditorRecIndex).getId(), commtEditorRecs);  
	}
	/**
	 * Stores the given array under COMMT_ATCH_REC. Editor records are set only through
	 * setCommtEditorRecs.
	 */
	public void setCommtAttachRecs(JSONArray commtEditorRecs)  throws JSONException, Exception {	
		this.mSendMessage.put(mLayout.getField(commtAttachRecIndex).getId(), commtEditorRecs);  
	}
	
	/**
	 * Each of the seven preview setters fills one string field. Nothing here ties them together,
	 * so any subset of them can be set.
	 */
	public void setPreviewContent(String previewContent) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(previewContentIndex).getId(), previewContent);	
	}
	public void setPreviewGb(String previewGb) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(previewGbIndex).getId(), previewGb);	
	}
	public void setPreviewImage(String previewImage) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(previewImageIndex).getId(), previewImage);	
	}
	public void setPreviewLink(String previewLink) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(previewLinkIndex).getId(), previewLink);	
	}
	public void setPreviewTitle(String previewTitle) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(previewTitleIndex).getId(), previewTitle);	
	}
	public void setPreviewType(String previewType) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(previewTypeIndex).getId(), previewType);	
	}
	public void setPreviewVideo(String previewVideo) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(previewVideoIndex).getId(), previewVideo);	
	}
	
	/**
	 * RANGE_TYPE is a plain string, and the range values it accepts are not checked here.
	 */
	public void setRangeType(String rangeType) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(rangeTypeIndex).getId(), rangeType);	
	}
	/**
	 * The registration date and time is passed as a preformatted string, and no date parsing
	 * happens here.
	 */
	public void setRegisterDttm(String registerDttm) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(registerDttmIndex).getId(), registerDttm);	
	}
	/**
	 * Schedule items are sent as a JSONArray under SCHD_REC.
	 */
	public void setSchdRecs(JSONArray schdRecs)  throws JSONException, Exception {	
		this.mSendMessage.put(mLayout.getField(schdRecIndex).getId(), schdRecs);  
	}
	/**
	 * SCRN_NO is kept in an instance index, as are the task, range and sub-task fields.
	 */
	public void setScreenNo(String screenNo) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(screenNoIndex).getId(), screenNo);	
	}
	/**
	 * Sub-task records go under SUBTASK_REC, separate from the task list set by setTaskRecs.
	 */
	public void setSubTaskRecs(JSONArray subTaskRecs)  throws JSONException, Exception {	
		this.mSendMessage.put(mLayout.getField(subTaskRecIndex).getId(), subTaskRecs);  
	}
	public void setTaskRecs(JSONArray taskRecs)  throws JSONException, Exception {	
		this.mSendMessage.put(mLayout.getField(taskRecIndex).getId(), taskRecs);  
	}
}
