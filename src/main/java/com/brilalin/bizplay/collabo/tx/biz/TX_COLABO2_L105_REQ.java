/*
 * Builds the outgoing COLABO2_L105 search request. The constructor registers twelve keys in a new
 * TxRecord and then calls initSendMessage with the caller and appId. Each setter writes a String
 * into mSendMessage under the key for its stored handle. Each getter reads that key back with an
 * unchecked cast to String. Values can only be set once construction has finished, and
 * TX_COLABO2_L105_RES reads messages for the same transaction number.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 협업방 검색
 */
public class TX_COLABO2_L105_REQ extends TxMessage
{
	/**
	 * This public constant is copied into mTxNo by the constructor and matches the literal that
	 * TX_COLABO2_L105_RES assigns.
	 */
	public final static String txNo = "COLABO2_L105";

	/**
	 * These are static, so every instance shares them and each constructor call rewrites them with
	 * the handles addField returns.
	 */
	private static int userIdField;
	private static int registrationDateTimeField;
	private static int searchWordField;
	private static int searchTypeField;
	private static int searchStartDateField;
	private static int searchEndDateField;
	private static int colaboFieldKindField;
	private static int colaboFieldSrnoField;
	private static int pageSizeField;
	private static int pageNoField;
	/**
	 * Unlike the others, this handle belongs to the instance, and only setScreenNo writes SCRN_NO.
	 */
	private int screenNoField;
	private static int colaboSrnoField;

	public TX_COLABO2_L105_REQ(Activity caller, String appId) throws Exception
	{
		mTxNo                   = txNo;
		mLayout                 = new TxRecord();
		userIdField             = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		registrationDateTimeField     = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		searchWordField         = mLayout.addField(new TxField("SRCH_WORD", "검색어"));
		searchTypeField         = mLayout.addField(new TxField("SRCH_GB", ""));
		searchStartDateField    = mLayout.addField(new TxField("STTG_DT", "검색시작일자"));
		searchEndDateField      = mLayout.addField(new TxField("FNSH_DT", "검색종료일자"));
		colaboFieldKindField    = mLayout.addField(new TxField("COLABO_FLD_KIND", "COLABO_FLD_KIND"));
		colaboFieldSrnoField    = mLayout.addField(new TxField("COLABO_FLD_SRNO", "COLABO_FLD_SRNO"));
		pageSizeField           = mLayout.addField(new TxField("PG_PER_CNT", "페이지당 요청건수"));
		pageNoField             = mLayout.addField(new TxField("PG_NO", "요청페이지"));
		// The order of the addField calls below decides registration order, not the order of the
		// field declarations, so COLABO_SRNO is registered before SCRN_NO.
		colaboSrnoField             = mLayout.addField(new TxField("COLABO_SRNO", "프로젝트방 일련번호"));
		screenNoField             = mLayout.addField(new TxField("SCRN_NO", "화면 번호"));

		// This runs after all twelve keys exist. The accessors below use mSendMessage, which this
		// class never assigns itself.
		initSendMessage(caller, appId);
	}
	
	public String getColaboFieldKind() throws Exception
	{
		// Casts the stored value to String. Every setter here stores a String, but any other kind
		// of value put under this key would fail the cast.
		return (String) mSendMessage.get(mLayout.getField(colaboFieldKindField).getId());
	}
	
	public String getColaboFieldSrno() throws Exception
	{
		return (String) mSendMessage.get(mLayout.getField(colaboFieldSrnoField).getId());
	}

	public String getColaboSrno() throws Exception
	{
		return (String) mSendMessage.get(mLayout.getField(colaboSrnoField).getId());
	}
	
	public String getSearchEndDate() throws Exception
	{
		return (String) mSendMessage.get(mLayout.getField(searchEndDateField).getId());
	}

	/**
	 * PG_NO is held as text, so page 2 is set and read back as "2".
	 */
	public String getPageNo() throws Exception
	{
		return (String) mSendMessage.get(mLayout.getField(pageNoField).getId());
	}

	public String getPageSize() throws Exception
	{
		return (String) mSendMessage.get(mLayout.getField(pageSizeField).getId());
	}
	
	public String getRegistrationDateTime() throws Exception
	{
		return (String) mSendMessage.get(mLayout.getField(registrationDateTimeField).getId());
	}
	
	public String getSearchType() throws Exception
	{
		return (String) mSendMessage.get(mLayout.getField(searchTypeField).getId());
	}
	
	public String getSearchWord() throws Exception
	{
		return (String) mSendMessage.get(mLayout.getField(searchWordField).getId());
	}

	public String getSearchStartDate() throws Exception
	{
		return (String) mSendMessage.get(mLayout.getField(searchStartDateField).getId());
	}

	public String getUserId() throws Exception
	{
		return (String) mSendMessage.get(mLayout.getField(userIdField).getId());
	}

	/**
	 * Each setter writes only its own key, and keys that are never set get no default here.
	 */
	public void setColaboFieldKind(String value) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(colaboFieldKindField).getId(), value);
	}

	public void setColaboFieldSrno(String value) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(colaboFieldSrnoField).getId(), value);
	}

	public void setColaboSrno(String value) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(colaboSrnoField).getId(), value);
	}

	public void setSearchEndDate(String value) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(searchEndDateField).getId(), value);
	}

	public void setPageNo(String value) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(pageNoField).getId(), value);
	}

	/**
	 * PG_PER_CNT is text as well, so pass the count as a string, such as "20".
	 */
	public void setPageSize(String value) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(pageSizeField).getId(), value);
	}

	public void setRegistrationDateTime(String value) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(registrationDateTimeField).getId(), value);
	}

	/**
	 * SCRN_NO can only be written through this class, since no matching getter reads it back.
	 */
	public void setScreenNo(String value) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(screenNoField).getId(), value);
	}

	public void setSearchType(String value) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(searchTypeField).getId(), value);
	}

	public void setSearchWord(String value) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(searchWordField).getId(), value);
	}

	public void setSearchStartDate(String value) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(searchStartDateField).getId(), value);
	}

	public void setUserId(String value) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(userIdField).getId(), value);
	}

}
