/*
 * Assembles the request for transaction FLOW_SUBTASK_C001 from four string values and one
 * JSONArray. The constructor fixes the transaction code, registers the five fields in a new
 * TxRecord keeping the ints addField returns, and then calls initSendMessage. Setters map those
 * ints back to fields with getField and put the caller's value into mSendMessage under the field's
 * id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONArray;
import org.json.JSONException;

public class TX_FLOW_SUBTASK_C001_REQ extends TxMessage 
{
	public static final String txNo = "FLOW_SUBTASK_C001";
    
    private int userIdField;   //사용자ID
    
    private int rgsnDttmField;   //등록일시
    
    private int colaboSrnoField;   //프로젝트번호
    
    private int colaboCommtSrnoField;   //프로젝트일련번호
    
    private int subtaskRecField;   //하위업무 레코드
    

	public TX_FLOW_SUBTASK_C001_REQ(Activity activity, String userId) throws Exception 
	{	
        mTxNo = txNo;
	
        mLayout  = new TxRecord();    
        userIdField = mLayout.addField(new TxField( "USER_ID", "사용자ID" ));
        rgsnDttmField = mLayout.addField(new TxField( "RGSN_DTTM", "등록일시" ));
        colaboSrnoField = mLayout.addField(new TxField( "COLABO_SRNO", "프로젝트번호" ));
        colaboCommtSrnoField = mLayout.addField(new TxField( "COLABO_COMMT_SRNO", "프로젝트일련번호" ));
        // Registered last; its handle is the only one in this class whose setter takes an array
        // rather than a string.
        subtaskRecField = mLayout.addField(new TxField( "SUBTASK_REC", "하위업무 레코드" ));
    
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
	 * Puts the whole array as one value; its entries are neither read nor checked here, so their
	 * layout is up to the caller.
	 */
	public void setSubtaskRec(JSONArray array) throws JSONException, Exception
	{
        mSendMessage.put(mLayout.getField(subtaskRecField).getId(), array);
    }
    
	public void setUserId(String value) throws JSONException, Exception
	{
        mSendMessage.put(mLayout.getField(userIdField).getId(), value);
    }
    
}
