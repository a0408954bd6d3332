package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 가입대기(초대) 요청 건수 전문 request
 *
 */
public class TX_FLOW_JOIN_REQ_R001_REQ extends TxMessage{

    /**
     * Transaction number assigned to mTxNo below; public so other classes can read the same value.
     */
    public static final String TX_NO = "FLOW_JOIN_REQ_R001";

    private int userIdIndex;        //사용자ID
    private int rgsnDttmIndex;      //등록일시

    public TX_FLOW_JOIN_REQ_R001_REQ(Context pContext, String pPhase) throws Exception {

        mTxNo = TX_NO;

        mLayout = new TxRecord();

        // Each index is what addField returned, and the setters find their key only through
        // getField(index).getId(), so both fields are registered before initSendMessage.
        userIdIndex             = mLayout.addField(new TxField("USER_ID", "사용자ID"));
        rgsnDttmIndex           = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));

        initSendMessage(pContext, pPhase);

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
     * 사용자 ID set
     * @param pVal 사용자 ID
     * @throws JSONException
     * @throws Exception
     */
    public void setUserId(String pVal) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(userIdIndex).getId(), pVal);
    }

}
