/*
 * Reads the b2bccstm21 response, which registers a single field, REC, and exposes it only through
 * getRec as a TX_B2BCCSTM21_RES_REC wrapper.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_B2BCCSTM21_RES extends TxMessage
{
	private static int recField;
	
    public TX_B2BCCSTM21_RES(Context context, Object object, String txNo) throws Exception 
    {
        mTxNo               = "b2bccstm21"    ;
        mLayout             = new TxRecord()           ;
                                                                        
        recField        = mLayout.addField( new TxField("REC"                   ,"연락처 목록 " ) )   ;

        super.initRecvMessage(context, object, txNo);
    }
    
	public TX_B2BCCSTM21_RES_REC getRec() throws JSONException, Exception
	{
		// Builds a new wrapper on every call from the untyped REC object, the inherited mContext
		// and the fixed mTxNo. That construction reassigns the wrapper class's static handles.
		Object object = getRecord( mLayout.getField( recField ).getId() );
		return new TX_B2BCCSTM21_RES_REC( mContext, object, mTxNo );
	}


}
