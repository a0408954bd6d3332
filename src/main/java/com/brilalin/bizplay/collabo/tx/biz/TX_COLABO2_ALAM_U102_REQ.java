/*
 * Builds the COLABO2_ALAM_U102 request with USER_ID, RGSN_DTTM and COLABO_SRNO. The three setters
 * put strings into mSendMessage under each field's id, and only USER_ID has a getter.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_ALAM_U102_REQ extends TxMessage
{
	public static final String	txNo	= "COLABO2_ALAM_U102";

	private static int rgsnDttmField = 0;
	private static int colaboSrnoField = 0;
	private static int userIdField = 0;

	public TX_COLABO2_ALAM_U102_REQ( Activity activity, String tempNo ) throws Exception
	{
		mTxNo = "COLABO2_ALAM_U102";
		mLayout = new TxRecord();
		userIdField = mLayout.addField(new TxField("USER_ID","사용자ID"));
		rgsnDttmField = mLayout.addField( new TxField( "RGSN_DTTM", "등록일시" ) );
		// COLABO_SRNO is labelled here as the project room serial number; it is registered last,
		// and its index is kept in colaboSrnoField for setColaboSrno.
		colaboSrnoField = mLayout.addField( new TxField( "COLABO_SRNO", "프로젝트 방 일련번호" ) );

		super.initSendMessage( activity, tempNo );
	}

	/**
	 * Casts the stored value to String, returning what setUserId put under the USER_ID key.
	 */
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
