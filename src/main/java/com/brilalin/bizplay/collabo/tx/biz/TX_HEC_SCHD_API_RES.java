/*
 * Reads the response to HEC_SCHD_API, whose layout has one RESULT_CD field. The constructor takes
 * its transaction number from the request class and passes the raw message to initRecvMessage, and
 * getResultCd returns that single field as a string.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 일정 연동 응답
 */
public class TX_HEC_SCHD_API_RES extends TxMessage {
    private int resultCdIndex;

    public TX_HEC_SCHD_API_RES(Context context, Object msg, String options_id) throws Exception {
        mTxNo = TX_HEC_SCHD_API_REQ.TX_NO;
        mLayout = new TxRecord();

        resultCdIndex = mLayout.addField(new TxField("RESULT_CD", "RESULT_CD"));

        super.initRecvMessage(context, msg, options_id);
    }

    public String getResultCd() throws JSONException, Exception {
        return getString(mLayout.getField(resultCdIndex).getId());
    }
}
