/*
 * Wraps the response to the COLABO2_VIDEO_CONFERENCE_R001 transaction. The constructor registers a
 * single RESULT_MSG field in a new TxRecord layout and then passes the raw response to
 * initRecvMessage. After that, getResultMsg reads the field back through getString, using the id
 * registered at the stored index.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 비디오 컨퍼런스 수신
 *
 */
public class TX_COLABO2_VIDEO_CONFERENCE_R001_RES extends TxMessage {

	private int resultMsgIndex;
	
	public TX_COLABO2_VIDEO_CONFERENCE_R001_RES( Context context,  Object respMessage, String mocaYn ) throws Exception {
		mTxNo = "COLABO2_VIDEO_CONFERENCE_R001";
		
		mLayout	= new TxRecord();
		
		resultMsgIndex = mLayout.addField( new TxField( "RESULT_MSG",  "RESULT_MSG" ) );
		
		super.initRecvMessage( context, respMessage, mocaYn );		
	}
	/**
	 *  결과 메시지 가져오기
	 * @return String 
	 * @throws Exception 
	 * @throws JSONException 
	 */
	public String getResultMsg() throws JSONException, Exception{
		return getString( mLayout.getField( resultMsgIndex ).getId() );
	}
}
