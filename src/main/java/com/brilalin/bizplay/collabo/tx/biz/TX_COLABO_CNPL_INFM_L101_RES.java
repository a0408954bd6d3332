/*
 * Wraps the CNPL_INFM_L101 contact synchronisation response. It holds the user ID and sync time as
 * plain strings, plus four nested records for contacts, groups, group links and bookmarks. The
 * constructor registers the six fields, then calls initRecvMessage with the Activity. String
 * getters read through getString. Record getters fetch the nested value with getRecord and wrap it
 * in a new record object built with mContext, so each call returns a separate wrapper.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 콜라보 연락처 동기화 수신
 *
 */
public class TX_COLABO_CNPL_INFM_L101_RES extends TxMessage {
	// 레코드 필드 인덱스
	private static int userIdIndex;
	private static int cnplSnchDttmIndex;
	private static int cnplRecIndex;
	private static int grpRecIndex;
	private static int grpLnknRecIndex;
	private static int bkmkRecIndex;

	public TX_COLABO_CNPL_INFM_L101_RES( Activity activity, Object respMessage, String mocaYn ) throws Exception {
		mTxNo   = "CNPL_INFM_L101";
		
		mLayout	= new TxRecord();
		
		userIdIndex           = mLayout.addField( new TxField( "USER_ID",        "사용자ID" ) );
		// The empty labels give these fields no description; the getters locate them by id alone.
		cnplSnchDttmIndex     = mLayout.addField( new TxField( "CNPL_SNCH_DTTM", "" ) );
		cnplRecIndex          = mLayout.addField( new TxField( "CNPL_REC",       "" ) );
		grpRecIndex           = mLayout.addField( new TxField( "GRP_REC",        "" ) );
		grpLnknRecIndex       = mLayout.addField( new TxField( "GRP_LNKN_REC",   "" ) );
		bkmkRecIndex          = mLayout.addField( new TxField( "BKMK_REC",       "" ) );
		
		super.initRecvMessage( activity, respMessage, mocaYn );		
	}
	
	/**
	 *  북마크 레코드 가져오기
	 * @return TX_COLABO_CNPL_INFM_L101_RES_BKMK_REC 
	 * @throws Exception 
	 * @throws JSONException 
	 */
	public TX_COLABO_CNPL_INFM_L101_RES_BKMK_REC getBkmkRec() throws JSONException, Exception{
		// getRecord yields the nested value as a plain Object. Interpreting its contents is left
		// to the wrapper, which runs its own initRecvMessage on it.
		Object objRec = getRecord( mLayout.getField( bkmkRecIndex ).getId());
		
		// The third argument is this response's mTxNo, which fills the wrapper's mocaYn parameter.
		// Building the wrapper also reassigns that class's static field indices.
		return new TX_COLABO_CNPL_INFM_L101_RES_BKMK_REC( mContext, objRec, mTxNo ); 
	}
	
	/**
	 *  연락처 레코드 가져오기
	 * @return TX_COLABO_CNPL_INFM_L101_RES_CNPL_REC 
	 * @throws Exception 
	 * @throws JSONException 
	 */
	public TX_COLABO_CNPL_INFM_L101_RES_CNPL_REC getCnplRec() throws JSONException, Exception{
		Object objRec = getRecord( mLayout.getField( cnplRecIndex ).getId());
		
		return new TX_COLABO_CNPL_INFM_L101_RES_CNPL_REC( mContext, objRec, mTxNo );
	}
	
	/**
	 *  연락처 동기화일시 가져오기
	 * @return String 
	 * @throws Exception 
	 * @throws JSONException 
	 */
	public String getCnplSnchDttm() throws JSONException, Exception{
		// CNPL_SNCH_DTTM is a plain string field, so it is read directly rather than wrapped like
		// the record fields.
		return getString( mLayout.getField( cnplSnchDttmIndex ).getId());
	}
	
	/**
	 *  그룹연결 레코드 가져오기
	 * @return TX_COLABO_CNPL_INFM_L101_RES_GRP_LNKN_REC 
	 * @throws Exception 
	 * @throws JSONException 
	 */
	public TX_COLABO_CNPL_INFM_L101_RES_GRP_LNKN_REC getGrpLnknRec() throws JSONException, Exception{
		Object objRec = getRecord( mLayout.getField( grpLnknRecIndex ).getId());
		
		return new TX_COLABO_CNPL_INFM_L101_RES_GRP_LNKN_REC( mContext, objRec, mTxNo );
	}
	
	/**
	 *  그룹 레코드 가져오기
	 * @return TX_COLABO_CNPL_INFM_L101_RES_GRP_REC 
	 * @throws Exception 
	 * @throws JSONException 
	 */
	public TX_COLABO_CNPL_INFM_L101_RES_GRP_REC getGrpRec() throws JSONException, Exception{
		Object objRec = getRecord( mLayout.getField( grpRecIndex ).getId());
		
		return new TX_COLABO_CNPL_INFM_L101_RES_GRP_REC( mContext, objRec, mTxNo );		
	}
	
	/**
	 * 사용자ID getter
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getUserId() throws JSONException, Exception{
		return getString( mLayout.getField( userIdIndex ).getId() ); 
	}
}
