/*
 * Reads the response of transaction FLOW_TAG_R001: NEXT_YN comes back as a string, and the TAG_REC
 * entry is wrapped in its own reader class.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_TAG_R001_RES extends TxMessage 
{

	private int nextYnField;   //다음 여부
	
	private int tagRecField;   //태그 레코드
    

	public TX_FLOW_TAG_R001_RES(Activity activity, Object object, String txNo) throws Exception 
	{
	
        mTxNo = "FLOW_TAG_R001";
        mLayout  = new TxRecord();    
        nextYnField = mLayout.addField(new TxField( "NEXT_YN", "다음 여부" ));
        tagRecField = mLayout.addField(new TxField( "TAG_REC", "태그 레코드" ));
    
	    super.initRecvMessage(activity, object, txNo);   
	}


	public String getNextYn() throws JSONException, Exception 	
	{
    	return getString(mLayout.getField(nextYnField).getId());
	}
    
	public TX_FLOW_TAG_R001_RES_TAG_REC getTagRec() throws JSONException, Exception 	
	{
		// Each call fetches the record with getRecord and builds a new
		// TX_FLOW_TAG_R001_RES_TAG_REC, passing mContext and this message's mTxNo, which is
		// "FLOW_TAG_R001" here.
		Object object = getRecord(mLayout.getField(tagRecField).getId());
	    return new TX_FLOW_TAG_R001_RES_TAG_REC(mContext, object, mTxNo);
	}
    
}
