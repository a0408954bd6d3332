package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 콜라보 연락처 동기화 북마크레코드
 *
 */
public class TX_COLABO_CNPL_INFM_L101_RES_BKMK_REC extends TxMessage {
	// 레코드 필드 인덱스
	private static int userIdntIdIndex;
	private static int cnplSrnoIndex;
	private static int pcsnDsncIndex;
	private static int pcsnDttmIndex;

	/**
	 * One bookmark entry, built by getBkmkRec from the raw record object.
	 */
	public TX_COLABO_CNPL_INFM_L101_RES_BKMK_REC( Context context, Object respMessage, String mocaYn ) throws Exception {
		mTxNo   = "CNPL_INFM_L101";
		
		mLayout	= new TxRecord();
		
		// Descriptions are empty and only the ids matter. The static indexes follow this addField
		// order.
		userIdntIdIndex           = mLayout.addField( new TxField( "USER_IDNT_ID",        "" ) );
		cnplSrnoIndex     = mLayout.addField( new TxField( "CNPL_SRNO", "" ) );
		pcsnDsncIndex          = mLayout.addField( new TxField( "PCSN_DSNC",       "" ) );
		pcsnDttmIndex           = mLayout.addField( new TxField( "PCSN_DTTM",        "" ) );
		
		super.initRecvMessage( context, respMessage, mocaYn );		
	}
	
	/**
	 *  연락처일련번호를 가져오기
	 * @return String 
	 * @throws Exception 
	 * @throws JSONException 
	 */
	public String getCnplSrno() throws JSONException, Exception{
		return getString( mLayout.getField( cnplSrnoIndex ).getId());
	}
	
	/**
	 *  처리구분을 가져오기
	 * @return String 
	 * @throws Exception 
	 * @throws JSONException 
	 */
	public String getPcsnDsnc() throws JSONException, Exception{
		// Returned as raw text. Values are not mapped or checked here.
		return getString( mLayout.getField( pcsnDsncIndex ).getId());
	}
	
	/**
	 * 처리일시를 가져오기
	 * @return String 
	 * @throws Exception 
	 * @throws JSONException 
	 */
	public String getPcsnDttm() throws JSONException, Exception{
		return getString( mLayout.getField( pcsnDttmIndex ).getId());
	}
	
	/**
	 *  이용자ID를 가져오기
	 * @return String 
	 * @throws Exception 
	 * @throws JSONException 
	 */
	public String getUserIdntId() throws JSONException, Exception{
		return getString( mLayout.getField( userIdntIdIndex ).getId());
	}
}
