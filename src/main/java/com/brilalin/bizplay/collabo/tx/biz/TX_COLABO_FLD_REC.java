/*
 * Wraps a received record with the same three fields, in the same order, as
 * TX_COLABO_FLD_L101_RES_REC1, differing only in leaving the COLABO_CRPD_YN description empty. The
 * constructor builds the layout and then calls initRecvMessage; getters look up each field id by
 * its static index and read it with getString.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

@Deprecated
public class TX_COLABO_FLD_REC extends TxMessage {
    /**
     * Static, so shared with every other instance and rewritten on each construction.
     */
    private static int colaboFldSrnoIndex;
    private static int colaboFldNmIndex;
    private static int colaboCrpdYnIndex;

    public TX_COLABO_FLD_REC(Context context, Object record, String txNo) throws Exception {
        mTxNo = TX_COLABO_FLD_L101_REQ.txNo;

        // Record Layout Description
        mLayout = new TxRecord();
        colaboFldSrnoIndex = mLayout.addField(new TxField("COLABO_FLD_SRNO", "콜라보 보관함 일련번호"));
        colaboFldNmIndex = mLayout.addField(new TxField("COLABO_FLD_NM", "콜라보 보관함 명"));
        colaboCrpdYnIndex = mLayout.addField(new TxField("COLABO_CRPD_YN", ""));

        // Record Set
        super.initRecvMessage(context, record, txNo);
    }

    public String getColaboCrpdYn() throws JSONException, Exception {
        return getString(mLayout.getField(colaboCrpdYnIndex).getId());
    }

    public String getColaboFldNm() throws JSONException, Exception {
        return getString(mLayout.getField(colaboFldNmIndex).getId());
    }

    public String getColaboFldSrno() throws JSONException, Exception {
        return getString(mLayout.getField(colaboFldSrnoIndex).getId());
    }
}
