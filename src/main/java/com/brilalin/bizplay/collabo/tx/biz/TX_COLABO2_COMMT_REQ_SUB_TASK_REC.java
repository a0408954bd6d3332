/*
 * Builds the request body for a sub-task. The constructor registers nine fields in a new TxRecord,
 * stores each returned position in an instance field, and then calls initSendMessage. Setters
 * resolve their field by that position, take its id, and put the value in mSendMessage. The object
 * carries the same seven fields as the task record request plus GUBUN and TASK_SRNO, and both of
 * those take JSONArray values.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONArray;
import org.json.JSONException;

public class TX_COLABO2_COMMT_REQ_SUB_TASK_REC extends TxMessage 
{
	/**
	 * These are instance fields, unlike the static ones in the schedule record, so each object
	 * keeps the positions its own constructor received.
	 */
	private int taskNameIndex;
	private int startDateIndex;
	private int endDateIndex;
	private int statusIndex;
	private int progressIndex;
	private int priorityIndex;
	private int workerRecIndex;	
	private int divisionIndex;	
	private int taskSrnoIndex;

	public TX_COLABO2_COMMT_REQ_SUB_TASK_REC(Activity activity, String txCode) throws Exception 
	{
		mTxNo = txCode;	
		mLayout = new TxRecord();

		taskNameIndex 	= mLayout.addField(new TxField("TASK_NM", 		"업무명"));
		startDateIndex 	= mLayout.addField(new TxField("START_DT",		"시작일"));
		endDateIndex 	= mLayout.addField(new TxField("END_DT", 			"종료일"));
		statusIndex 	= mLayout.addField(new TxField("STTS", 			"상태"));
		progressIndex 	= mLayout.addField(new TxField("PROGRESS", 		"진척도"));
		priorityIndex 	= mLayout.addField(new TxField("PRIORITY", 		"중요도"));
		workerRecIndex 	= mLayout.addField(new TxField("WORKER_REC", 	"담당자 레코드"));
		divisionIndex 	= mLayout.addField(new TxField("GUBUN", 		"하위업무 구분"));
		taskSrnoIndex 	= mLayout.addField(new TxField("TASK_SRNO", 	"업무 번호"));
		
		// Runs once every field has been registered and its index stored.
		super.initSendMessage(activity, txCode);		
	}
	
	public void setEndDate(String endDate) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(endDateIndex).getId(), endDate);	
	}
	/**
	 * The sub-task division is sent as a JSONArray, not as a single code string.
	 */
	public void setDivision(JSONArray division)  throws JSONException, Exception {	
		this.mSendMessage.put(mLayout.getField(divisionIndex).getId(), division);  
	}
	public void setPriority(String  priority) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(priorityIndex).getId(), priority);	
	}
	public void setProgress(String  progress) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(progressIndex).getId(), progress);	
	}
	public void setStartDate(String startDate) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(startDateIndex).getId(), startDate);	
	}
	public void setStatus(String status) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(statusIndex).getId(), status);	
	}
	public void setTaskName(String  taskName) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(taskNameIndex).getId(), taskName);	
	}
	/**
	 * TASK_SRNO also takes a JSONArray, so one request can carry an array of task numbers.
	 */
	public void setTaskSrno(JSONArray taskSrno)  throws JSONException, Exception {	
		this.mSendMessage.put(mLayout.getField(taskSrnoIndex).getId(), taskSrno);  
	}
	/**
	 * Assignees go in as a JSONArray of records under WORKER_REC.
	 */
	public void setWorkerRecs(JSONArray workerRecs)  throws JSONException, Exception {	
		this.mSendMessage.put(mLayout.getField(workerRecIndex).getId(), workerRecs);  
	}
}
