/*
 * Builds the outgoing request for transaction COLABO_L105, which carries a user id, a search word,
 * the SRCH_GB and TRM_GB values, and two paging values. The constructor lays out six fields, keeps
 * each returned index in a static field, and calls initSendMessage to set up the message to send.
 * Setters then put string values into mSendMessage under each field's key, and getters read them
 * back by the same key. A getter therefore sees only what a setter or initSendMessage stored.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

@Deprecated
public class TX_COLABO_L105_REQ extends TxMessage
{
	/**
	 * TX_COLABO_L105_RES also takes its transaction number from this constant, so the request and
	 * the response carry the same code.
	 */
	public static final String TX_CODE = "COLABO_L105";

    /**
     * These are indices into the layout built by the constructor. Because they are static, every
     * instance reads the values written by the latest construction.
     */
    private static int userIdIndex;
    private static int searchWordIndex;
    private static int searchGbIndex;
    private static int termGbIndex;
    private static int pagePerCountIndex;
    private static int pageNoIndex;

	public TX_COLABO_L105_REQ(Activity activity, String txName) throws Exception
	{
		mTxNo = TX_COLABO_L105_REQ.TX_CODE;
		mLayout = new TxRecord();

        userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자ID"));
        searchWordIndex = mLayout.addField(new TxField("SRCH_WORD", "검색어"));
        searchGbIndex = mLayout.addField(new TxField("SRCH_GB", ""));
        termGbIndex = mLayout.addField(new TxField("TRM_GB", "검색기간구분"));
        pagePerCountIndex = mLayout.addField(new TxField("PG_PER_CNT", "페이지당 요청건수"));
        pageNoIndex = mLayout.addField(new TxField("PG_NO", "요청페이지"));

		super.initSendMessage(activity, txName);
	}

    /**
     * Reads back the value under PG_NO and casts it to String, so it returns whatever setPageNo
     * last stored.
     */
    public String getPageNo() throws Exception
    {
        return (String) mSendMessage.get(mLayout.getField(pageNoIndex).getId());
    }
    public String getPagePerCount() throws Exception
    {
        return (String) mSendMessage.get(mLayout.getField(pagePerCountIndex).getId());
    }
    public String getSearchGb() throws Exception
    {
        return (String) mSendMessage.get(mLayout.getField(searchGbIndex).getId());
    }
    public String getSearchWord() throws Exception
    {
        return (String) mSendMessage.get(mLayout.getField(searchWordIndex).getId());
    }
    public String getTermGb() throws Exception
    {
        return (String) mSendMessage.get(mLayout.getField(termGbIndex).getId());
    }
    public String getUserId() throws Exception
    {
        return (String) mSendMessage.get(mLayout.getField(userIdIndex).getId());
    }
    /**
     * Overwrites any earlier value under PG_NO. The page number is passed as a string, for example
     * "1" rather than 1.
     */
    public void setPageNo(String pageNo) throws JSONException, Exception
    {
        mSendMessage.put(mLayout.getField(pageNoIndex).getId(), pageNo);
    }
    public void setPagePerCount(String pagePerCount) throws JSONException, Exception
    {
        mSendMessage.put(mLayout.getField(pagePerCountIndex).getId(), pagePerCount);
    }
    public void setSearchGb(String searchGb) throws JSONException, Exception
    {
        mSendMessage.put(mLayout.getField(searchGbIndex).getId(), searchGb);
    }
    public void setSearchWord(String searchWord) throws JSONException, Exception
    {
        mSendMessage.put(mLayout.getField(searchWordIndex).getId(), searchWord);
    }
    public void setTermGb(String termGb) throws JSONException, Exception
    {
        mSendMessage.put(mLayout.getField(termGbIndex).getId(), termGb);
    }
    public void setUserId(String userId) throws JSONException, Exception
    {
        mSendMessage.put(mLayout.getField(userIdIndex).getId(), userId);
    }
}
