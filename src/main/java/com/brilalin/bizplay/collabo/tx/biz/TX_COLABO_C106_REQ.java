/*
 * Builds the outgoing COLABO_C106 request that registers a collaboration in the important storage
 * box. It carries user ID, registration time, collaboration serial number and an important flag.
 * The constructor lays out the four fields in a new TxRecord, then calls initSendMessage. Setters
 * put strings into mSendMessage under each field's id, and getters read the same keys back, so a
 * getter returns what the matching setter stored. RGSN_DTTM has a setter but no getter.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 콜라보 주요보관함 등록
 *
 */
public class TX_COLABO_C106_REQ extends TxMessage {
	// 전문번호
	public static final String txNo = "COLABO_C106";
	// 레코드 필드 인덱스
	private static int userIdIndex;
	private static int registeredDttmIndex;
	private static int colaboSrnoIndex;
	private static int importantYnIndex;

	public TX_COLABO_C106_REQ( Context context, String mocaYn ) throws Exception {
		// txNo is a public constant, so the transaction number can be read without building a
		// request.
		mTxNo = txNo;
		
		mLayout	= new TxRecord();
		
		userIdIndex          = mLayout.addField( new TxField( "USER_ID",     "사용자ID" ) );
		registeredDttmIndex  = mLayout.addField( new TxField( "RGSN_DTTM",   "등록일시" ) );
		colaboSrnoIndex      = mLayout.addField( new TxField( "COLABO_SRNO", "콜라보 일련번호" ) );
		importantYnIndex    = mLayout.addField( new TxField( "IMPT_YN", "중요 보관 여부" ) );
		
		// Runs after the layout is complete, so mSendMessage is initialised with all four fields
		// already registered.
		super.initSendMessage( context, mocaYn );
	}
	
	/**
	 * 콜라보 일련번호 getter 
	 */
	public String getColaboSrno() throws Exception {
		// The (String) cast throws ClassCastException if anything other than a String was stored
		// under this key.
		return (String) mSendMessage.get( mLayout.getField( colaboSrnoIndex ).getId());
	}
	public String getImportantYn() throws Exception {
		return (String) mSendMessage.get( mLayout.getField( importantYnIndex ).getId());
	}
	
	/**
	 * 사용자ID getter 
	 */
	public String getUserId() throws Exception {
		return (String)mSendMessage.get( mLayout.getField( userIdIndex ).getId() );
	}
	
	/**
	 * 일련번호 setter
	 */
	public void setColaboSrno( String str ) throws JSONException, Exception {
		mSendMessage.put( mLayout.getField( colaboSrnoIndex ).getId(), str );
	}
	public void setImportantYn( String str ) throws JSONException, Exception {
		mSendMessage.put( mLayout.getField( importantYnIndex ).getId(), str );
	}
	
	/**
	 * 등록일시setter
	 */
	public void setRegisteredDttm( String str ) throws JSONException, Exception {
		mSendMessage.put( mLayout.getField( registeredDttmIndex ).getId(), str );
	}
	
	/**
	 * 사용자ID setter
	 */
	public void setUserId( String str ) throws JSONException, Exception {
		mSendMessage.put( mLayout.getField( userIdIndex ).getId(), str );
	}
}
