/*
 * Reads one entry of the extension restriction list. Four fields are registered in order, the base
 * class binds the received data to them, and each getter returns the string stored under its
 * field's id. Unlike the parent response, this class takes its transaction number from the txCode
 * argument, which the parent fills with its own fixed number.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_FILE_EXTENSION_BLOCK_R001_RES_REC extends TxMessage
{
	private int srnoIndex;
	private int useInttIdIndex;
	private int extensionIndex;
	private int basicIndex;
	
	public TX_COLABO2_FILE_EXTENSION_BLOCK_R001_RES_REC(Context context, Object data, String txCode) throws Exception
	{
		// Comes from the caller, so the record carries whatever transaction number its parent
		// passed in.
		mTxNo = txCode;
		
		mLayout = new TxRecord();
		srnoIndex 			= mLayout.addField(new TxField("FLOW_FILE_EXTENSION_SRNO", 	"파일 확장자 srno"));
		useInttIdIndex 		= mLayout.addField(new TxField("USE_INTT_ID", 				"기관ID"));
		extensionIndex 		= mLayout.addField(new TxField("EXTENSION", 				"파일 확장자"));
		basicIndex 			= mLayout.addField(new TxField("BASIC", 					"기본여부"));
		
		super.initRecvMessage(context, data, txCode);
	}

	public String getBasic() throws JSONException, Exception
	{
		return getString(mLayout.getField(basicIndex).getId());
	}

	public String getExtension() throws JSONException, Exception
	{
		return getString(mLayout.getField(extensionIndex).getId());
	}

	public String getSrno() throws JSONException, Exception
	{
		return getString(mLayout.getField(srnoIndex).getId());
	}

	public String getUseInttId() throws JSONException, Exception
	{
		return getString(mLayout.getField(useInttIdIndex).getId());
	}
}
