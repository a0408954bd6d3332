/*
 * Builds the COLABO2_ALAM_R101 request with USER_ID and RGSN_DTTM. The setters put strings into
 * mSendMessage under each field's id, and the getters cast them back to String.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_ALAM_R101_REQ extends TxMessage
{
	public static final String	txNo	= "COLABO2_ALAM_R101";

	private static int rgsnDttmField = 0;
	private static int userIdField = 0;

	public TX_COLABO2_ALAM_R101_REQ( Activity activity, String tempNo ) throws Exception
	{
		mTxNo = "COLABO2_ALAM_R101";
		mLayout = new TxRecord();
		userIdField = mLayout.addField(new TxField("USER_ID","사용자ID"));
		rgsnDttmField = mLayout.addField( new TxField( "RGSN_DTTM", "등록일시" ) );

		// Called only after both fields are registered and mTxNo is set, so the send message is
		// initialised with this request's full layout.
		super.initSendMessage( activity, tempNo );
	}

	public String getRgsnDttm() throws Exception
	{
		return ( String ) mSendMessage.get( mLayout.getField( rgsnDttmField ).getId() );
	}

	public String getUserId() throws Exception {
		return (String) mSendMessage.get(mLayout.getField(userIdField).getId());
	}

	public void setRgsnDttm( String value ) throws JSONException, Exception
	{
		mSendMessage.put( mLayout.getField( rgsnDttmField ).getId(), value );
	}
	public void setUserId(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(userIdField).getId(), value);
	}
}
