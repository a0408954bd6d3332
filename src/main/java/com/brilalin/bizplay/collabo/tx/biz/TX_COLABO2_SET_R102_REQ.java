/*
 * Builds the outgoing request for COLABO2_SET_R102, which carries a user id, a registration time,
 * a search type and a search word. The constructor registers these four fields, keeps their
 * indices in static fields and then calls initSendMessage. Each setter afterwards puts its string
 * into mSendMessage under the field id it looks up from its index.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

//=================================================================
//
//	Tx 번호		:COLABO2_SET_R102
//
//=================================================================

public class TX_COLABO2_SET_R102_REQ extends TxMessage
{
		// Tx 번호
		public static final String txNo							= "COLABO2_SET_R102";
		
		/**
		 * The indices are static, so they are shared across instances and reassigned on each
		 * construction.
		 */
		private static int userIdFieldIndex;
		private static int rgsnDttmFieldIndex;
		private static int srchGbFieldIndex;
		private static int srchWdFieldIndex;
		
		public TX_COLABO2_SET_R102_REQ( Activity activity , String sUrl ) throws Exception
		{
			mTxNo = txNo;
			mLayout = new TxRecord();

			
			userIdFieldIndex   = mLayout.addField( new TxField("USER_ID",	"사용자ID"));
			rgsnDttmFieldIndex = mLayout.addField( new TxField("RGSN_DTTM",	"등록일시"));
			// SRCH_GB and SRCH_WD are added after the user fields. The setters do not depend on
			// this order, since each uses its own saved index.
			srchGbFieldIndex   = mLayout.addField( new TxField("SRCH_GB",	"검색구분"));
			srchWdFieldIndex   = mLayout.addField( new TxField("SRCH_WD",	"검색어"));
			
			super.initSendMessage( activity , sUrl );
		}
		
		
		// 등록일시
		public void setRgsnDttm( String value ) throws JSONException, Exception
		{
			mSendMessage.put( mLayout.getField( rgsnDttmFieldIndex ).getId() , value );
		}
		// 검색구분
		public void setSrchGb( String value ) throws JSONException, Exception
		{
			mSendMessage.put( mLayout.getField( 	srchGbFieldIndex ).getId() , value );
		}
		// 검색어
		public void setSrchWd( String value ) throws JSONException, Exception
		{
			mSendMessage.put( mLayout.getField( 	srchWdFieldIndex ).getId() , value );
		}
		// 사용자ID
		public void setUserId( String value ) throws JSONException, Exception
		{
			mSendMessage.put( mLayout.getField( userIdFieldIndex ).getId() , value );
		}
		
}
