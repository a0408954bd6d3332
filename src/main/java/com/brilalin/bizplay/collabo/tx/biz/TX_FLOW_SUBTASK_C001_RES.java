/*
 * Reads the response of transaction FLOW_SUBTASK_C001: the constructor registers two fields, then
 * passes the received object to initRecvMessage, and each getter reads one value back with
 * getString under its field's id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_SUBTASK_C001_RES extends TxMessage 
{

	private int taskSrnoField;   //업무 일련번호
	
	private int colaboCommtSrnoField;   //COLABO_COMMT_SRNO
    

	public TX_FLOW_SUBTASK_C001_RES(Activity activity, Object object, String txNo) throws Exception 
	{
	
        // Fixed to the literal whatever txNo the caller passes; that argument only goes on to
        // initRecvMessage.
        mTxNo = "FLOW_SUBTASK_C001";
        mLayout  = new TxRecord();    
        taskSrnoField = mLayout.addField(new TxField( "TASK_SRNO", "업무 일련번호" ));
        colaboCommtSrnoField = mLayout.addField(new TxField( "COLABO_COMMT_SRNO", "COLABO_COMMT_SRNO" ));
    
	    super.initRecvMessage(activity, object, txNo);   
	}


	public String getColaboCommtSrno() throws JSONException, Exception 	
	{
    	return getString(mLayout.getField(colaboCommtSrnoField).getId());
	}
    
	public String getTaskSrno() throws JSONException, Exception 	
	{
    	return getString(mLayout.getField(taskSrnoField).getId());
	}
    
}
