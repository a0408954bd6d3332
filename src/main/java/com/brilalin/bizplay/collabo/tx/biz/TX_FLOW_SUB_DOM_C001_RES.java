/*
 * Reads the response of transaction FLOW_SUB_DOM_C001, which carries only an error code and
 * message: the constructor registers both fields and passes the received object to
 * initRecvMessage, and each getter reads its value back with getString.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_SUB_DOM_C001_RES extends TxMessage 
{

	private int errCdField;   //에러 코드
	
	private int errMsgField;   //에러 메시지
    

	public TX_FLOW_SUB_DOM_C001_RES(Activity activity, Object object, String txNo) throws Exception 
	{
	
        // Set to the literal, so the txNo argument affects only initRecvMessage.
        mTxNo = "FLOW_SUB_DOM_C001";
        mLayout  = new TxRecord();    
        errCdField = mLayout.addField(new TxField( "ERR_CD", "에러 코드" ));
        errMsgField = mLayout.addField(new TxField( "ERR_MSG", "에러 메시지" ));
    
	    super.initRecvMessage(activity, object, txNo);   
	}


	public String getErrCd() throws JSONException, Exception 	
	{
    	return getString(mLayout.getField(errCdField).getId());
	}
    
	public String getErrMsg() throws JSONException, Exception 	
	{
    	return getString(mLayout.getField(errMsgField).getId());
	}
    
}
