/*
 * Builds the outgoing request for COLABO2_SET_R101 with two fields, USER_ID and RGSN_DTTM. Both
 * are registered on a fresh layout before initSendMessage runs, and each setter then stores its
 * string in mSendMessage under the matching field id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

//=================================================================
//
//	Tx 번호		:COLABO2_SET_R101
//
//=================================================================

public class TX_COLABO2_SET_R101_REQ extends TxMessage
{
		// Tx 번호
		public static final String txNo							= "COLABO2_SET_R101";
		
		/**
		 * Both indices are static, so they are shared by all instances and reset by each
		 * constructor call.
		 */
		private static int userIdFieldIndex;
		private static int rgsnDttmFieldIndex;
		
		public TX_COLABO2_SET_R101_REQ( Activity activity , String sUrl ) throws Exception
		{
			mTxNo = txNo;
			mLayout = new TxRecord();

			
			userIdFieldIndex   = mLayout.addField( new TxField("USER_ID",	    "사용자ID"));
			rgsnDttmFieldIndex = mLayout.addField( new TxField("RGSN_DTTM",	    "등록일시"));
			
			super.initSendMessage( activity , sUrl );
		}
		
		
		/**
		 * Each setter writes only its own key, so the two can be called in either order.
		 */
		public void setRgsnDttm( String value ) throws JSONException, Exception
		{
			mSendMessage.put( mLayout.getField( rgsnDttmFieldIndex ).getId() , value );
		}
		public void setUserId( String value ) throws JSONException, Exception
		{
			mSendMessage.put( mLayout.getField( userIdFieldIndex ).getId() , value );
		}
}
