/*
 * Reads the reply to the join-request count transaction: the constructor registers the single
 * JOIN_REQ_CNT field, then passes the received message to initRecvMessage, and getJoinReqCnt looks
 * the value up by that field's id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 가입대기(초대) 요청 건수 전문 response
 *
 */
public class TX_FLOW_JOIN_REQ_R001_RES extends TxMessage {

    private int joinReqCntIndex;      //참여요청 건수

    public TX_FLOW_JOIN_REQ_R001_RES(Activity pActivity, Object pMsg, String pPhase) throws Exception {

        // Same text as TX_FLOW_JOIN_REQ_R001_REQ.TX_NO, tying this reply to that request.
        mTxNo = "FLOW_JOIN_REQ_R001";

        mLayout = new TxRecord();

        joinReqCntIndex             = mLayout.addField(new TxField("JOIN_REQ_CNT", "참여 요청 건수"));

        initRecvMessage(pActivity, pMsg, pPhase);

    }

    /**
     * 참여 요청건수를 구함.
     * @return 참여 요청건수
     * @throws JSONException
     * @throws Exception
     */
    public String getJoinReqCnt() throws JSONException, Exception{
        return getString(mLayout.getField(joinReqCntIndex).getId());
    }
}
