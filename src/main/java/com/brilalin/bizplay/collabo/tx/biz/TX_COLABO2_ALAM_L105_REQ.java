/*
 * Builds the outgoing COLABO2_ALAM_L105 request. The constructor registers USER_ID, RGSN_DTTM and
 * COLABO_SRNO in a TxRecord, then calls initSendMessage. Afterwards, the setters put values into
 * mSendMessage keyed by each field's id, and the getters read them back.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_ALAM_L105_REQ extends TxMessage
{
	/**
	 * Same string the constructor writes to mTxNo, readable without building an instance.
	 */
	public static final String	txNo	= "COLABO2_ALAM_L105";

	private static int rgsnDttmField = 0;
	private static int colaboSrnoField = 0;
	private static int userIdField = 0;

	public TX_COLABO2_ALAM_L105_REQ( Activity activity, String tempNo ) throws Exception
	{
		mTxNo = "COLABO2_ALAM_L105";
		mLayout = new TxRecord();
		// USER_ID is registered first even though it is declared last; the setters and getters go
		// only through the stored indexes.
		userIdField = mLayout.addField(new TxField("USER_ID","사용자ID"));
		rgsnDttmField = mLayout.addField( new TxField( "RGSN_DTTM", "등록일시" ) );
		colaboSrnoField = mLayout.addField( new TxField( "COLABO_SRNO", "콜라보 일련번호" ) );

		super.initSendMessage( activity, tempNo );
	}

	public String getRgsnDttm() throws Exception
	{
		// Casts the stored value to String, so a non-String value under this key would throw
		// ClassCastException; the setters here only put Strings.
		return ( String ) mSendMessage.get( mLayout.getField( rgsnDttmField ).getId() );
	}
	public String getColaboSrno() throws Exception
	{
		return ( String ) mSendMessage.get( mLayout.getField( colaboSrnoField ).getId() );
	}

	public String getUserId() throws Exception {
		return (String) mSendMessage.get(mLayout.getField(userIdField).getId());
	}

	public void setRgsnDttm( String value ) throws JSONException, Exception
	{
		mSendMessage.put( mLayout.getField( rgsnDttmField ).getId(), value );
	}
	public void setColaboSrno( String value ) throws JSONException, Exception
	{
		mSendMessage.put( mLayout.getField( colaboSrnoField ).getId(), value );
	}
	public void setUserId(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(userIdField).getId(), value);
	}
}
