/*
 * Wraps the COLABO_C106 response, which carries only the collaboration serial number. The
 * constructor registers COLABO_SRNO in a new layout before calling initRecvMessage. getColaboSrno
 * then reads that key back as a string through getString.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 콜라보 주요보관함등록 수신
 *
 */
public class TX_COLABO_C106_RES extends TxMessage {
	// 레코드 필드 인덱스
	private static int colaboSrnoIndex;
	
	public TX_COLABO_C106_RES( Context context, Object respMessage, String mocaYn ) throws Exception {
		mTxNo   = "COLABO_C106";
		
		mLayout	= new TxRecord();
		
		colaboSrnoIndex = mLayout.addField( new TxField( "COLABO_SRNO", "콜라보 일련번호" ) );
		
		super.initRecvMessage( context, respMessage, mocaYn );		
	}
	
	/**
	 * 일련번호 getter
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getColaboSrno() throws JSONException, Exception{
		return getString( mLayout.getField( colaboSrnoIndex ).getId() );
	}
}
