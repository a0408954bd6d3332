/*
 * Builds the COLABO2_ALAM_U002 request, which carries USER_ID, RGSN_DTTM and three serial numbers:
 * COLABO_SRNO, COLABO_COMMT_SRNO and COLABO_REMARK_SRNO. The constructor registers these five
 * fields in a TxRecord, then calls initSendMessage. Afterwards, each setter puts a string into
 * mSendMessage under its field's id, and each getter casts the value found there back to String.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_ALAM_U002_REQ extends TxMessage
{
	public static final String	txNo	= "COLABO2_ALAM_U002";

	private static int rgsnDttmField = 0;
	private static int colaboSrnoField = 0;
	private static int colaboCommtSrnoField = 0;
	private static int colaboRemarkSrnoField = 0;
	/**
	 * Like every index here, this is static and reassigned by each constructor call, so all
	 * instances of this class share it.
	 */
	private static int userIdField = 0;

	public TX_COLABO2_ALAM_U002_REQ( Activity activity, String tempNo ) throws Exception
	{
		mTxNo = "COLABO2_ALAM_U002";
		mLayout = new TxRecord();
		// Registration order fixes the indexes: USER_ID, RGSN_DTTM, then the collabo, post and
		// comment serial numbers, per their labels.
		userIdField = mLayout.addField(new TxField("USER_ID","사용자ID"));
		rgsnDttmField = mLayout.addField( new TxField( "RGSN_DTTM", "등록일시" ) );
		colaboSrnoField = mLayout.addField( new TxField( "COLABO_SRNO", "콜라보 일련번호" ) );
		colaboCommtSrnoField = mLayout.addField( new TxField( "COLABO_COMMT_SRNO", "포스트 일련번호" ) );
		colaboRemarkSrnoField = mLayout.addField( new TxField( "COLABO_REMARK_SRNO", "댓글 일련번호" ) );

		super.initSendMessage( activity, tempNo );
	}

	public String getColaboSrno() throws Exception
	{
		// Returns what setColaboSrno stored; the cast means only String values are expected under
		// this key.
		return ( String ) mSendMessage.get( mLayout.getField( colaboSrnoField ).getId() );
	}
	public String getColaboCommtSrno() throws Exception
	{
		return ( String ) mSendMessage.get( mLayout.getField( colaboCommtSrnoField ).getId() );
	}
	public String getColaboRemarkSrno() throws Exception
	{
		return ( String ) mSendMessage.get( mLayout.getField( colaboRemarkSrnoField ).getId() );
	}

	public String getRgsnDttm() throws Exception
    {
        return ( String ) mSendMessage.get( mLayout.getField( rgsnDttmField ).getId() );
    }

    public String getUserId() throws Exception {
        return (String) mSendMessage.get(mLayout.getField(userIdField).getId());
    }

	/**
	 * Each setter resolves its field's id through mLayout and puts the given string under that id
	 * in mSendMessage, independently of the other setters.
	 */
	public void setColaboSrno( String value ) throws JSONException, Exception
	{
		mSendMessage.put( mLayout.getField( colaboSrnoField ).getId(), value );
	}
	public void setColaboCommtSrno( String value ) throws JSONException, Exception
	{
		mSendMessage.put( mLayout.getField( colaboCommtSrnoField ).getId(), value );
	}
	public void setColaboRemarkSrno( String value ) throws JSONException, Exception
	{
		mSendMessage.put( mLayout.getField( colaboRemarkSrnoField ).getId(), value );
	}

	public void setRgsnDttm( String value ) throws JSONException, Exception
	{
		mSendMessage.put( mLayout.getField( rgsnDttmField ).getId(), value );
	}
	public void setUserId(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(userIdField).getId(), value);
	}
}
