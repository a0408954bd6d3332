/*
 * Builds the outgoing request for transaction b2bccstm37 from four fields: CHNL_ID, PTL_ID,
 * USE_INTT_ID and USER_ID. The constructor registers them and calls initSendMessage. Each setter
 * puts one string into mSendMessage under its field's id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_b2bccstm37_REQ extends TxMessage 
{
	/**
	 * Static, so shared across instances and rewritten by each constructor call with the value
	 * addField returned.
	 */
	private static int chnlIdIndex;
	private static int ptlIdIndex;
	private static int useInttIdIndex;
	private static int userIdIndex;
	public static final String txCode = "b2bccstm37";
	
	public TX_b2bccstm37_REQ( Activity activity, String apiUrl ) throws Exception 
	{
		mTxNo = "b2bccstm37";
  
		mLayout = new TxRecord();
		chnlIdIndex = mLayout.addField( new TxField("CHNL_ID", "채널ID") );
		ptlIdIndex = mLayout.addField( new TxField("PTL_ID", "포탈ID") );
		useInttIdIndex = mLayout.addField( new TxField("USE_INTT_ID", "이용기관ID") );
		userIdIndex = mLayout.addField( new TxField("USER_ID", "사용자ID") );
		
		// Runs only after the layout is complete; new fields go above it.
		super.initSendMessage( activity, apiUrl );
	}

    public void setChnlId(String value) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(chnlIdIndex).getId(), value);
    }

    public void setPtlId(String value) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(ptlIdIndex).getId(), value);
    }

    public void setUserId(String value) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(userIdIndex).getId(), value);
    }

    public void setUseInttId(String value) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(useInttIdIndex).getId(), value);
    }

}
