/*
 * Builds the outgoing request for transaction b2bccstm36 as a set of named string fields. The
 * constructor registers seven fields in a fresh TxRecord and then calls initSendMessage. Each
 * setter then puts one string into mSendMessage under the id of its field. Callers construct the
 * object first and then call whichever setters they need, in any order.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_b2bccstm36_REQ extends TxMessage 
{
	/**
	 * These index fields are static, so all instances share them, and every constructor call
	 * reassigns them from a new TxRecord. Each one holds the value addField returned, which
	 * getField later takes back to reach the same field's id.
	 */
	private static int chnlIdIndex;
	private static int ptlIdIndex;
	private static int useInttIdIndex;
	private static int userIdIndex;
	private static int pagePerCntIndex;
	private static int pageNoIndex;
	private static int alrmDttmIndex;	
	/**
	 * Matches the mTxNo the constructor sets, so callers can name this transaction without
	 * building a message.
	 */
	public static final String txCode = "b2bccstm36";
	
	public TX_b2bccstm36_REQ( Activity activity, String apiUrl ) throws Exception 
	{
		mTxNo = "b2bccstm36";
  
		mLayout = new TxRecord();
		chnlIdIndex = mLayout.addField( new TxField("CHNL_ID", "채널ID") );
		ptlIdIndex = mLayout.addField( new TxField("PTL_ID", "포탈ID") );
		useInttIdIndex = mLayout.addField( new TxField("USE_INTT_ID", "이용기관ID") );
		userIdIndex = mLayout.addField( new TxField("USER_ID", "사용자ID") );
		
		alrmDttmIndex = mLayout.addField( new TxField("ALRM_DTTM", "앱 알림소식 확인 날짜") );
		pagePerCntIndex = mLayout.addField( new TxField("PAGE_PER_CNT", "페이지당 조회건수") );
		pageNoIndex = mLayout.addField( new TxField("PAGE_NO", "요청페이지번호") );
		
		// mLayout is complete before initSendMessage runs, so any new field must be added above
		// this call.
		super.initSendMessage( activity, apiUrl );
	}

    /**
     * Stores value under the ALRM_DTTM id in mSendMessage; every setter below follows the same
     * lookup-then-put pattern with its own index.
     */
    public void setAlrmDttm(String value) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(alrmDttmIndex).getId(), value);
    }

    public void setChnlId(String value) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(chnlIdIndex).getId(), value);
    }

    public void setPageNo(String value) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(pageNoIndex).getId(), value);
    }
	
    public void setPagePerCnt(String value) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(pagePerCntIndex).getId(), value);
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
