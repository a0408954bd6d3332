/*
 * Reads the b2bccstm39 response, which has one field, IMG_URL. The constructor registers it and
 * hands txMessage to initRecvMessage.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_b2bccstm39_RES extends TxMessage
{
	private static int imgUrlIndex;
	
	public TX_b2bccstm39_RES( Activity activity, Object txMessage, String apiUrl ) throws Exception 
	{
		mTxNo = "b2bccstm39";

		mLayout = new TxRecord();
		imgUrlIndex = mLayout.addField( new TxField("IMG_URL", "이미지 업로드 URL") );
		
		super.initRecvMessage( activity, txMessage, apiUrl );
	}
	
	/**
	 * Returns the IMG_URL value via getString, looked up by the field's registered id.
	 */
	public String getImgUrl() throws JSONException, Exception {
		return this.getString(mLayout.getField(imgUrlIndex).getId());
	}

}
