/*
 * Assembles the request for transaction FLOW_SUBTASK_U001 from four string values and one
 * JSONArray. The constructor fixes the transaction code, registers five fields in a new TxRecord
 * keeping the ints addField returns, and then calls initSendMessage. Setters map those ints back
 * to fields with getField and put the value into mSendMessage under the field's id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONArray;
import org.json.JSONException;

public class TX_FLOW_SUBTASK_U001_REQ extends TxMessage 
{
	public static final String txNo = "FLOW_SUBTASK_U001";
    
    private int userIdField;   //사용자ID
    
    private int rgsnDttmField;   //등록일시
    
    private int colaboSrnoField;   //프로젝트번호
    
    private int colaboCommtSrnoField;   //프로젝트일련번호
    
    private int taskRecField;   //하위업무 레코드
    

	public TX_FLOW_SUBTASK_U001_REQ(Activity activity, String userId) throws Exception 
	{	
        mTxNo = txNo;
	
        mLayout  = new TxRecord();    
        userIdField = mLayout.addField(new TxField( "USER_ID", "사용자ID" ));
        rgsnDttmField = mLayout.addField(new TxField( "RGSN_DTTM", "등록일시" ));
        colaboSrnoField = mLayout.addField(new TxField( "COLABO_SRNO", "프로젝트번호" ));
        colaboCommtSrnoField = mLayout.addField(new TxField( "COLABO_COMMT_SRNO", "프로젝트일련번호" ));
        // Registered as TASK_REC, not SUBTASK_REC as in FLOW_SUBTASK_C001, though both carry the
        // same description.
        taskRecField = mLayout.addField(new TxField( "TASK_REC", "하위업무 레코드" ));
    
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
	 * The array is put as one value and its entries are not read here, so an empty array goes in
	 * just as it is.
	 */
	public void setTaskRec(JSONArray array) throws JSONException, Exception
	{
        mSendMessage.put(mLayout.getField(taskRecField).getId(), array);
    }
    
	public void setUserId(String value) throws JSONException, Exception
	{
        mSendMessage.put(mLayout.getField(userIdField).getId(), value);
    }
    
}
