/*
 * Reads the response of COLABO2_SET_R102, whose one registered field REC is labelled as a member
 * list. getRec fetches that record with getRecord and wraps it in TX_COLABO2_SET_R102_RES_REC.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

//=================================================================
//
//	Tx 번호		:COLABO2_SET_R102
//
//=================================================================

public class TX_COLABO2_SET_R102_RES extends TxMessage
{
		private static int recFieldIndex;
		
		public TX_COLABO2_SET_R102_RES( Activity activity , Object object , String sUrl ) throws Exception
		{
			mTxNo = "COLABO2_SET_R102";
			mLayout = new TxRecord();
			
			recFieldIndex = mLayout.addField( new TxField("REC",	"그룹원 목록"));
			
			super.initRecvMessage( activity , object , sUrl );
		}
		

		// 그룹원 목록
		public TX_COLABO2_SET_R102_RES_REC getRec() throws Exception
		{
			// A new wrapper is built on every call, taking mContext and this message's mTxNo as
			// its first and third arguments.
			return new TX_COLABO2_SET_R102_RES_REC( mContext , getRecord( mLayout.getField( recFieldIndex ).getId() ) ,mTxNo );
		}
		
		
}
