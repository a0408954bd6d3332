package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * FLOW_DVSN_R002 응답의 부서 레코드
 */
public class TX_FLOW_DVSN_R002_RES_DVSN_REC extends TxMessage {
    private int ptlIdIndex;
    private int chnlIdIndex;
    private int useInttIdIndex;
    private int dvsnCdIndex;
    private int dvsnNmIndex;
    private int gubunIndex;
    private int flowCntIndex;

    /**
     * FLOW_DVSN_R002의 생성자<br>
     * @param  context Context
     * @param receive 수신전문
     */
    public TX_FLOW_DVSN_R002_RES_DVSN_REC(Context context, Object receive, String txNo) throws Exception{
        super();

        // The transaction number is whatever the parent response passes in. This class has no
        // number of its own.
        mTxNo =txNo;

        mLayout = new TxRecord();

        // A getter reads only the field whose index was stored here. Each stored index must stay
        // paired with its own addField call, or a getter will return another field's value.
        ptlIdIndex = mLayout.addField(new TxField("PTL_ID", "포탈ID"));
        chnlIdIndex = mLayout.addField(new TxField("CHNL_ID", "채널ID"));
        useInttIdIndex = mLayout.addField(new TxField("USE_INTT_ID", "이용기관ID"));
        dvsnCdIndex = mLayout.addField(new TxField("DVSN_CD", "부서코드"));
        dvsnNmIndex = mLayout.addField(new TxField("DVSN_NM", "부서명명"));
        gubunIndex = mLayout.addField(new TxField("GUBUN", "구분"));
        flowCntIndex = mLayout.addField(new TxField("FLOW_CNT", "부서 내 직원 인원수"));

        // Fields are registered before initRecvMessage is given the received data.
        super.initRecvMessage(context, receive, txNo);
    }

    /**
     * <b>채널ID</b><br>
     * @return String 채널ID
     * @exception JSONException, Exception
     */
    public String getChnlId() throws JSONException, Exception{
        return getString(mLayout.getField(chnlIdIndex).getId());
    }

    /**
     * <b>부서코드</b><br>
     * @return String 부서코드
     * @exception JSONException, Exception
     */
    public String getDvsnCd() throws JSONException, Exception{
        return getString(mLayout.getField(dvsnCdIndex).getId());
    }

    /**
     * <b>부서명명</b><br>
     * @return String 부서명명
     * @exception JSONException, Exception
     */
    public String getDvsnNm() throws JSONException, Exception{
        return getString(mLayout.getField(dvsnNmIndex).getId());
    }

    /**
     * <b>부서 내 직원 인원수</b><br>
     * @return String 부서 내 직원 인원수
     * @exception JSONException, Exception
     */
    public String getFlowCnt() throws JSONException, Exception{
        // The head count is returned as a String, not a number. Callers must parse it and must
        // cope with a value that is not numeric.
        return getString(mLayout.getField(flowCntIndex).getId());
    }

    /**
     * <b>구분</b><br>
     * @return String 구분
     * @exception JSONException, Exception
     */
    public String getGubun() throws JSONException, Exception{
        return getString(mLayout.getField(gubunIndex).getId());
    }

    /**
     * <b>포탈ID</b><br>
     * @return String 포탈ID
     * @exception JSONException, Exception
     */
    public String getPtlId() throws JSONException, Exception{
        return getString(mLayout.getField(ptlIdIndex).getId());
    }

    /**
     * <b>이용기관ID</b><br>
     * @return String 이용기관ID
     * @exception JSONException, Exception
     */
    public String getUseInttId() throws JSONException, Exception{
        return getString(mLayout.getField(useInttIdIndex).getId());
    }

}
