/*
 * Reads the COLABO2_ATCH_L101 response. NEXT_YN comes back as a string from getString, while
 * MY_REC is pulled out with getRecord and wrapped in a TX_COLABO2_ATCH_L101_RES_REC.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_ATCH_L101_RES extends TxMessage {
    private static int nextYnField = 0;
    private static int myRecField = 0;

    public TX_COLABO2_ATCH_L101_RES(Context context, Object rcvMessage, String tempNo) throws Exception {
        mTxNo = "COLABO2_ATCH_L101";

        mLayout = new TxRecord();
        nextYnField = mLayout.addField(new TxField("NEXT_YN", "다음여부"));
        myRecField = mLayout.addField(new TxField("MY_REC", "첨부파일 레코드"));

        super.initRecvMessage(context, rcvMessage, tempNo);
    }

    public String getNextYn() throws JSONException, Exception {
        return getString(mLayout.getField(nextYnField).getId());
    }

    /**
     * Builds a new wrapper on every call, passing the base class's mContext and passing mTxNo in
     * the tempNo position, so the nested record receives "COLABO2_ATCH_L101".
     */
    public TX_COLABO2_ATCH_L101_RES_REC getMyRec() throws JSONException, Exception {
        Object rcvMessage = getRecord(mLayout.getField(myRecField).getId());
        return new TX_COLABO2_ATCH_L101_RES_REC(mContext, rcvMessage, mTxNo);
    }
}
