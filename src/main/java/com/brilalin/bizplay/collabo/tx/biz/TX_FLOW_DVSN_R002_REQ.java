package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * FLOW_DVSN_R002 요청 전문 (부서 검색)
 */
public class TX_FLOW_DVSN_R002_REQ extends TxMessage {
    /**
     * Also read by TX_FLOW_DVSN_R002_RES, which hands it on to its department records, so the
     * request and its response always carry the same transaction number.
     */
    public static final String TX_NO = "FLOW_DVSN_R002";
    private int userIdIndex;
    private int rgsnDttmIndex;
    private int pgNoIndex;
    private int pgPerCntIndex;
    private int srchWdIndex;

    /**
     * FLOW_DVSN_R002의 생성자<br>
     * @param  act Activity
     */
    public TX_FLOW_DVSN_R002_REQ(Activity act, String query) throws Exception{
        mTxNo = TX_NO;

        mLayout = new TxRecord();

        // Each index is the value addField returns, in call order, not declaration order. SRCH_WD
        // is added third here, ahead of PG_NO and PG_PER_CNT, even though its index field is
        // declared last.
        userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자ID"));
        rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
        srchWdIndex = mLayout.addField(new TxField("SRCH_WD", "검색어"));
        pgNoIndex = mLayout.addField(new TxField("PG_NO", "페이지 번호"));
        pgPerCntIndex = mLayout.addField(new TxField("PG_PER_CNT", "페이지 요청 건수"));

        // All five fields are registered before initSendMessage is called, so that call sees the
        // complete layout.
        super.initSendMessage(act, query);
    }

    /**
     * <b>페이지 번호</b><br>
     * @param strPgNo 	페이지 번호(String)
     * @exception JSONException, Exception
     */
    public void setPgNo(String strPgNo) throws JSONException, Exception{
        // The page number is stored as the String given; nothing here checks that it is numeric.
        mSendMessage.put(mLayout.getField(pgNoIndex).getId(), strPgNo);
    }

    /**
     * <b>페이지 요청 건수</b><br>
     * @param strPgPerCnt 	페이지 요청 건수(String)
     * @exception JSONException, Exception
     */
    public void setPgPerCnt(String strPgPerCnt) throws JSONException, Exception{
        mSendMessage.put(mLayout.getField(pgPerCntIndex).getId(), strPgPerCnt);
    }

    /**
     * <b>등록일시</b><br>
     * @param strRgsnDttm 	등록일시(String)
     * @exception JSONException, Exception
     */
    public void setRgsnDttm(String strRgsnDttm) throws JSONException, Exception{
        mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), strRgsnDttm);
    }

    /**
     * <b>검색어</b><br>
     * @param strSrchWd 	검색어(String)
     * @exception JSONException, Exception
     */
    public void setSrchWd(String strSrchWd) throws JSONException, Exception{
        mSendMessage.put(mLayout.getField(srchWdIndex).getId(), strSrchWd);
    }

    /**
     * <b>사용자ID</b><br>
     * @param strUserId 	사용자ID(String)
     * @exception JSONException, Exception
     */
    public void setUserId(String strUserId) throws JSONException, Exception{
        mSendMessage.put(mLayout.getField(userIdIndex).getId(), strUserId);
    }
}
