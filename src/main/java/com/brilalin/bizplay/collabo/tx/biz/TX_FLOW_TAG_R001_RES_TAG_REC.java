/*
 * Reads one TAG_REC entry of a FLOW_TAG_R001 response, a tag name and a count, both returned as
 * strings by getString.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_TAG_R001_RES_TAG_REC extends TxMessage 
{

	private int tagNmField;   //태그명
	
	private int refCntField;   //게시물 건수
    

	public TX_FLOW_TAG_R001_RES_TAG_REC(Context context, Object object, String txNo) throws Exception 
	{
	
        // Unlike the top-level responses, mTxNo takes the txNo argument; from getTagRec that is
        // "FLOW_TAG_R001".
        mTxNo = txNo;
        mLayout  = new TxRecord();    
        tagNmField = mLayout.addField(new TxField( "TAG_NM", "태그명" ));
        refCntField = mLayout.addField(new TxField( "REF_CNT", "게시물 건수" ));
    
	    super.initRecvMessage(context, object, txNo);   
	}


	/**
	 * The count is returned as a string, not a number.
	 */
	public String getRefCnt() throws JSONException, Exception 	
	{
    	return getString(mLayout.getField(refCntField).getId());
	}
    
	public String getTagNm() throws JSONException, Exception 	
	{
    	return getString(mLayout.getField(tagNmField).getId());
	}
    
}
