/*
 * Assembles the request for transaction FLOW_SCHD_ATD_U002 from five string values. The
 * constructor fixes the transaction code, registers each field in a new TxRecord and keeps the int
 * that addField returns, then hands off to initSendMessage. Each setter turns its kept int back
 * into a field with getField and puts the caller's value into mSendMessage under that field's id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_SCHD_ATD_U002_REQ extends TxMessage 
{
	public static final String txNo = "FLOW_SCHD_ATD_U002";
    
    /**
     * Each int below holds what addField returned and is only read back through getField.
     */
    private int userIdField;   //사용자ID
    
    private int rgsnDttmField;   //등록일시
    
    private int colaboSrnoField;   //프로젝트번호
    
    private int colaboCommtSrnoField;   //프로젝트일련번호
    
    private int statusField;   //참석자 상태
    

	public TX_FLOW_SCHD_ATD_U002_REQ(Activity activity, String userId) throws Exception 
	{	
        mTxNo = txNo;
	
        mLayout  = new TxRecord();    
        userIdField = mLayout.addField(new TxField( "USER_ID", "사용자ID" ));
        rgsnDttmField = mLayout.addField(new TxField( "RGSN_DTTM", "등록일시" ));
        colaboSrnoField = mLayout.addField(new TxField( "COLABO_SRNO", "프로젝트번호" ));
        colaboCommtSrnoField = mLayout.addField(new TxField( "COLABO_COMMT_SRNO", "프로젝트일련번호" ));
        statusField = mLayout.addField(new TxField( "STATUS", "참석자 상태" ));
    
	    // Runs last, so mTxNo and mLayout are already assigned when initSendMessage gets the
	    // activity and user id.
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
    
	public void setStatus(String value) throws JSONException, Exception
	{
        mSendMessage.put(mLayout.getField(statusField).getId(), value);
    }
    
	public void setUserId(String value) throws JSONException, Exception
	{
        mSendMessage.put(mLayout.getField(userIdField).getId(), value);
    }
    
}
