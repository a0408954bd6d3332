/*
 * Builds the outgoing COLABO_C107 request that sets whether push alarms are used, keyed by user,
 * collaboration serial and SENDIENCE_SRNO. The constructor registers five fields in a new
 * TxRecord, then calls initSendMessage with the Activity acting as the Context. Each setter puts a
 * string into mSendMessage under its field id, and each getter casts the stored value back to
 * String. Of the accessors, only setRegisteredDttm declares checked exceptions.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 콜라보 푸쉬알람사용여부
 *
 */
public class TX_COLABO_C107_REQ extends TxMessage {
	// 전문번호
	public static final String txNo = "COLABO_C107";
	// 레코드 필드 인덱스
	private static int userIdIndex;
	private static int registeredDttmIndex;
	private static int colaboSrnoIndex;
	private static int sendienceSrnoIndex;
	private static int pushAlamYnIndex;

	/**
	 * Takes an Activity rather than a Context, so it can only be built where an Activity is at
	 * hand; the matching response class accepts any Context.
	 */
	public TX_COLABO_C107_REQ( Activity activity, String mocaYn ) throws Exception {
		mTxNo = txNo;
		
		mLayout	= new TxRecord();
		
		userIdIndex          = mLayout.addField( new TxField( 	"USER_ID"		, 	"USER_ID" 		)	);
		registeredDttmIndex  = mLayout.addField( new TxField( 	"RGSN_DTTM"		,	"등록일시"			)	);
		colaboSrnoIndex      = mLayout.addField( new TxField( 	"COLABO_SRNO"	,	"COLABO_SRNO"	)	);
		sendienceSrnoIndex      = mLayout.addField( new TxField( 	"SENDIENCE_SRNO"	,	"SENDIENCE_SRNO"			)	);
		pushAlamYnIndex    = mLayout.addField( new TxField( 	"PUSH_ALAM_YN"	,	"PUSH_ALAM_YN"	)	);
		
		super.initSendMessage( activity, mocaYn );
	}
	
	/**
	 * 콜라보 일련번호 getter 
	 */
	public String getColaboSrno() {
		// A non-String value stored under COLABO_SRNO would make this cast throw
		// ClassCastException.
		return (String) mSendMessage.get( mLayout.getField( colaboSrnoIndex ).getId());
	}
	public String getPushAlamYn() {
		return (String) mSendMessage.get( mLayout.getField( pushAlamYnIndex ).getId());
	}
	public String getSendienceSrno() {
		return (String) mSendMessage.get( mLayout.getField( sendienceSrnoIndex ).getId());
	}
	
	/**
	 * 사용자ID getter 
	 */
	public String getUserId() {
		return (String)mSendMessage.get( mLayout.getField( userIdIndex ).getId() );
	}
	
	/**
	 * 일련번호 setter
	 */
	public void setColaboSrno( String str ) {
		mSendMessage.put( mLayout.getField( colaboSrnoIndex ).getId(), str );
	}
	public void setPushAlamYn( String str ) {
		mSendMessage.put( mLayout.getField( pushAlamYnIndex ).getId(), str );
	}
	
	/**
	 * 등록일시setter
	 */
	public void setRegisteredDttm( String str ) throws JSONException, Exception {
		// The only accessor that declares JSONException and Exception. Callers must handle them
		// here, though the other setters write to mSendMessage the same way.
		mSendMessage.put( mLayout.getField( registeredDttmIndex ).getId(), str );
	}
	public void setSendienceSrno( String str ) {
		mSendMessage.put( mLayout.getField( sendienceSrnoIndex ).getId(), str );
	}
	
	/**
	 * 사용자ID setter
	 */
	public void setUserId( String str ) {
		mSendMessage.put( mLayout.getField( userIdIndex ).getId(), str );
	}
}
