/*
 * Reads the response to COLABO2_PIN_D001 and exposes only COLABO_COMMT_SRNO. The layout is
 * declared first, the received object is handed to the inherited receive setup, and the getter
 * reads that key.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_PIN_D001_RES extends TxMessage {
    private static int colaboCommtSrnoIndex;

    public TX_COLABO2_PIN_D001_RES(Activity activity, Object obj, String navKey) throws Exception {
        // Takes the code from the request class's constant rather than repeating it as a literal.
        mTxNo = TX_COLABO2_PIN_D001_REQ.TX_NO;
        mLayout = new TxRecord();
        colaboCommtSrnoIndex = mLayout.addField(new TxField("COLABO_COMMT_SRNO", "포스트 일련번호"));
        super.initRecvMessage(activity, obj, navKey);
    }

    /**
     * 콜라보 포스트 일련번호
     */
    public String getColaboCommtSrno() throws JSONException, Exception {
        return (getString(mLayout.getField(colaboCommtSrnoIndex).getId()));
    }
}//end class
