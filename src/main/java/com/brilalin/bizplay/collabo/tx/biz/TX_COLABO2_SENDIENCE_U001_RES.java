/*
 * Reads the response of COLABO2_SENDIENCE_U001. The constructor registers a single COLABO_SRNO
 * field and passes the activity, the received object and the URL to initRecvMessage. getColaboSrno
 * later reads that field back with getString by its id.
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

public class TX_COLABO2_SENDIENCE_U001_RES extends TxMessage
{
		// 콜라보 일련번호
		private static int colaboSrnoFieldIndex;
		
		public TX_COLABO2_SENDIENCE_U001_RES( Activity activity , Object object , String sUrl ) throws Exception
		{
			mTxNo = "COLABO2_SENDIENCE_U001";
			mLayout = new TxRecord();

			
				
			colaboSrnoFieldIndex = mLayout.addField( new TxField("COLABO_SRNO",	"콜라보 일련번호"));
			
			super.initRecvMessage( activity , object , sUrl );
		}
		
		
		// 콜라보 일련번호
		public String getColaboSrno() throws JSONException, Exception
		{
			// Uses the static index saved by the constructor, which any later instance reassigns.
			return getString( mLayout.getField( colaboSrnoFieldIndex ).getId() );
		}
}
