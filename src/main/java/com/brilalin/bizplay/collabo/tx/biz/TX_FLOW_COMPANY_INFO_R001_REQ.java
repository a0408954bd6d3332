/*
 * Builds the one-field FLOW_COMPANY_INFO_R001 request: the constructor registers SUB_DOM_NM and
 * prepares the send message, and setSubDomNm writes the value under that key.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_COMPANY_INFO_R001_REQ extends TxMessage
{
    /** 트랜젝션 네임 */
    public static final String TX_NO = "FLOW_COMPANY_INFO_R001";
    
    private int subDomNmIndex;
    
    public TX_FLOW_COMPANY_INFO_R001_REQ(Context act, String name) throws Exception
    {
        mTxNo = TX_NO;
        
        mLayout = new TxRecord();
        
        subDomNmIndex      = mLayout.addField( new TxField( "SUB_DOM_NM",	 "사용자ID" ));
        
        super.initSendMessage(act, name);
    }



    /**
     * Must be called after construction, since it writes into the send message that
     * initSendMessage prepared.
     */
    public void setSubDomNm(String subDomNm) throws JSONException, Exception
    {
        mSendMessage.put(mLayout.getField(subDomNmIndex).getId(), subDomNm);
    }
    
    
}
