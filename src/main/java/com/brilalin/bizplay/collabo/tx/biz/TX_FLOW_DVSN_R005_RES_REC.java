package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * FLOW_DVSN_R005 응답의 부서 레코드
 */
public class TX_FLOW_DVSN_R005_RES_REC extends TxMessage {
    private int ptlIdIndex;
    private int chnlIdIndex;
    private int useInttIdIndex;
    private int dvsnCdIndex;
    private int dvsnNmIndex;
    private int hgrnDvsnCdIndex;
    private int lastDvsnYnIndex;

    /**
     * FLOW_DVSN_R005의 생성자<br>
     * @param  context Context
     * @param receive 수신전문
     */
    public TX_FLOW_DVSN_R005_RES_REC(Context context, Object receive, String txNo) throws Exception{
        super();

        mTxNo = TX_FLOW_DVSN_R005_REQ.TX_NO;

        mLayout = new TxRecord();

        // Indices follow addField order. Each getter reads the field at the index stored for it
        // here.
        ptlIdIndex = mLayout.addField(new TxField("PTL_ID", ""));
        chnlIdIndex = mLayout.addField(new TxField("CHNL_ID", ""));
        useInttIdIndex = mLayout.addField(new TxField("USE_INTT_ID", ""));
        dvsnCdIndex = mLayout.addField(new TxField("DVSN_CD", ""));
        dvsnNmIndex = mLayout.addField(new TxField("DVSN_NM", ""));
        hgrnDvsnCdIndex = mLayout.addField(new TxField("HGRN_DVSN_CD", "상위부서코드"));
        // LAST_DVSN_YN is returned as a raw string; nothing here converts it.
        lastDvsnYnIndex = mLayout.addField(new TxField("LAST_DVSN_YN", "마지막부서 여부"));

        // All seven fields are registered before initRecvMessage is given the received data.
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
     * <b>부서명</b><br>
     * @return String 부서명
     * @exception JSONException, Exception
     */
    public String getDvsnNm() throws JSONException, Exception{
        return getString(mLayout.getField(dvsnNmIndex).getId());
    }

    /**
     * <b>상위부서코드</b><br>
     * @return String 상위부서코드
     * @exception JSONException, Exception
     */
    public String getHgrnDvsnCd() throws JSONException, Exception{
        // The upper department code is a plain string, not resolved to another record.
        return getString(mLayout.getField(hgrnDvsnCdIndex).getId());
    }

    /**
     * <b>마지막부서 여부</b><br>
     * @return String 마지막부서 여부
     * @exception JSONException, Exception
     */
    public String getLastDvsnYn() throws JSONException, Exception{
        return getString(mLayout.getField(lastDvsnYnIndex).getId());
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
