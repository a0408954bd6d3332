package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 메일 보관주기 조회 전문 response
 *
 */
public class TX_FLOW_MAIL_SAVE_PERD_R001_RES extends TxMessage {

    private int periodIndex;      //기간

    public TX_FLOW_MAIL_SAVE_PERD_R001_RES(Activity pActivity, Object pMsg, String pPhase) throws Exception {

        // The response has no number of its own and takes the request's.
        mTxNo = TX_FLOW_MAIL_SAVE_PERD_R001_REQ.TX_NO;

        mLayout = new TxRecord();

        periodIndex  = mLayout.addField(new TxField("PERIOD", "PERIOD"));

        initRecvMessage(pActivity, pMsg, pPhase);

    }

    /**
     * 기간을 구함.
     * @return 기간
     * @throws JSONException
     * @throws Exception
     */
    public String getPeriod() throws JSONException, Exception {
        // The period comes back as text; this class gives no unit.
        return getString(mLayout.getField(periodIndex).getId());
    }

}
