/*
 * Builds the request body for a task record. Seven fields are registered in a new TxRecord, their
 * positions are kept in instance fields, and initSendMessage runs last. Each setter maps its value
 * to the id of the field at the stored position and puts it in mSendMessage. Every value is a
 * string except the worker records, which travel as a JSONArray.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONArray;
import org.json.JSONException;

public class TX_COLABO2_COMMT_REQ_TASK_REC extends TxMessage 
{
	private int taskNameIndex;
	private int startDateIndex;
	private int endDateIndex;
	private int statusIndex;
	private int progressIndex;
	private int priorityIndex;
	private int workerRecIndex;

	/**
	 * mTxNo is set from the txCode argument, which is also what initSendMessage receives.
	 */
	public TX_COLABO2_COMMT_REQ_TASK_REC(Activity activity, String txCode) throws Exception 
	{
		mTxNo = txCode;	
		mLayout = new TxRecord();

		taskNameIndex 	= mLayout.addField(new TxField("TASK_NM", 		"업무명"));
		startDateIndex 	= mLayout.addField(new TxField("START_DT",		"시작일"));
		endDateIndex 	= mLayout.addField(new TxField("END_DT", 		"종료일"));
		statusIndex 	= mLayout.addField(new TxField("STTS", 			"상태"));
		progressIndex 	= mLayout.addField(new TxField("PROGRESS", 		"진척도"));
		priorityIndex 	= mLayout.addField(new TxField("PRIORITY", 		"중요도"));
		workerRecIndex 	= mLayout.addField(new TxField("WORKER_REC", 	"담당자 레코드"));
		
		

		// Comes after all seven addField calls, so the layout is complete when it runs.
		super.initSendMessage(activity, txCode);		
	}
	
	public void setEndDate(String endDate) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(endDateIndex).getId(), endDate);	
	}
	public void setPriority(String  priority) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(priorityIndex).getId(), priority);	
	}
	/**
	 * Progress is passed as a string, and this class does no range or format check on it.
	 */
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
	public void setWorkerRecs(JSONArray workerRecs)  throws JSONException, Exception {	
		this.mSendMessage.put(mLayout.getField(workerRecIndex).getId(), workerRecs);  
	}
}
