/*
 * Reads one screen entry from a FLOW_HOME_R001 response: screen code, screen name and output
 * sequence. All three fields are registered in the layout before initRecvMessage takes the raw
 * entry. mTxNo comes from the caller, which for entries built by the response is that response's
 * number.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_FLOW_HOME_R001_REC extends TxMessage{

	private int screenCodeField;
    private int screenNameField;
    private int outputSequenceField;

	public TX_FLOW_HOME_R001_REC(Context context, Object obj, String txNo) throws Exception{

		this.mTxNo = txNo;
        this.mLayout = new TxRecord();
        this.screenCodeField = this.mLayout.addField(new TxField("SCRN_CD", "SCRN_CD"));
        this.screenNameField = this.mLayout.addField(new TxField("SCRN_NM", "SCRN_NM"));
        this.outputSequenceField = this.mLayout.addField(new TxField("OTPT_SQNC", "OTPT_SQNC"));

		super.initRecvMessage(context, obj, txNo);
	}

	/**
	 * The output sequence is returned as a string. A caller that orders by it must parse it first,
	 * because string order puts "10" before "9".
	 */
	public String getOutputSequence() throws Exception{
		TxField field = mLayout.getField(outputSequenceField);
		return this.getString(field.getId());
	}

	public String getScreenCode() throws Exception{
		TxField field = mLayout.getField(screenCodeField);
		return this.getString(field.getId());
	}

	public String getScreenName() throws Exception{
		TxField field = mLayout.getField(screenNameField);
		return this.getString(field.getId());
	}
}
