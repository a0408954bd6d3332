/*
 * Reads the response to the file-extension restriction lookup. The constructor registers a flag
 * field and a list field, then hands the received data to the base class. The getters read those
 * fields back by their ids, and the list comes back wrapped in the record class.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_FILE_EXTENSION_BLOCK_R001_RES extends TxMessage
{
	private int extensionYnIndex;
	private int extensionListIndex;
	
	public TX_COLABO2_FILE_EXTENSION_BLOCK_R001_RES(Context context, Object data, String txCode) throws Exception
	{
		mTxNo = "COLABO2_FILE_EXTENSION_BLOCK_R001";
		
		mLayout = new TxRecord();
		extensionYnIndex 	= mLayout.addField(new TxField("FILE_EXTENSION_YN", 		"파일 확장자 제한 사용여부"));
		extensionListIndex 	= mLayout.addField(new TxField("FILE_EXTENSION_LIST", 		"파일 확장자 제한 리스트"));
		
		super.initRecvMessage(context, data, txCode);
	}
	
	/**
	 * Fetches the raw list record and wraps it. It passes this message's fixed transaction number
	 * instead of the constructor's txCode argument.
	 */
	public TX_COLABO2_FILE_EXTENSION_BLOCK_R001_RES_REC getExtensionList() throws Exception
	{
		Object object = getRecord(mLayout.getField(extensionListIndex).getId());
		return new TX_COLABO2_FILE_EXTENSION_BLOCK_R001_RES_REC(mContext, object, mTxNo);
	}

	public String getExtensionYn() throws JSONException, Exception
	{
		return getString(mLayout.getField(extensionYnIndex).getId());
	}
}
