/*
 * Wraps a received FLOW_DVSN_R003 reply that holds a division record and an employee record. The
 * constructor lays out those two fields and hands the raw reply to initRecvMessage. Each getter
 * then pulls its sub-record by field ID with getRecord and wraps it in a typed record class that
 * reuses this message's context and transaction number.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * FLOW_DVSN_R003 응답 전문
 */
public class TX_FLOW_DVSN_R003_RES extends TxMessage {
    private int dvsnRecIndex;
    private int emplRecIndex;

    /**
     * FLOW_DVSN_R003의 생성자<br>
     * @param  act Activity
     * @param receive 수신전문
     */
    public TX_FLOW_DVSN_R003_RES(Activity act, Object receive, String query) throws Exception{
        super();

        // Taken from the request class, not from the constructor's arguments.
        mTxNo = TX_FLOW_DVSN_R003_REQ.TX_NO;

        mLayout = new TxRecord();

        dvsnRecIndex = mLayout.addField(new TxField("DVSN_REC", "부서 레코드"));
        emplRecIndex = mLayout.addField(new TxField("EMPL_REC", "직원 레코드"));

        super.initRecvMessage(act, receive, query);
    }

    /**
     * <b>부서 레코드</b><br>
     * @return TX_FLOW_DVSN_R003_RES_DVSN_REC 부서 레코드
     * @exception JSONException, Exception
     */
    public TX_FLOW_DVSN_R003_RES_DVSN_REC getDvsnRec() throws JSONException, Exception{
        // A new wrapper is built on every call, so repeated calls do not share one object.
        Object receive = getRecord(mLayout.getField(dvsnRecIndex).getId());
        return new TX_FLOW_DVSN_R003_RES_DVSN_REC(mContext, receive, mTxNo);
    }

    /**
     * <b>직원 레코드</b><br>
     * @return TX_FLOW_DVSN_R003_RES_EMPL_REC 직원 레코드
     * @exception JSONException, Exception
     */
    public TX_FLOW_DVSN_R003_RES_EMPL_REC getEmplRec() throws JSONException, Exception{
        Object receive = getRecord(mLayout.getField(emplRecIndex).getId());
        return new TX_FLOW_DVSN_R003_RES_EMPL_REC(mContext, receive, mTxNo);
    }

}
