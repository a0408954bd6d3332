/*
 * Assembles the request for transaction FLOW_SUBTASK_D001 from five string values, one of them a
 * task serial number. The constructor fixes the transaction code, registers the fields in a new
 * TxRecord keeping the ints addField returns, and calls initSendMessage last. Each setter maps its
 * int back to a field with getField and puts the value into mSendMessage under that field's id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_SUBTASK_D001_REQ extends TxMessage 
{
	public static final String txNo = "FLOW_SUBTASK_D001";
    
    private int userIdField;   //사용자ID
    
    private int rgsnDttmField;   //등록일시
    
    private int colaboSrnoField;   //프로젝트번호
    
    private int colaboCommtSrnoField;   //프로젝트일련번호
    
    private int taskSrnoField;   //업무 일련번호
    

	public TX_FLOW_SUBTASK_D001_REQ(Activity activity, String userId) throws Exception 
	{	
        mTxNo = txNo;
	
        mLayout  = new TxRecord();    
        userIdField = mLayout.addField(new TxField( "USER_ID", "사용자ID" ));
        rgsnDttmField = mLayout.addField(new TxField( "RGSN_DTTM", "등록일시" ));
        colaboSrnoField = mLayout.addField(new TxField( "COLABO_SRNO", "프로젝트번호" ));
        colaboCommtSrnoField = mLayout.addField(new TxField( "COLABO_COMMT_SRNO", "프로젝트일련번호" ));
        // This fifth handle holds a single task serial number, where the create and update subtask
        // requests carry a record in the same slot.
        taskSrnoField = mLayout.addField(new TxField( "TASK_SRNO", "업무 일련번호" ));
    
	    super.initSendMessage(activity, userId);   
	}


	public void setColaboCommtSrno(String value) throws JSONException, Exception
	{
        mSendMessage.put(mLayout.getField(colaboCommtSrnoField).getId(), value);
    }
    
	public void setColaboSrno(String value) throws JSONException, Exception
	{
        mSendMessage.put(mLayout.getField(colaboSrnoField).getId(), value);
    }
    
	public void setRgsnDttm(String value) throws JSONException, Exception
	{
        mSendMessage.put(mLayout.getField(rgsnDttmField).getId(), value);
    }
    
	/**
	 * The serial number travels as the caller's string; nothing here parses or checks it.
	 */
	public void setTaskSrno(String value) throws JSONException, Exception
	{
        mSendMessage.put(mLayout.getField(taskSrnoField).getId(), value);
    }
    
	public void setUserId(String value) throws JSONException, Exception
	{
        mSendMessage.put(mLayout.getField(userIdField).getId(), value);
    }
    
}
