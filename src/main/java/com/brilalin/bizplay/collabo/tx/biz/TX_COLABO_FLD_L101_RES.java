/*
 * Wraps the response of COLABO_FLD_L101, whose single registered field, COLABO_FLD_REC, holds a
 * nested record that is read through getColaboFldRec.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

@Deprecated
public class TX_COLABO_FLD_L101_RES extends TxMessage {
    private static int colaboFldRecIndex;

    public TX_COLABO_FLD_L101_RES(Context context, Object record, String txNo) throws Exception {
        mTxNo = TX_COLABO_FLD_L101_REQ.txNo;

        // Record Layout Description
        mLayout = new TxRecord();
        colaboFldRecIndex = mLayout.addField(new TxField("COLABO_FLD_REC", "콜라보 보관함 목록 "));

        // Record Set
        super.initRecvMessage(context, record, txNo);
    }

    /**
     * Fetches the nested record with getRecord and wraps it in a new TX_COLABO_FLD_L101_RES_REC1
     * on every call, passing this message's context and mTxNo. Each such construction also
     * reassigns that class's static indexes.
     */
    public TX_COLABO_FLD_L101_RES_REC1 getColaboFldRec() throws JSONException, Exception {
        Object record = getRecord(mLayout.getField(colaboFldRecIndex).getId());
        return new TX_COLABO_FLD_L101_RES_REC1(mContext, record, mTxNo);
    }
}
