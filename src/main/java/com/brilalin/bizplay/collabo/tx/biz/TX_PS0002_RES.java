/*
 * Receives the PS0002 response with an empty layout, so it declares no fields and has no accessors
 * of its own.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_PS0002_RES extends TxMessage {

    public TX_PS0002_RES(Activity context, Object msg, String options_id) throws Exception {
        mTxNo = "PS0002";
        mLayout = new TxRecord();

        super.initRecvMessage(context, msg, options_id);
    }

}
