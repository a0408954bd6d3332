package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * FLOW_DVSN_R003 응답의 부서 레코드
 */
public class TX_FLOW_DVSN_R003_RES_DVSN_REC extends TxMessage {
    private int ptlIdIndex;
    private int chnlIdIndex;
    private int useInttIdIndex;
    private int dvsnCdIndex;
    private int dvsnNmIndex;
    private int childYnIndex;
    private int hgrnDvsnCdIndex;

    /**
     * FLOW_DVSN_R003의 생성자<br>
     * @param  context Context
     * @param receive 수신전문
     */
    public TX_FLOW_DVSN_R003_RES_DVSN_REC(Context context, Object receive, String txNo) throws Exception{
        super();

        // The transaction number comes from the parent response.
        mTxNo =txNo;

        mLayout = new TxRecord();

        // The getters below depend on the indices stored here, not on the order in which the
        // fields are declared.
        ptlIdIndex = mLayout.addField(new TxField("PTL_ID", "포탈ID"));
        chnlIdIndex = mLayout.addField(new TxField("CHNL_ID", "채널ID"));
        useInttIdIndex = mLayout.addField(new TxField("USE_INTT_ID", "이용기관ID"));
        dvsnCdIndex = mLayout.addField(new TxField("DVSN_CD", "부서코드"));
        dvsnNmIndex = mLayout.addField(new TxField("DVSN_NM", "부서명명"));
        // CHILD_YN is kept as a raw string; nothing here converts or validates it.
        childYnIndex = mLayout.addField(new TxField("CHILD_YN", "하위부서 존재 여부"));
        // The parent department code is a plain string. It is not resolved to another record here.
        hgrnDvsnCdIndex = mLayout.addField(new TxField("HGRN_DVSN_CD", "상위부서코드"));

        // Fields are registered before initRecvMessage is given the received data.
        super.initRecvMessage(context, receive, txNo);
    }

    /**
     * <b>하위부서 존재 여부</b><br>
     * @return String 하위부서 존재 여부
     * @exception JSONException, Exception
     */
    public String getChildYn() throws JSONException, Exception{
        return getString(mLayout.getField(childYnIndex).getId());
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
     * <b>상위부서코드</b><br>
     * @return String 상위부서코드
     * @exception JSONException, Exception
     */
    public String getHgrnDvsnCd() throws JSONException, Exception{
        return getString(mLayout.getField(hgrnDvsnCdIndex).getId());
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
