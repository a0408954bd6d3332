package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 가입대기(초대) 요청 전문 request
 *
 */
public class TX_FLOW_JOIN_REQ_R002_REQ extends TxMessage{

    public static final String TX_NO = "FLOW_JOIN_REQ_R002";

    private int userIdIndex;        //사용자ID
    private int rgsnDttmIndex;      //등록일시
    private int pgNoIndex;          //페이지 번호
    private int pgPerCntIndex;      //페이지 요청 건수
    private int srchWordIndex;      //검색어

    /**
     * Paged list request; every value, including page number and page size, is sent as text
     * through the setters below.
     */
    public TX_FLOW_JOIN_REQ_R002_REQ(Activity pActivity, String pPhase) throws Exception {

        mTxNo = TX_NO;

        mLayout = new TxRecord();

        // Indices follow registration order and are used only through getField(index).getId() to
        // get each key, so the five fields are registered before initSendMessage.
        userIdIndex             = mLayout.addField(new TxField("USER_ID", "사용자ID"));
        rgsnDttmIndex           = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
        pgNoIndex               = mLayout.addField(new TxField("PG_NO", "페이지 번호"));
        pgPerCntIndex           = mLayout.addField(new TxField("PG_PER_CNT", "페이지 요청 건수"));
        srchWordIndex           = mLayout.addField(new TxField("SRCH_WORD", "검색어"));

        initSendMessage(pActivity, pPhase);

    }

    /**
     * 페이지 번호 set
     * @param pVal 페이지 번호
     * @throws JSONException
     * @throws Exception
     */
    public void setPgNo(String pVal) throws JSONException, Exception {
        // The page number goes in as a String, e.g. "1"; this setter does no parsing or range
        // check.
        mSendMessage.put(mLayout.getField(pgNoIndex).getId(), pVal);
    }

    /**
     * 한 페이지당 요청 건수 set
     * @param pVal 페이지 요청 건수
     * @throws JSONException
     * @throws Exception
     */
    public void setPgPerCnt(String pVal) throws JSONException, Exception {
        // Page size is also text, e.g. "20"; whether more pages follow comes back as NEXT_YN in
        // the response.
        mSendMessage.put(mLayout.getField(pgPerCntIndex).getId(), pVal);
    }

    /**
     * 등록일시 set
     * @param pVal 등록일시
     * @throws JSONException
     * @throws Exception
     */
    public void setRgsnDttm(String pVal) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), pVal);
    }

    /**
     * 검색어 set
     * @param pVal 검색어
     * @throws JSONException
     * @throws Exception
     */
    public void setSrchWord(String pVal) throws JSONException, Exception {
        // The search word is put as given, with no trimming here.
        mSendMessage.put(mLayout.getField(srchWordIndex).getId(), pVal);
    }

    /**
     * 사용자 ID set
     * @param pVal 사용자 ID
     * @throws JSONException
     * @throws Exception
     */
    public void setUserId(String pVal) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(userIdIndex).getId(), pVal);
    }

}
