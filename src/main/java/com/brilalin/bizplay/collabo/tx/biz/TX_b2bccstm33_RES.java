/*
 * Wraps a received b2bccstm33 response. The constructor registers the total result count, the
 * total page count and the REC entry, then passes the raw object and type to initRecvMessage. The
 * count getters read strings by field id, while getRec pulls the raw REC value and wraps it in a
 * TX_b2bccstm33_RES_REC.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_b2bccstm33_RES extends TxMessage {
    /** 총 조회 건수     */
    private static int totlRsltCntIndex;
    /** 총 조회 페이지     */
    private static int totlPageNcntIndex;
    /** 응답항목     */
    private static int recIndex;


    public TX_b2bccstm33_RES(Context context, Object obj, String type) throws Exception {
        mTxNo = TX_b2bccstm33_REQ.txCode;
        mLayout = new TxRecord();
        totlRsltCntIndex = mLayout.addField(new TxField("TOTL_RSLT_CNT", "총 조회 건수"));
        totlPageNcntIndex = mLayout.addField(new TxField("TOTL_PAGE_NCNT", "총 조회 페이지"));
        recIndex = mLayout.addField(new TxField("REC", "응답항목"));

        super.initRecvMessage(context, obj, type);
    }

    public String getTotlRsltCnt() throws JSONException {
        return getString(mLayout.getField(totlRsltCntIndex).getId());
    }

    public String getTotlPageNcnt() throws JSONException {
        return getString(mLayout.getField(totlPageNcntIndex).getId());
    }

    /**
     * The nested record receives this message's mContext and its transaction code as the type
     * argument, so it is initialised with the same code; each call builds a new wrapper.
     */
    public TX_b2bccstm33_RES_REC getRec() throws JSONException, Exception {
        Object o = getRecord(mLayout.getField(recIndex).getId());
        return new TX_b2bccstm33_RES_REC(mContext, o, mTxNo);
    }
}
