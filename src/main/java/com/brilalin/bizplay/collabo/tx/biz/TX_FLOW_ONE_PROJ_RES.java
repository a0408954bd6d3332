/*
 * Reads the reply to the one-to-one inquiry project request: the constructor registers
 * ONE_COLABO_SRNO, hands the received message to initRecvMessage, and getOneColaboSrno returns
 * that field as a string.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_ONE_PROJ_RES extends TxMessage{

    /**
     * Static, so it is shared across instances and reassigned whenever a reply is built.
     */
    private static int oneColaboSrnoIndex;              //1대1 문의 프로젝트방 번호

    public TX_FLOW_ONE_PROJ_RES(Context pContext, Object pMsg, String pPhase) throws Exception{

        mTxNo = TX_FLOW_ONE_PROJ_REQ.TX_NO;

        mLayout = new TxRecord();

        oneColaboSrnoIndex  = mLayout.addField(new TxField("ONE_COLABO_SRNO", "1대1 문의 프로젝트방 번호"));

        initRecvMessage(pContext, pMsg, pPhase);
    }

    /**
     * 1대1 문의 프로젝트방 번호를 구함.
     * @return 1대1 문의 프로젝트방 번호
     * @throws JSONException
     */
    public String getOneColaboSrno() throws JSONException
    {
        return getString(mLayout.getField(oneColaboSrnoIndex).getId());
    }

}
