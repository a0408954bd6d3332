package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * <pre>
 * class : TX_COLABO2_SENDIENCE_R101_REQ
 * description : 콜라보2.0 참여자리스트조회
 * </pre>
 */
public class TX_COLABO2_SENDIENCE_R101_REQ extends TxMessage {

    /**
     * TX_COLABO2_SENDIENCE_R101_RES and its REC1 record also read this as their mTxNo, so request,
     * response and record stay on one code.
     */
    public final static String txCode = "COLABO2_SENDIENCE_R101";

    //  DEFINE RECORD
    private final int userIdField;
    /**
     * Each int is the index returned by addField. Accessors look fields up only through these
     * indices.
     */
    private final int regDttmField;
    private final int colaboSrnoField;
    private final int pgPerCntField;
    private final int pgNoField;
    private final int gbField;
    private final int srchWordField;
    private final int colaboCommtSrnoField;
    private final int curDttmField;
    private final int sortDescField;
    private final int allYnField;

    //  CONSTRUCTOR
    public TX_COLABO2_SENDIENCE_R101_REQ(Activity activity, String strTxMessage) throws Exception{
        mTxNo = txCode;

        //  DEFINE RECORD
        mLayout = new TxRecord();

        userIdField = mLayout.addField( new TxField("USER_ID","사용자ID"));
        // Same RGSN_DTTM key as in the D001 request, but labelled here as the login time.
        regDttmField = mLayout.addField( new TxField("RGSN_DTTM","로그인 일시"));
        colaboSrnoField = mLayout.addField( new TxField("COLABO_SRNO","콜라보 일련번호"));
        // Paging values are sent as strings, so callers pass "1" and "20" rather than numbers.
        pgPerCntField = mLayout.addField( new TxField("PG_PER_CNT", "페이지당 요청건수"));
        pgNoField = mLayout.addField( new TxField("PG_NO", "요청 페이지"));
        gbField = mLayout.addField( new TxField("GB", "구분"));
        // The key here is SRCH_WORD. The R102 request uses SRCH_WD, so a search term cannot be
        // moved between the two under one key.
        srchWordField = mLayout.addField( new TxField("SRCH_WORD", "검색"));
        colaboCommtSrnoField = mLayout.addField( new TxField("COLABO_COMMT_SRNO", "글 일련번호"));
        curDttmField = mLayout.addField( new TxField("CUR_DTTM", "현재시간"));
        sortDescField = mLayout.addField( new TxField("SORT_DESC", "SORT_DESC"));
        allYnField = mLayout.addField( new TxField("ALL_YN", "전체 여부"));

        // Called last so that every field above is already in the layout.
        super.initSendMessage(activity, strTxMessage);
    }


    /**
     * <pre>
     * method : getColaboSrno
     * description : 콜라보일련번호
     * </pre>
     *
     * @return the field value
     */
    public String getColaboSrno() throws Exception{
        // The cast holds for values put by this class's setters, which all take String.
        return (String)mSendMessage.get(mLayout.getField(colaboSrnoField).getId());
    }


    /**
     * <pre>
     * method : getRegDttm
     * description : 로그인일시
     * </pre>
     *
     * @return the field value
     */
    public String getRegDttm() throws Exception{
        return (String)mSendMessage.get(mLayout.getField(regDttmField).getId());
    }


    /**
     * <pre>
     * method : getUserId
     * description : 사용자ID
     * </pre>
     *
     * @return the field value
     */
    public String getUserId() throws Exception{
        return (String)mSendMessage.get(mLayout.getField(userIdField).getId());
    }


    /**
     * <pre>
     * method : setColaboSrno
     * description : 콜라보일련번호
     * </pre>
     *
     * @param colaboSrno the field value
     */
    public void setColaboSrno(String colaboSrno) throws JSONException,Exception{
        mSendMessage.put(mLayout.getField(colaboSrnoField).getId(), colaboSrno);
    }


    /**
     * <pre>
     * method : setColaboCommtSrno
     * description : 글 일련번호
     * </pre>
     *
     * @param param the field value
     */
    public void setColaboCommtSrno(String param) throws JSONException,Exception{
        // COLABO_COMMT_SRNO, CUR_DTTM, GB, PG_NO, PG_PER_CNT, SORT_DESC and SRCH_WORD have setters
        // but no getters. They can be written but not read back here.
        mSendMessage.put(mLayout.getField(colaboCommtSrnoField).getId(), param);
    }

    /**
     * <pre>
     * method : setCurDttm
     * description : 현재시간
     * </pre>
     *
     * @param param the field value
     */
    public void setCurDttm(String param) throws JSONException,Exception{
        mSendMessage.put(mLayout.getField(curDttmField).getId(), param);
    }

    /**
     * <pre>
     * method : setGb
     * description : 구분
     * </pre>
     *
     * @param param the field value
     */
    public void setGb(String param) throws JSONException,Exception{
        mSendMessage.put(mLayout.getField(gbField).getId(), param);
    }

    /**
     * <pre>
     * method : setPgNo
     * description : 요청 페이지
     * </pre>
     *
     * @param param the field value
     */
    public void setPgNo(String param) throws JSONException,Exception{
        mSendMessage.put(mLayout.getField(pgNoField).getId(), param);
    }

    /**
     * <pre>
     * method : setPgPerCnt
     * description : 페이지당 요청건수
     * </pre>
     *
     * @param param the field value
     */
    public void setPgPerCnt(String param) throws JSONException,Exception{
        mSendMessage.put(mLayout.getField(pgPerCntField).getId(), param);
    }

    /**
     * <pre>
     * method : setRegDttm
     * description : 로그인일시
     * </pre>
     *
     * @param regDttm the field value
     */
    public void setRegDttm(String regDttm) throws JSONException,Exception{
        mSendMessage.put(mLayout.getField(regDttmField).getId(), regDttm);
    }

    public void setAllYn(String param) throws JSONException,Exception{
        mSendMessage.put(mLayout.getField(allYnField).getId(), param);
    }

    /**
     * <pre>
     * method : setSortDesc
     * description : SORT_DESC
     * </pre>
     *
     * @param param the field value
     */
    public void setSortDesc(String param) throws JSONException,Exception{
        mSendMessage.put(mLayout.getField(sortDescField).getId(), param);
    }

    /**
     * <pre>
     * method : setSrchWord
     * description : 검색
     * </pre>
     *
     * @param param the field value
     */
    public void setSrchWord(String param) throws JSONException,Exception{
        mSendMessage.put(mLayout.getField(srchWordField).getId(), param);
    }

    /**
     * <pre>
     * method : setUserId
     * description : 사용자ID
     * </pre>
     *
     * @param userId the field value
     */
    public void setUserId(String userId) throws JSONException,Exception{
        mSendMessage.put(mLayout.getField(userIdField).getId(), userId);
    }


}
