/*
 * Builds the COLABO2_ATCH_L101 request, a paged search. Besides USER_ID, RGSN_DTTM and
 * COLABO_SRNO, it carries search fields (file type, search type, extension, search text) and the
 * paging fields PG_PER_CNT and PG_NO. The constructor registers all nine fields, then calls
 * initSendMessage. The class offers setters only, each putting a string into mSendMessage under
 * its field's id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_ATCH_L101_REQ extends TxMessage
{
	public static final String	txNo	= "COLABO2_ATCH_L101";

	private static int userIdField = 0;
	private static int rgsnDttmField = 0;
	private static int searchFileTypeField = 0;
	private static int searchTypeField = 0;
	private static int searchEtsField = 0;
	private static int searchTextField = 0;
	private static int pgPerCntField = 0;
	private static int pgNoField = 0;
	private static int colaboSrnoField = 0;

	/**
	 * mTxNo and all nine fields are set before initSendMessage, so the base class initialises with
	 * this request's transaction number and complete layout.
	 */
	public TX_COLABO2_ATCH_L101_REQ( Activity activity, String tempNo ) throws Exception
	{
		mTxNo = "COLABO2_ATCH_L101";
		mLayout = new TxRecord();
		userIdField = mLayout.addField(new TxField("USER_ID","사용자ID"));
		rgsnDttmField = mLayout.addField( new TxField( "RGSN_DTTM", "등록일시" ) );
		searchFileTypeField = mLayout.addField( new TxField( "SEARCH_FILE_TYPE", "검색 파일 종류" ) );
		searchTypeField = mLayout.addField( new TxField( "SEARCH_TYPE", "검색 종류" ) );
		searchEtsField = mLayout.addField( new TxField( "SEARCH_ETS", "검색 확장명" ) );
		searchTextField = mLayout.addField( new TxField( "SEARCH_TEXT", "검색어" ) );
		pgPerCntField = mLayout.addField( new TxField( "PG_PER_CNT", "페이지요청건수" ) );
		pgNoField = mLayout.addField( new TxField( "PG_NO", "페이지번호" ) );
		colaboSrnoField = mLayout.addField( new TxField( "COLABO_SRNO", "프로젝트 방 번호" ) );

		super.initSendMessage( activity, tempNo );
	}

	public void setColaboSrno( String value ) throws JSONException, Exception
	{
		mSendMessage.put( mLayout.getField( colaboSrnoField ).getId(), value );
	}
	/**
	 * Page number and page size go in as strings, for example "1" and "20"; nothing here checks
	 * that they are numeric or positive.
	 */
	public void setPgNo( String value ) throws JSONException, Exception
	{
		mSendMessage.put( mLayout.getField( pgNoField ).getId(), value );
	}
	public void setPgPerCnt( String value ) throws JSONException, Exception
	{
		mSendMessage.put( mLayout.getField( pgPerCntField ).getId(), value );
	}
	public void setRgsnDttm( String value ) throws JSONException, Exception
	{
		mSendMessage.put( mLayout.getField( rgsnDttmField ).getId(), value );
	}
	/**
	 * The extension filter is a plain string stored under SEARCH_ETS; no format is enforced here.
	 */
	public void setSearchEts( String value ) throws JSONException, Exception
	{
		mSendMessage.put( mLayout.getField( searchEtsField ).getId(), value );
	}
	public void setSearchFileType( String value ) throws JSONException, Exception
	{
		mSendMessage.put( mLayout.getField( searchFileTypeField ).getId(), value );
	}
	public void setSearchText( String value ) throws JSONException, Exception
	{
		mSendMessage.put( mLayout.getField( searchTextField ).getId(), value );
	}
	public void setSearchType( String value ) throws JSONException, Exception
	{
		mSendMessage.put( mLayout.getField( searchTypeField ).getId(), value );
	}
	public void setUserId(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(userIdField).getId(), value);
	}
}
