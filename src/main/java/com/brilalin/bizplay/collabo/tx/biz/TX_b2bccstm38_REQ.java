/*
 * Builds the outgoing request for transaction b2bccstm38. The constructor registers the four
 * common fields plus RGSN_DTTM, then calls initSendMessage. Each setter stores a string in
 * mSendMessage under its field's id, so the message carries only the fields whose setters were
 * called.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_b2bccstm38_REQ extends TxMessage 
{
	/**
	 * Static index fields: every instance shares them, and each construction reassigns them from a
	 * new TxRecord.
	 */
	private static int chnlIdIndex;
	private static int ptlIdIndex;
	private static int useInttIdIndex;
	private static int userIdIndex;
	private static int rgsnDttmIndex;
	public static final String txCode = "b2bccstm38";
	
	public TX_b2bccstm38_REQ( Activity activity, String apiUrl ) throws Exception 
	{
		mTxNo = "b2bccstm38";
  
		mLayout = new TxRecord();
		chnlIdIndex = mLayout.addField( new TxField("CHNL_ID", "채널ID") );
		ptlIdIndex = mLayout.addField( new TxField("PTL_ID", "포탈ID") );
		useInttIdIndex = mLayout.addField( new TxField("USE_INTT_ID", "이용기관ID") );
		userIdIndex = mLayout.addField( new TxField("USER_ID", "사용자ID") );
		rgsnDttmIndex = mLayout.addField( new TxField("RGSN_DTTM", "등록일시") );
		
		// The five fields are registered before this call, so keep any addition above it.
		super.initSendMessage( activity, apiUrl );
	}

    public void setChnlId(String value) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(chnlIdIndex).getId(), value);
    }

    public void setPtlId(String value) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(ptlIdIndex).getId(), value);
    }

    /**
     * Stores value under the RGSN_DTTM id; like the other setters, it does no checking of the
     * value's format.
     */
    public void setRgsnDttm(String value) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), value);
    }

    public void setUserId(String value) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(userIdIndex).getId(), value);
    }

    public void setUseInttId(String value) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(useInttIdIndex).getId(), value);
    }

}
