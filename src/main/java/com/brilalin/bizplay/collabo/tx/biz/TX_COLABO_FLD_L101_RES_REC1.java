/*
 * Wraps the nested COLABO_FLD_REC record of the COLABO_FLD_L101 response, registering three fields
 * and then handing the record to initRecvMessage. The getters map each static index to its field
 * id and read the value with getString.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

@Deprecated
public class TX_COLABO_FLD_L101_RES_REC1 extends TxMessage {
    private static int colaboFldSrnoIndex;
    private static int colaboFldNmIndex;
    private static int colaboCrpdYnIndex;

    public TX_COLABO_FLD_L101_RES_REC1(Context context, Object record, String txNo) throws Exception {
        // mTxNo comes from the request class's constant, so the request, the response and this
        // record share one transaction number.
        mTxNo = TX_COLABO_FLD_L101_REQ.txNo;

        // Record Layout Description
        mLayout = new TxRecord();
        colaboFldSrnoIndex = mLayout.addField(new TxField("COLABO_FLD_SRNO", "콜라보 보관함 일련번호"));
        colaboFldNmIndex = mLayout.addField(new TxField("COLABO_FLD_NM", "콜라보 보관함 명"));
        colaboCrpdYnIndex = mLayout.addField(new TxField("COLABO_CRPD_YN", "콜라보 해당여부"));

        // Record Set
        super.initRecvMessage(context, record, txNo);
    }

    /**
     * COLABO_CRPD_YN comes back as a plain String; no conversion to boolean happens here.
     */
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
