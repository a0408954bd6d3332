/*
 * Reads the COLABO2_ALAM_L105 response. A two-field layout, BADGE_CNT and COLABO_SRNO, is built
 * before initRecvMessage, and each getter returns getString for that field's id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_ALAM_L105_RES extends TxMessage
{
	private static int badgeCntField = 0;
	private static int colaboSrnoField = 0;

	public TX_COLABO2_ALAM_L105_RES( Activity activity, Object rcvMessage, String tempNo ) throws Exception
	{
		mTxNo = "COLABO2_ALAM_L105";

		mLayout = new TxRecord();
		badgeCntField = mLayout.addField( new TxField( "BADGE_CNT", "읽지않은건수" ) );
		colaboSrnoField = mLayout.addField( new TxField( "COLABO_SRNO", "프로젝트일련번호" ) );

		super.initRecvMessage( activity, rcvMessage, tempNo );
	}

	/**
	 * The count arrives as a string; any caller needing a number must parse it.
	 */
	public String getBadgeCnt() throws JSONException, Exception
	{
		return getString( mLayout.getField( badgeCntField ).getId() );
	}

	public String getColaboSrno() throws JSONException, Exception
	{
		return getString( mLayout.getField( colaboSrnoField ).getId() );
	}
}
