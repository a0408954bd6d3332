package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * FLOW_EMPL_R001 요청 전문 (직원 조회)
 */
public class TX_FLOW_EMPL_R001_REQ extends TxMessage {
    /**
     * Also read by TX_FLOW_EMPL_R001_RES, so request and response share one transaction number.
     */
    public static final String TX_NO = "FLOW_EMPL_R001";
    private int userIdIndex;
    private int rgsnDttmIndex;
    private int dvsnCdIndex;
    private int pgNoIndex;
    private int pgPerCntIndex;
    private int srchWdIndex;

    /**
     * FLOW_EMPL_R001의 생성자<br>
     * @param  context Context
     */
    public TX_FLOW_EMPL_R001_REQ(Context context, String query) throws Exception{
        // This class takes a Context rather than an Activity, so it can be built outside an
        // Activity.
        mTxNo = TX_NO;

        mLayout = new TxRecord();

        // Indices are the values addField returns, in call order. DVSN_CD and SRCH_WD are added
        // before the paging fields, whatever order their index fields are declared in.
        userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자ID"));
        rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
        dvsnCdIndex = mLayout.addField(new TxField("DVSN_CD", "등록일시"));
        srchWdIndex = mLayout.addField(new TxField("SRCH_WD", "검색어"));
        pgNoIndex = mLayout.addField(new TxField("PG_NO", "페이지 번호"));
        pgPerCntIndex = mLayout.addField(new TxField("PG_PER_CNT", "페이지 요청 건수"));

        // All six fields are registered before initSendMessage is called.
        super.initSendMessage(context, query);
    }

    /**
     * <b>부서코드</b><br>
     * @param strDvsnCd 	부서코드(String)
     * @exception JSONException, Exception
     */
    public void setDvsnCd(String strDvsnCd) throws JSONException, Exception{
        mSendMessage.put(mLayout.getField(dvsnCdIndex).getId(), strDvsnCd);
    }

    /**
     * <b>페이지 번호</b><br>
     * @param  strPgNo 	페이지 번호(String)
     * @exception JSONException, Exception
     */
    public void setPgNo(String strPgNo) throws JSONException, Exception{
        // Paging values are sent as the Strings given; nothing here checks that they are numeric
        // or positive.
        mSendMessage.put(mLayout.getField(pgNoIndex).getId(), strPgNo);
    }

    /**
     * <b>페이지 요청 건수</b><br>
     * @param  strPgPerCnt 	페이지 요청 건수(String)
     * @exception JSONException, Exception
     */
    public void setPgPerCnt(String strPgPerCnt) throws JSONException, Exception{
        mSendMessage.put(mLayout.getField(pgPerCntIndex).getId(), strPgPerCnt);
    }

    /**
     * <b>등록일시</b><br>
     * @param  strRgsnDttm 	등록일시(String)
     * @exception JSONException, Exception
     */
    public void setRgsnDttm(String strRgsnDttm) throws JSONException, Exception{
        mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), strRgsnDttm);
    }

    /**
     * <b>검색어</b><br>
     * @param  strSrchWd 	검색어(String)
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
