/*
 * Reads the COLABO2_ALAM_R101 response, exposing NEW_ALAM_CNT and USER_ID as strings through
 * getString on each field's id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_ALAM_R101_RES extends TxMessage
{
	private static int newAlamCntField = 0;					// 신규 알림 건수
	private static int userIdField = 0;					// 사용자ID

	public TX_COLABO2_ALAM_R101_RES( Activity activity, Object rcvMessage, String tempNo ) throws Exception
	{
		mTxNo = "COLABO2_ALAM_R101";

		mLayout = new TxRecord();
		// USER_ID is registered before NEW_ALAM_CNT, though the declarations list them the other
		// way round; only the stored index matters to the getters.
		userIdField = mLayout.addField(new TxField("USER_ID","사용자ID"));
		newAlamCntField = mLayout.addField( new TxField( "NEW_ALAM_CNT", "신규 알림 건수" ) );

		super.initRecvMessage( activity, rcvMessage, tempNo );
	}

	public String getNewAlamCnt() throws JSONException, Exception
	{
		return getString( mLayout.getField( newAlamCntField ).getId() );
	}

	public String getUserId() throws JSONException, Exception
	{
		return getString( mLayout.getField( userIdField ).getId() );
	}

}
