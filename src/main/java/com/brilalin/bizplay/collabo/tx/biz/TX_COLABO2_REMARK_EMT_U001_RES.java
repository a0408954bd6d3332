/*
 * Reads the reply to COLABO2_REMARK_EMT_U001. EMT_SELF_YN and EMT_CNT are laid out before
 * initRecvMessage takes the response, and each getter returns its key through getString.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_REMARK_EMT_U001_RES extends TxMessage 
{
	private static int emtCntField;
	private static int emtSelfYnField;

	public TX_COLABO2_REMARK_EMT_U001_RES(Activity mActivity, Object response, String screenKey) throws Exception {
        mTxNo = "COLABO2_REMARK_EMT_U001";
        mLayout = new TxRecord();

        emtSelfYnField           = mLayout.addField(new TxField("EMT_SELF_YN", "감정 본인 여부"));
        emtCntField            = mLayout.addField(new TxField("EMT_CNT", "감정표현건수"));

        super.initRecvMessage(mActivity, response, screenKey);        
	}

	/**
	 * The count comes back as a String, so a caller that needs a number must parse it.
	 */
	public String getEmtCnt() throws JSONException, Exception {
		return getString(mLayout.getField(emtCntField).getId());
	}

	public String getEmtSelfYn() throws JSONException, Exception {
		return getString(mLayout.getField(emtSelfYnField).getId());
	}
}
