/*
 * Builds the outgoing request for COLABO2_SET_R103 with only the logged-in user id and a
 * registration time. The constructor registers both fields before initSendMessage runs, and the
 * setters store their strings in mSendMessage by field id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

//=================================================================
//
//	Tx 번호		:COLABO2_SET_R103
//
//=================================================================

public class TX_COLABO2_SET_R103_REQ extends TxMessage
{
		// Tx 번호
		public static final String txNo							= "COLABO2_SET_R103";
		
		
		private static int userIdFieldIndex;
		private static int rgsnDttmFieldIndex;
			
		
		public TX_COLABO2_SET_R103_REQ( Activity activity , String sUrl ) throws Exception
		{
			mTxNo = txNo;
			mLayout = new TxRecord();

			
			userIdFieldIndex   = mLayout.addField( new TxField("USER_ID",	      "로그인 사용자ID"));
			rgsnDttmFieldIndex = mLayout.addField( new TxField("RGSN_DTTM",	  "등록일시"));
			
			super.initSendMessage( activity , sUrl );
		}
		
		// 등록일시
		public void setRgsnDttm( String value ) throws JSONException, Exception
		{
			mSendMessage.put( mLayout.getField( rgsnDttmFieldIndex ).getId() , value );
		}
		
		// 사용자ID
		public void setUserId( String value ) throws JSONException
		{
			// Declares only JSONException, while setRgsnDttm also declares Exception. Code that
			// calls both setters needs the broader catch anyway.
			mSendMessage.put( mLayout.getField( userIdFieldIndex ).getId() , value );
		}
		
		
}
