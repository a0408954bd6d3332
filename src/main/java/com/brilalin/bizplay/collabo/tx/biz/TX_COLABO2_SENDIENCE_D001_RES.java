/*
 * Reads the response to the COLABO2_SENDIENCE_D001 transaction: the constructor builds a one-field
 * layout for COLABO_SRNO, then passes the received message to initRecvMessage, and getColaboSrno
 * reads that field back.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * <pre>
 * class : TX_COLABO2_SENDIENCE_D001_RES
 * </pre>
 */
public class TX_COLABO2_SENDIENCE_D001_RES extends TxMessage {

    //  DEFINE RECORD
    private static int colaboSrnoField;

    //  CONSTRUCTOR
    public TX_COLABO2_SENDIENCE_D001_RES(Activity activity, Object strUrl, String strMsg) throws Exception{
        // Reuses the request class's code, so the request and its response carry the same
        // transaction code.
        mTxNo = TX_COLABO2_SENDIENCE_D001_REQ.txCode;

        //  DEFINE RECORD
        mLayout = new TxRecord();

        // The index is static, so each new instance overwrites it.
        colaboSrnoField = mLayout.addField( new TxField("COLABO_SRNO","콜라보 일련번호"));

        super.initRecvMessage(activity, strUrl, strMsg);
    }


    /**
     * <pre>
     * method : getColaboSrno
     * description : 콜라보일련번호
     * </pre>
     *
     * @return the field value
     */
    public String getColaboSrno() throws JSONException,Exception{
        // Looks the value up by the field's id, COLABO_SRNO.
        return getString(mLayout.getField(colaboSrnoField).getId());
    }




}
