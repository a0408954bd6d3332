package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Wraps the SENDIENCE_REC record of an R102 response. It has getters only.
 */
public class TX_COLABO2_SENDIENCE_R102_RES_REC extends TxMessage {


    //  DEFINE RECORD
    private static int rcvrGbField;
    private static int rcvrNmField;
    private static int rcvrIdField;
    private static int companyNameField;
    private static int divisionNameField;
    private static int emlField;
    private static int clphNoField;
    private static int projectCountField;
    private static int prflPhtgField;
    private int jbclNmField;

    //  CONSTRUCTOR
    public TX_COLABO2_SENDIENCE_R102_RES_REC(Context context, Object strUrl, String strMsg) throws Exception{
        // Reads the code from the R102 response class, not the request. Both hold the same value.
        mTxNo = TX_COLABO2_SENDIENCE_R102_RES.txCode;

        //  DEFINE RECORD
        mLayout = new TxRecord();

        rcvrGbField = mLayout.addField( new TxField("RCVR_GB","구분값"));
        // Keys differ from the R101 record: RCVR_NM, RCVR_ID and CMNM here versus RCVR_USER_NM,
        // RCVR_USER_ID and RCVR_CORP_NM there. Code that handles both lists must map each key.
        rcvrNmField = mLayout.addField( new TxField("RCVR_NM","이름"));
        rcvrIdField = mLayout.addField( new TxField("RCVR_ID","아이디"));
        // Accessors expand CMNM and CNT into companyName and projectCount, but the keys stay as
        // shown.
        companyNameField = mLayout.addField( new TxField("CMNM","회사명"));
        divisionNameField = mLayout.addField( new TxField("DVSN_NM","부서명"));
        emlField = mLayout.addField( new TxField("EML","이메일"));
        clphNoField = mLayout.addField( new TxField("CLPH_NO","핸드폰번호"));
        // The project count comes back as a string and must be parsed before arithmetic.
        projectCountField = mLayout.addField( new TxField("CNT","함께한 프로젝트 수"));
        prflPhtgField = mLayout.addField( new TxField("PRFL_PHTG","프로필 URL"));
        jbclNmField = mLayout.addField( new TxField("JBCL_NM","직책"));


        // The record object arrives through the parameter named strUrl.
        super.initRecvMessage(context, strUrl, strMsg);
    }



    /**
     * <pre>
     * method : getRcvrGb
     * description : 구분값
     * </pre>
     *
     * @ return 구분값
     */
    public String getRcvrGb() throws JSONException,Exception{
        return getString(mLayout.getField(rcvrGbField).getId());
    }

    /**
     * <pre>
     * method : getRcvrNm
     * description : 이름
     * </pre>
     *
     * @ return 이름
     */
    public String getRcvrNm() throws JSONException,Exception{
        return getString(mLayout.getField(rcvrNmField).getId());
    }

    /**
     * <pre>
     * method : getRcvrId
     * description : 아이디
     * </pre>
     *
     * @ return 아이디
     */
    public String getRcvrId() throws JSONException,Exception{
        return getString(mLayout.getField(rcvrIdField).getId());
    }

    /**
     * <pre>
     * method : getCompanyName
     * description : 회사명
     * </pre>
     *
     * @ return 회사명
     */
    public String getCompanyName() throws JSONException,Exception{
        return getString(mLayout.getField(companyNameField).getId());
    }

    /**
     * <pre>
     * method : getDivisionName
     * description : 부서명
     * </pre>
     *
     * @ return 부서명
     */
    public String getDivisionName() throws JSONException,Exception{
        return getString(mLayout.getField(divisionNameField).getId());
    }

    /**
     * <pre>
     * method : getEml
     * description : 이메일
     * </pre>
     *
     * @ return 이메일
     */
    public String getEml() throws JSONException,Exception{
        return getString(mLayout.getField(emlField).getId());
    }

    /**
     * <pre>
     * method : getClphNo
     * description : 핸드폰번호
     * </pre>
     *
     * @ return 핸드폰번호
     */
    public String getClphNo() throws JSONException,Exception{
        return getString(mLayout.getField(clphNoField).getId());
    }

    /**
     * <pre>
     * method : getProjectCount
     * description : 함께한 프로젝트 수
     * </pre>
     *
     * @ return 함께한 프로젝트 수
     */
    public String getProjectCount() throws JSONException,Exception{
        return getString(mLayout.getField(projectCountField).getId());
    }

    /**
     * <pre>
     * method : getPrflPhtg
     * description : 프로필 URL
     * </pre>
     *
     * @ return 프로필 URL
     */
    public String getPrflPhtg() throws JSONException,Exception{
        return getString(mLayout.getField(prflPhtgField).getId());
    }
    /**
     * <pre>
     * description : 직책
     * </pre>
     *
     * @ return 직책
     */
    public String getJbclNm() throws JSONException,Exception{
        return getString(mLayout.getField(jbclNmField).getId());
    }

}
