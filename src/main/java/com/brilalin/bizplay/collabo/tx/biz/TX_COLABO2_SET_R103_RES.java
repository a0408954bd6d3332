/*
 * Reads the response of COLABO2_SET_R103, whose single registered field REC is labelled as group
 * information. getRec wraps that record in TX_COLABO2_SET_R103_RES_REC, passing the stored context
 * and the transaction number.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

//=================================================================
//
//	Tx 번호		:COLABO2_SET_R103
//
//=================================================================

public class TX_COLABO2_SET_R103_RES extends TxMessage
{
		private static int recFieldIndex;
		
		public TX_COLABO2_SET_R103_RES( Activity activity , Object object , String sUrl ) throws Exception
		{
			mTxNo = "COLABO2_SET_R103";
			mLayout = new TxRecord();
			
			recFieldIndex = mLayout.addField( new TxField("REC",	"그룹정보"));
			
			super.initRecvMessage( activity , object , sUrl );
		}
		

		// 그룹정보
		public TX_COLABO2_SET_R103_RES_REC getRec() throws Exception
		{
			// Builds a fresh wrapper on each call instead of keeping one.
			return new TX_COLABO2_SET_R103_RES_REC( mContext , getRecord( mLayout.getField( recFieldIndex ).getId() ) ,mTxNo );
		}
		
		
}
