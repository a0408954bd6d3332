/*
 * Wraps one COLABO_REC entry of the COLABO_L103 response: ten fields are registered in a new
 * TxRecord, then the raw record goes to initRecvMessage. Nine getters read String values by
 * turning a static index into the field id through mLayout and calling getString. getCommtRec
 * instead wraps the nested COMMT_REC record in its own TX_COLABO_L103_RES_COLLABOREC_REPLYREC. The
 * static indexes are shared across instances and reset by each construction.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO_L103_RES_COLLABOREC extends TxMessage {
    private static int colaboSrnoIndex;
    private static int ttlIndex;
    private static int cntnIndex;
    private static int rgsrIdIndex;
    private static int rgsrNmIndex;
    private static int rsgrCorpNmIndex;
    private static int rgsrDvsnNmIndex;
    private static int sendienceGbIndex;
    private static int rgsrDttmIndex;
    private static int commtRecIndex;

    public TX_COLABO_L103_RES_COLLABOREC(Context context, Object record, String txNo) throws Exception {
        // mTxNo is taken from TX_COLABO_L103_REQ rather than from the txNo argument, which
        // initRecvMessage receives instead.
        mTxNo = TX_COLABO_L103_REQ.txNo;

        // Record Layout Description
        mLayout = new TxRecord();
        colaboSrnoIndex = mLayout.addField(new TxField("COLABO_SRNO", "콜라보일련번호"));
        ttlIndex = mLayout.addField(new TxField("TTL", "콜라보제목"));
        cntnIndex = mLayout.addField(new TxField("CNTN", "콜라보 검색 내용"));
        rgsrIdIndex = mLayout.addField(new TxField("RGSR_ID", "등록자ID"));
        rgsrNmIndex = mLayout.addField(new TxField("RGSR_NM", "등록자명"));
        // The id string is RSGR_CORP_NM, and getRsgrCorpNm reads it under that exact id, so the
        // two must stay in step.
        rsgrCorpNmIndex = mLayout.addField(new TxField("RSGR_CORP_NM", "등록자회사명"));
        rgsrDvsnNmIndex = mLayout.addField(new TxField("RGSR_DVSN_NM", "등록자부서명"));
        sendienceGbIndex = mLayout.addField(new TxField("SENDIENCE_GB", "참여구분"));
        rgsrDttmIndex = mLayout.addField(new TxField("RGSR_DTTM", "등록일시"));
        // COMMT_REC is registered like the plain fields but is read through getRecord in
        // getCommtRec, not through getString.
        commtRecIndex = mLayout.addField(new TxField("COMMT_REC", "답글 검색 결과"));

        // Record Set
        super.initRecvMessage(context, record, txNo);
    }

    public String getCntn() throws JSONException, Exception {
        return getString(mLayout.getField(cntnIndex).getId());
    }

    public String getColaboSrno() throws JSONException, Exception {
        return getString(mLayout.getField(colaboSrnoIndex).getId());
    }

    /**
     * Builds a new wrapper on every call from the record that getRecord returns, passing mContext
     * and this record's mTxNo on to it.
     */
    public TX_COLABO_L103_RES_COLLABOREC_REPLYREC getCommtRec() throws JSONException, Exception {
        Object record = getRecord(mLayout.getField(commtRecIndex).getId());
        return new TX_COLABO_L103_RES_COLLABOREC_REPLYREC(mContext, record, mTxNo);
    }

    public String getRgsrDttm() throws JSONException, Exception {
        return getString(mLayout.getField(rgsrDttmIndex).getId());
    }

    public String getRgsrDvsnNm() throws JSONException, Exception {
        return getString(mLayout.getField(rgsrDvsnNmIndex).getId());
    }

    public String getRgsrId() throws JSONException, Exception {
        return getString(mLayout.getField(rgsrIdIndex).getId());
    }

    public String getRgsrNm() throws JSONException, Exception {
        return getString(mLayout.getField(rgsrNmIndex).getId());
    }

    public String getRsgrCorpNm() throws JSONException, Exception {
        return getString(mLayout.getField(rsgrCorpNmIndex).getId());
    }

    public String getSendienceGb() throws JSONException, Exception {
        return getString(mLayout.getField(sendienceGbIndex).getId());
    }

    public String getTtl() throws JSONException, Exception {
        return getString(mLayout.getField(ttlIndex).getId());
    }
}
