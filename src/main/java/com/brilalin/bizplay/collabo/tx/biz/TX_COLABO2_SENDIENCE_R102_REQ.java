package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * <pre>
 * class : TX_COLABO2_SENDIENCE_R102_REQ
 * description : 콜라보2.0 참여자사용자조회
 * </pre>
 */
public class TX_COLABO2_SENDIENCE_R102_REQ extends TxMessage {

    /**
     * TX_COLABO2_SENDIENCE_R102_RES defines its own txCode with this same value. The two must stay
     * equal.
     */
    public static final String txCode = "COLABO2_SENDIENCE_R102";

    //  DEFINE RECORD
    private static int userIdField;
    /**
     * This class has setters only, so nothing it stores can be read back through it.
     */
    private static int regDttmField;
    private static int srchWdField;
    private static int pgPerCntField;
    private static int pgNoField;

    //  CONSTRUCTOR
    public TX_COLABO2_SENDIENCE_R102_REQ(Activity activity, String strTxMessage) throws Exception{
        mTxNo = txCode;

        //  DEFINE RECORD
        mLayout = new TxRecord();

        userIdField = mLayout.addField( new TxField("USER_ID","사용자ID"));
        regDttmField = mLayout.addField( new TxField("RGSN_DTTM","로그인 일시"));
        // The search key is SRCH_WD, not the SRCH_WORD used by the R101 request.
        srchWdField = mLayout.addField( new TxField("SRCH_WD","검색어"));
        pgPerCntField = mLayout.addField( new TxField("PG_PER_CNT", "페이지당 요청건수"));
        pgNoField = mLayout.addField( new TxField("PG_NO", "요청 페이지"));
        // Called after every addField, so the layout is complete when the message is set up.
        super.initSendMessage(activity, strTxMessage);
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
        // PG_NO and PG_PER_CNT are sent as strings, for example "1" rather than 1.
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
     * @param param the field value
     */
    public void setRegDttm(String param) throws JSONException,Exception{
        mSendMessage.put(mLayout.getField(regDttmField).getId(), param);
    }

    /**
     * <pre>
     * method : setSrchWd
     * description : 검색어
     * </pre>
     *
     * @param param the field value
     */
    public void setSrchWd(String param) throws JSONException,Exception{
        mSendMessage.put(mLayout.getField(srchWdField).getId(), param);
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
