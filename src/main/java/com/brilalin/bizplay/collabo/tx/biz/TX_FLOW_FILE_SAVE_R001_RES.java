/*
 * Reads the FLOW_FILE_SAVE_R001 response, whose layout holds one field, FILE_SAVE_LMT_YN.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_FILE_SAVE_R001_RES extends TxMessage{

	private int fileSaveLmtYnField;
	
	public TX_FLOW_FILE_SAVE_R001_RES(Context context, Object obj, String txNo) throws Exception{

		this.mTxNo = "FLOW_FILE_SAVE_R001";
        this.mLayout = new TxRecord();
        this.fileSaveLmtYnField = this.mLayout.addField(new TxField("FILE_SAVE_LMT_YN", "파일 저장 제한 여부"));
		super.initRecvMessage(context, obj, txNo);
	}

	/**
	 * Returns the FILE_SAVE_LMT_YN value as the raw string read through getString; any yes/no
	 * reading of it is left to the caller.
	 */
	public String getFileSaveLimitYn() throws JSONException, Exception {
		TxField field = mLayout.getField(fileSaveLmtYnField);
		return this.getString(field.getId());
	}
}
