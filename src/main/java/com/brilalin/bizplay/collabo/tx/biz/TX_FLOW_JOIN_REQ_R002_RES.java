package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 가입대기(초대) 요청 전문 response
 *
 */
public class TX_FLOW_JOIN_REQ_R002_RES extends TxMessage {

    private int nextYnIndex;      //다음 페이지 여부
    private int invtRecIndex;   //가입대기(초대) 리스트

    /**
     * NEXT_YN and INVT_REC are registered before initRecvMessage so both getters can read by key.
     */
    public TX_FLOW_JOIN_REQ_R002_RES(Activity pActivity, Object pMsg, String pPhase) throws Exception {

        mTxNo = "FLOW_JOIN_REQ_R002";

        mLayout = new TxRecord();

        nextYnIndex = mLayout.addField(new TxField("NEXT_YN", "다음 여부"));
        invtRecIndex= mLayout.addField(new TxField("INVT_REC", "가입대기(초대) 리스트"));

        initRecvMessage(pActivity, pMsg, pPhase);

    }

    /**
     * 다음 페이지 여부(Y/N)을 구함.
     * @return 다음 페이지 여부(Y/N)
     * @throws JSONException
     * @throws Exception
     */
    public String getNextYn() throws JSONException, Exception{
        return getString(mLayout.getField(nextYnIndex).getId());
    }

    /**
     * 가입대기(초대) 레코드를 구함
     * @return 가입대기(초대) 레코드
     * @throws JSONException
     * @throws Exception
     */
    public TX_FLOW_JOIN_REQ_R002_RES_INVT_REC getInvtRec() throws JSONException, Exception{
        // Builds a new wrapper on every call, passing this message's mTxNo as the wrapper's phase.
        Object obj = getRecord(mLayout.getField(invtRecIndex).getId());
        // The wrapper stores that phase as its own mTxNo.
        return new TX_FLOW_JOIN_REQ_R002_RES_INVT_REC(mContext, obj, mTxNo);
    }
}
