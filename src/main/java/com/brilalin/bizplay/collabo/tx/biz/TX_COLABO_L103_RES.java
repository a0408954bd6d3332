/*
 * Wraps the COLABO_L103 response, exposing the search word and total count as Strings and the
 * nested COLABO_REC record as a TX_COLABO_L103_RES_COLLABOREC. The layout is built before
 * initRecvMessage is called. The index fields are static, so every construction rewrites them.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO_L103_RES extends TxMessage {
    private static int srchWordIndex;
    private static int totCntIndex;
    private static int colaboRecIndex;

    public TX_COLABO_L103_RES(Activity context, Object record, String txNo) throws Exception {
        mTxNo = TX_COLABO_L103_REQ.txNo;

        // Record Layout Description
        mLayout = new TxRecord();

        srchWordIndex = mLayout.addField(new TxField(
                "SRCH_WORD", "검색어"));

        totCntIndex = mLayout.addField(new TxField(
                "TOT_CNT", "검색 총 건수"));

        colaboRecIndex = mLayout.addField(new TxField(
                "COLABO_REC", "콜라보 목록"));

        super.initRecvMessage(context, record, txNo);
    }

    /**
     * Each call fetches the nested record with getRecord and builds a new wrapper from it, passing
     * mContext and this message's mTxNo.
     */
    public TX_COLABO_L103_RES_COLLABOREC getColaboRec() throws JSONException, Exception {
        Object record = getRecord(mLayout.getField(colaboRecIndex).getId());
        return new TX_COLABO_L103_RES_COLLABOREC(mContext, record, mTxNo);
    }

    public String getSrchWord() throws JSONException, Exception {
        return getString(mLayout.getField(srchWordIndex).getId());
    }

    public String getTotCnt() throws JSONException, Exception {
        return getString(mLayout.getField(totCntIndex).getId());
    }
}
