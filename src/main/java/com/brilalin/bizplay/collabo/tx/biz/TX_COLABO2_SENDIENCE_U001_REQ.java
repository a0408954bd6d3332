/*
 * Builds the outgoing request for transaction COLABO2_SENDIENCE_U001. The constructor registers
 * seven fields on a new TxRecord and keeps the index that addField returns for each. Only then
 * does it hand the activity and URL to initSendMessage. Each setter finds its field through the
 * saved index and puts the given string into mSendMessage under that field's id. So an instance is
 * constructed first and its setters are called afterwards, in any order.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

//=================================================================
//
//	Tx 번호		:COLABO2_SENDIENCE_U001
//
//=================================================================

public class TX_COLABO2_SENDIENCE_U001_REQ extends TxMessage
{
		// Tx 번호
		public static final String txNo							= "COLABO2_SENDIENCE_U001";
		
		// 사용자 ID
		private static int userIdFieldIndex;
		// 로그인 일시
		private static int rgsnDttmFieldIndex;
		// 콜라보 일련번호
		private static int colaboSrnoFieldIndex;
		// 수신자 ID
		private static int inRcvrUserIdFieldIndex;
		// 관리자 구분
		private static int sendienceGbFieldIndex;
		// RSA 암호화
		private final int encryptYnFieldIndex;
		// RSA 토큰
		private final int tokenFieldIndex;
		
		public TX_COLABO2_SENDIENCE_U001_REQ( Activity activity , String sUrl ) throws Exception
		{
			mTxNo = txNo;
			mLayout = new TxRecord();

			
				
			// The five indices assigned here are static, so they are shared by all instances and
			// rewritten on each construction; every instance reads the values from the latest one.
			// The last two go into this instance's own final fields.
			userIdFieldIndex        = mLayout.addField( new TxField("USER_ID",		    "사용자ID"));
			rgsnDttmFieldIndex      = mLayout.addField( new TxField("RGSN_DTTM",	    "로그인 일시"));
			colaboSrnoFieldIndex    = mLayout.addField( new TxField("COLABO_SRNO",	    "콜라보 일련번호"));
			inRcvrUserIdFieldIndex  = mLayout.addField( new TxField("IN_RCVR_USER_ID",	"참여자 ID"));
			sendienceGbFieldIndex   = mLayout.addField( new TxField("SENDIENCE_GB",   "관리자 구분"));
			encryptYnFieldIndex     = mLayout.addField( new TxField("ENCRYPT_YN",		"RSA 암호화"));
			tokenFieldIndex         = mLayout.addField( new TxField("TOKEN",			"RSA 토큰"));
			
			// Runs after all seven addField calls, so the layout is complete when the superclass
			// receives it along with the activity and URL.
			super.initSendMessage( activity , sUrl );
		}
		
		
		// 사용자 ID
		public void setUserId( String value ) throws JSONException, Exception
		{
			mSendMessage.put( mLayout.getField( userIdFieldIndex ).getId() , value );
		}
		// 로그인 일시
		public void setRgsnDttm( String value ) throws JSONException, Exception
		{
			mSendMessage.put( mLayout.getField( rgsnDttmFieldIndex ).getId() , value );
		}
		// 콜라보 일련번호
		public void setColaboSrno( String value ) throws JSONException, Exception
		{
			mSendMessage.put( mLayout.getField( colaboSrnoFieldIndex ).getId() , value );
		}
		// 수신자 ID
		public void setInRcvrUserId( String value ) throws JSONException, Exception
		{
			mSendMessage.put( mLayout.getField( inRcvrUserIdFieldIndex ).getId() , value );
		}
		// 관리자 구분
		public void setSendienceGb( String value ) throws JSONException, Exception
		{
			mSendMessage.put( mLayout.getField( sendienceGbFieldIndex ).getId() , value );
		}
		// RSA 암호화
		public void setEncryptYn( String value ) throws JSONException, Exception
		{
			// ENCRYPT_YN and TOKEN are filled the same way as the other fields; this class does no
			// encryption itself and passes the string on unchanged.
			mSendMessage.put( mLayout.getField( encryptYnFieldIndex ).getId() , value );
		}
		// RSA 토큰
		public void setToken( String value ) throws JSONException, Exception
		{
			mSendMessage.put( mLayout.getField( tokenFieldIndex ).getId() , value );
		}
}
