/*
 * Builds the outgoing request for transaction b2bccstm33, a paged search that carries a search
 * type, a search word, a group code and several Y/N query flags. The constructor registers
 * fourteen named fields in a TxRecord layout. It keeps the index that each registration returns in
 * a static field, then hands the context and URL to the base class send setup. Each setter turns
 * its stored index back into the field id and puts the caller's string under that id in
 * mSendMessage, so callers construct the object first and then call setters for the values to
 * send.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Declares the request message; the response classes also read its txCode constant, so request and
 * response carry the same transaction code.
 */
public class TX_b2bccstm33_REQ extends TxMessage {
    /** 거래코드     */
    public static final String txCode = "b2bccstm33";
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
    /** 그룹코드     */
    private static int grpCdIndex;
    /** 사용자 정보 조회 여부     */
    private static int userInfoYnIndex;
    /** 부서코드유무     */
    private static int dvsnCdYnIndex;
    /** 조회구분     */
    private static int inqyDsncIndex;
    /** 요청항목수     */
    private static int pagePerCntIndex;
    /** 페이지번호     */
    private static int pageNoIndex;
    /** 전화번호로 조회 여부     */
    private static int clphnoSearchYnIndex;
    /** 이메일로 조회 여부     */
    private static int emailSearchYnIndex;


    /**
     * The Activity and URL are not used directly here; both go to initSendMessage once the layout
     * is complete.
     */
    public TX_b2bccstm33_REQ(Activity context, String url) throws Exception {
        // mTxNo and mLayout are assigned before initSendMessage runs, so both are already in place
        // when the base class setup starts.
        mTxNo = txCode;
        mLayout = new TxRecord();
        // The index fields are static, so every new request overwrites them. The stored values
        // stay consistent only while each construction repeats this exact sequence of addField
        // calls, so adding, removing or reordering one changes the index that a setter uses.
        chnlIdIndex = mLayout.addField(new TxField("CHNL_ID", "채널ID"));
        ptlIdIndex = mLayout.addField(new TxField("PTL_ID", "포탈ID"));
        useInttIdIndex = mLayout.addField(new TxField("USE_INTT_ID", "이용기관ID"));
        userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자ID"));
        searchTypeIndex = mLayout.addField(new TxField("SEARCH_TYPE", "검색구분"));
        srchWordIndex = mLayout.addField(new TxField("SRCH_WORD", "검색단어"));
        grpCdIndex = mLayout.addField(new TxField("GRP_CD", "그룹코드"));
        userInfoYnIndex = mLayout.addField(new TxField("USER_INFO_YN", "사용자 정보 조회 여부"));
        dvsnCdYnIndex = mLayout.addField(new TxField("DVSN_CD_YN", "부서코드유무"));
        inqyDsncIndex = mLayout.addField(new TxField("INQY_DSNC", "조회구분"));
        // Paging values are passed as strings like every other field; for example, page 2 with 20
        // requested items would be set as setPageNo("2") and setPagePerCnt("20").
        pagePerCntIndex = mLayout.addField(new TxField("PAGE_PER_CNT", "요청항목수"));
        pageNoIndex = mLayout.addField(new TxField("PAGE_NO", "페이지번호"));
        clphnoSearchYnIndex = mLayout.addField(new TxField("CLPHNO_SEARCH_YN", "전화번호로 조회 여부"));
        emailSearchYnIndex = mLayout.addField(new TxField("EMAIL_SEARCH_YN", "이메일로 조회 여부"));

        super.initSendMessage(context, url);
    }

    /**
     * Every setter follows this pattern: the stored index selects the TxField, its id becomes the
     * key, and the value is put into mSendMessage. Calling a setter again writes to the same key.
     */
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

    public void setGrpCd(String v)  throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(grpCdIndex).getId(), v);
    }

    public void setUserInfoYn(String v)  throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(userInfoYnIndex).getId(), v);
    }

    public void setDvsnCdYn(String v)  throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(dvsnCdYnIndex).getId(), v);
    }

    public void setInqyDsnc(String v)  throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(inqyDsncIndex).getId(), v);
    }

    public void setPagePerCnt(String v)  throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(pagePerCntIndex).getId(), v);
    }

    public void setPageNo(String v)  throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(pageNoIndex).getId(), v);
    }

    /**
     * The Y/N flags are plain strings and nothing here checks their value, so whatever string is
     * given is what goes into mSendMessage.
     */
    public void setClphnoSearchYn(String v)  throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(clphnoSearchYnIndex).getId(), v);
    }

    public void setEmailSearchYn(String v)  throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(emailSearchYnIndex).getId(), v);
    }
}
