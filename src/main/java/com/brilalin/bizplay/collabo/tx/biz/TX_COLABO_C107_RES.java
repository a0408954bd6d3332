/*
 * Wraps the COLABO_C107 response and reads back its single PUSH_ALAM_YN field. The layout is built
 * with that one field before initRecvMessage runs. getPushAlamYn looks the field up through
 * getString and declares only JSONException.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 콜라보 푸쉬알람사용여부 수신
 *
 */
public class TX_COLABO_C107_RES extends TxMessage {
	// 레코드 필드 인덱스
	private static int pushAlamYnIndex;
	
	public TX_COLABO_C107_RES( Context context, Object respMessage, String mocaYn ) throws Exception {
		mTxNo   = "COLABO_C107";
		
		mLayout	= new TxRecord();
		
		pushAlamYnIndex = mLayout.addField( new TxField( "PUSH_ALAM_YN", "PUSH_ALAM_YN" ) );
		
		super.initRecvMessage( context, respMessage, mocaYn );		
	}
	
	/**
	 * 푸쉬알람사용여부 getter
	 * @throws JSONException 
	 */
	public String getPushAlamYn() throws JSONException {
		return getString( mLayout.getField( pushAlamYnIndex ).getId() );
	}
}
