/*
 * Wraps the reply for transaction COLABO2_COMMT_U101, the same code the request class uses. Two
 * fields are registered, then initRecvMessage receives the context, the response object and the
 * user id. The getters read the collaboration and reply serial numbers as strings through
 * getString, using the ids of the registered fields.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_COLABO2_COMMT_U101_RES extends TxMessage
{
	private static int colaboSrnoIndex;
	private static int colaboCommtSrnoIndex;
	
	public TX_COLABO2_COMMT_U101_RES(Context context, Object object, String userId) throws Exception 
	{
		mTxNo	 			= "COLABO2_COMMT_U101";
		mLayout 			= new TxRecord();
		
		colaboSrnoIndex			= mLayout.addField(new TxField("COLABO_SRNO",  		"콜라보 일련번호"));
		colaboCommtSrnoIndex	= mLayout.addField(new TxField("COLABO_COMMT_SRNO",	"포스트 일련번호"));					// string

		// Called after both fields exist in the layout.
		super.initRecvMessage(context, object, userId);		
	}

	//////////////////////////////////////////////////////////////////////////////
	// Getter Section
	//////////////////////////////////////////////////////////////////////////////
	// commtSrno
	public String getColaboCommtSrno() throws Exception {	
		return this.getString(mLayout.getField(colaboCommtSrnoIndex).getId());
	}
	public String getColaboSrno() throws Exception {	
		return this.getString(mLayout.getField(colaboSrnoIndex).getId());
	}
}
