/*
 * Builds the request for transaction FLOW_SUB_DOM_R001, whose layout holds a single sub domain
 * field that setSubDom writes into mSendMessage after the constructor has run initSendMessage.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_SUB_DOM_R001_REQ extends TxMessage 
{
	public static final String txNo = "FLOW_SUB_DOM_R001";
    
    private int subDomField;   //서브 도메인
    

	public TX_FLOW_SUB_DOM_R001_REQ(Activity activity, String userId) throws Exception 
	{	
        mTxNo = txNo;
	
        mLayout  = new TxRecord();    
        // The only field, so subDomField keeps whatever addField returns for the first entry.
        subDomField = mLayout.addField(new TxField( "SUB_DOM", "서브 도메인" ));
    
	    super.initSendMessage(activity, userId);   
	}


	public void setSubDom(String value) throws JSONException, Exception
	{
        mSendMessage.put(mLayout.getField(subDomField).getId(), value);
    }
    
}
