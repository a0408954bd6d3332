/*
 * Builds the request for transaction b2bccstm34 with six fields: channel, portal, institution and
 * user identifiers, plus a search type and a search word. The constructor registers the fields in
 * a TxRecord, stores the returned indices statically and then calls initSendMessage. Each setter
 * maps its index to the field id and puts the value into mSendMessage.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_b2bccstm34_REQ extends TxMessage {
    /** 거래코드     */
    public static final String txCode = "b2bccstm34";
    /** 채널ID     */
    private static int chnlIdIndex;
    /** 포탈ID     */
    private static int ptlIdIndex;
    /** 이용기관ID     */
    private static int useInttIdIndex;
    /** 사용자ID     */
    private static int userIdIndex;
    /** 검색구분     */
    private static int searchTypeIndex;
    /** 검색단어     */
    private static int srchWordIndex;


    /**
     * The six keys and their order match the first six of the b2bccstm33 request, but the static
     * index fields belong to this class, so the two requests never share index state.
     */
    public TX_b2bccstm34_REQ(Activity context, String url) throws Exception {
        mTxNo = txCode;
        mLayout = new TxRecord();
        chnlIdIndex = mLayout.addField(new TxField("CHNL_ID", "채널ID"));
        ptlIdIndex = mLayout.addField(new TxField("PTL_ID", "포탈ID"));
        useInttIdIndex = mLayout.addField(new TxField("USE_INTT_ID", "이용기관ID"));
        userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자ID"));
        searchTypeIndex = mLayout.addField(new TxField("SEARCH_TYPE", "검색구분"));
        srchWordIndex = mLayout.addField(new TxField("SRCH_WORD", "검색단어"));

        super.initSendMessage(context, url);
    }

    public void setChnlId(String v)  throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(chnlIdIndex).getId(), v);
    }

    public void setPtlId(String v)  throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(ptlIdIndex).getId(), v);
    }

    public void setUseInttId(String v)  throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(useInttIdIndex).getId(), v);
    }

    public void setUserId(String v)  throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(userIdIndex).getId(), v);
    }

    public void setSearchType(String v)  throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(searchTypeIndex).getId(), v);
    }

    public void setSrchWord(String v)  throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(srchWordIndex).getId(), v);
    }
}
