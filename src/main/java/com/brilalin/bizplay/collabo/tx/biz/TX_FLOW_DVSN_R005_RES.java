/*
 * Wraps a received FLOW_DVSN_R005 reply whose single field is a division record. The constructor
 * registers that field and passes the raw reply to initRecvMessage, and getDvsnRec reads it by ID
 * and wraps it in TX_FLOW_DVSN_R005_RES_REC.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * FLOW_DVSN_R005 응답 전문
 */
public class TX_FLOW_DVSN_R005_RES extends TxMessage {
    private int dvsnRecIndex;

    /**
     * FLOW_DVSN_R005의 생성자<br>
     * @param  act Activity
     * @param receive 수신전문
     */
    public TX_FLOW_DVSN_R005_RES(Activity act, Object receive, String query) throws Exception{
        super();

        mTxNo = TX_FLOW_DVSN_R005_REQ.TX_NO;

        mLayout = new TxRecord();

        dvsnRecIndex = mLayout.addField(new TxField("DVSN_REC", ""));

        super.initRecvMessage(act, receive, query);
    }

    /**
     * <b>부서 레코드</b><br>
     * @return TX_FLOW_DVSN_R005_RES_REC 부서 레코드
     * @exception JSONException, Exception
     */
    public TX_FLOW_DVSN_R005_RES_REC getDvsnRec() throws JSONException, Exception{
        Object receive = getRecord(mLayout.getField(dvsnRecIndex).getId());
        // Each call builds a new record wrapper from the context and transaction number held here.
        return new TX_FLOW_DVSN_R005_RES_REC(mContext, receive, mTxNo);
    }

}
