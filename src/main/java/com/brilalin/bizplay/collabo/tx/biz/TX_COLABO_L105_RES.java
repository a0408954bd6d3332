/*
 * Reads the COLABO_L105 search response: the echoed search word, the total hit count as a string,
 * and the COLABO_REC record, which getColaboRec wraps in a TX_COLABO_L105_RES_COLLABOREC. The
 * layout is built before initRecvMessage attaches the received data, and each getter resolves its
 * field key through that layout.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO_L105_RES extends TxMessage
{
    private static int searchWordIndex;
    private static int totalCountIndex;
    private static int colaboRecIndex;

	public TX_COLABO_L105_RES(Activity activity, Object data, String txName) throws Exception
	{
		mTxNo = TX_COLABO_L105_REQ.TX_CODE;
		mLayout = new TxRecord();

        searchWordIndex = mLayout.addField(new TxField("SRCH_WORD", "검색어"));
        totalCountIndex = mLayout.addField(new TxField("TOT_CNT", "검색 총 건수"));
        colaboRecIndex = mLayout.addField(new TxField("COLABO_REC", "콜라보 목록"));

		super.initRecvMessage(activity, data, txName);
	}

    /**
     * Builds a new wrapper on every call and passes it this message's context and transaction
     * number, so the nested record is handled under the same code.
     */
    public TX_COLABO_L105_RES_COLLABOREC getColaboRec() throws JSONException, Exception
    {
        Object object = getRecord(mLayout.getField(colaboRecIndex).getId());
        return new TX_COLABO_L105_RES_COLLABOREC(mContext, object, mTxNo);
    }
    public String getSearchWord() throws JSONException, Exception
    {
        return getString(mLayout.getField(searchWordIndex).getId());
    }
    public String getTotalCount() throws JSONException, Exception
    {
        return getString(mLayout.getField(totalCountIndex).getId());
    }
}
