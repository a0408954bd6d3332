/*
 * Builds the MM0001 request, which carries one field, _master_id. setMasterId puts that field into
 * mSendMessage after initSendMessage has prepared the message.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO_MM_REQ extends TxMessage
{
	/**
	 * TX_COLABO_MM_RES also uses this constant as its transaction number.
	 */
	public static final String TX_CODE = "MM0001";
	
	public TX_COLABO_MM_REQ(Activity activity, String txName) throws Exception
	{
		mTxNo = TX_COLABO_MM_REQ.TX_CODE;
		mLayout = new TxRecord();

        masterIdIndex = mLayout.addField(new TxField("_master_id", "사이트ID"));

		super.initSendMessage(activity, txName);
	}

    public void setMasterId(String masterId) throws JSONException, Exception
    {
        mSendMessage.put(mLayout.getField(masterIdIndex).getId(), masterId);
    }

    /**
     * Static index of _master_id, rewritten by each construction.
     */
    private static int masterIdIndex;
}
