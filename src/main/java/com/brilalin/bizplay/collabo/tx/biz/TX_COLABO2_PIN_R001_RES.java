/*
 * Reads the response to COLABO2_PIN_R001, which holds a NOTICE_TYPE string plus a nested PIN_REC
 * record. The getPinRec method wraps that record in a TX_COLABO2_PIN_REC so its fields can be
 * read.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_PIN_R001_RES extends TxMessage {
    /**
     * These are instance fields rather than static ones, so each response keeps its own indexes.
     */
    private int noticeTypeIndex;
    private int pinRecIndex;

    public TX_COLABO2_PIN_R001_RES(Activity activity, Object obj, String navKey) throws Exception {
        mTxNo = TX_COLABO2_PIN_R001_REQ.TX_NO;
        mLayout = new TxRecord();
        noticeTypeIndex = mLayout.addField(new TxField("NOTICE_TYPE", "공지 타입"));
        pinRecIndex = mLayout.addField(new TxField("PIN_REC", "PIN 반복부"));
        super.initRecvMessage(activity, obj, navKey);
    }

    /**
     * 공지 타입
     */
    public String getNoticeType() throws JSONException, Exception {
        return (getString(mLayout.getField(noticeTypeIndex).getId()));
    }

    /**
     * PIN 반복부
     */
    public TX_COLABO2_PIN_REC getPinRec() throws JSONException, Exception {
        // Each call builds a fresh wrapper around the raw record, passing this message's context
        // and transaction code, the code going in as the wrapper's navKey.
        Object obj = getRecord(mLayout.getField(pinRecIndex).getId());
        return new TX_COLABO2_PIN_REC(mContext, obj, mTxNo);
    }
}//end class
