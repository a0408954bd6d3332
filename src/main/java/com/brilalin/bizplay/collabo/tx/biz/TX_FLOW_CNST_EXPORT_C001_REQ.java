/*
 * Builds the outgoing FLOW_CNST_EXPORT_C001 request from five string values. The constructor sets
 * the transaction number, registers the keys in a new layout and then calls initSendMessage. Each
 * setter afterwards puts its argument into mSendMessage under the key found through its stored
 * index. The setters may run in any order, but only after construction.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_CNST_EXPORT_C001_REQ extends TxMessage
{
    /** 트랜젝션 네임 */
    public static final String TX_NO = "FLOW_CNST_EXPORT_C001";
    
    /**
     * Each is set once in the constructor from addField's return value and read by the setters to
     * find its key.
     */
    private int userIdIndex;
    private int rgsnDttmIndex;
    private int colaboSrnoIndex;
    private int colaboCommtSrnoIndex;
    private int duidIndex;
    
    
    public TX_FLOW_CNST_EXPORT_C001_REQ(Context act, String name) throws Exception
    {
        mTxNo = TX_NO;
        
        mLayout = new TxRecord();
        
        userIdIndex      = mLayout.addField( new TxField( "USER_ID",	 "사용자ID" ));
        rgsnDttmIndex    = mLayout.addField( new TxField( "RGSN_DTTM",	 "등록일시" ));
        colaboSrnoIndex  = mLayout.addField( new TxField( "COLABO_SRNO",	 "콜라보 일련번호" ));
        colaboCommtSrnoIndex  = mLayout.addField( new TxField( "COLABO_COMMT_SRNO",	 "콜라보 댓글 일련번호" ));
        duidIndex		 = mLayout.addField( new TxField( "DUID",	 "장치ID" ));
        
        // Called after every key is registered. The setters write into the send message this call
        // prepares.
        super.initSendMessage(act, name);
    }



    public void setColaboCommtSrno(String colaboCommtSrno) throws JSONException, Exception
    {
        mSendMessage.put(mLayout.getField(colaboCommtSrnoIndex).getId(), colaboCommtSrno);
    }
    
    
    
    public void setColaboSrno(String colaboSrno) throws JSONException, Exception
    {
        mSendMessage.put(mLayout.getField(colaboSrnoIndex).getId(), colaboSrno);
    }
    
    
    
    /**
     * The argument is named duiId, but it is stored under the index of the DUID key like the other
     * values.
     */
    public void setDuid(String duiId) throws JSONException, Exception
    {
        mSendMessage.put(mLayout.getField(duidIndex).getId(), duiId);
    }
    
    
    
    public void setRgsnDttm(String rgsnDttm) throws JSONException, Exception
    {
        mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), rgsnDttm);
    }
    
    
    
    public void setUserId(String userId) throws JSONException, Exception
    {
        mSendMessage.put(mLayout.getField(userIdIndex).getId(), userId);
    }
    
}
