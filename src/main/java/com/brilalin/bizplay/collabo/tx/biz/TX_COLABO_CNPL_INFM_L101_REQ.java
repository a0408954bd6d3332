/*
 * Builds the outgoing CNPL_INFM_L101 contact synchronisation request. The constructor registers
 * user ID, registration time and two synchronisation times in a new layout, then calls
 * initSendMessage. The four setters put strings into mSendMessage under those field ids. There are
 * no getters, so values can be written but not read back through this class.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 연락처동기화
 *
 */
public class TX_COLABO_CNPL_INFM_L101_REQ extends TxMessage {
	// 전문번호
	public static final String txNo = "CNPL_INFM_L101";
	// 레코드 필드 인덱스
	private static int userIdIndex;
	private static int registeredDttmIndex;
	private static int cnplSnchDttmIndex;
	private static int userCnplSnchDttmIndex;

	public TX_COLABO_CNPL_INFM_L101_REQ( Activity activity, String mocaYn ) throws Exception {
		mTxNo = txNo;
		
		mLayout	= new TxRecord();
		
		userIdIndex                = mLayout.addField( new TxField( "USER_ID",       "사용자ID" ) );
		registeredDttmIndex        = mLayout.addField( new TxField( "RGSN_DTTM",     "등록일시" ) );
		// CNPL_SNCH_DTTM and USER_CNPL_SNCH_DTTM share a label but are distinct keys.
		// setCnplSnchDttm writes the first and setUserCnplSnchDttm the second.
		cnplSnchDttmIndex          = mLayout.addField( new TxField( "CNPL_SNCH_DTTM",   "연락처 동기화 일시" ) );
		userCnplSnchDttmIndex      = mLayout.addField( new TxField( "USER_CNPL_SNCH_DTTM", "연락처 동기화 일시" ) );

		super.initSendMessage( activity, mocaYn );
	}
	
	/**
	 * 연락처동기화일시 setter
	 */
	public void setCnplSnchDttm( String str ) throws JSONException, Exception {
		mSendMessage.put( mLayout.getField( cnplSnchDttmIndex ).getId(), str );
	}
	
	/**
	 * 사용자별연락처동기화일시 setter
	 */
	public void setUserCnplSnchDttm( String str ) throws JSONException, Exception {
		mSendMessage.put( mLayout.getField( userCnplSnchDttmIndex ).getId(), str );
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
