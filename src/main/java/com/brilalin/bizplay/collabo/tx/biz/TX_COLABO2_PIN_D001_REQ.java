/*
 * Builds the outgoing request for transaction COLABO2_PIN_D001, using the same four fields as the
 * PIN_C001 request. The constructor lays out USER_ID, RGSN_DTTM, COLABO_SRNO and COLABO_COMMT_SRNO
 * and calls the inherited send setup. The setters then fill each key in the send message.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_PIN_D001_REQ extends TxMessage {
    public static final String TX_NO = "COLABO2_PIN_D001";
    /**
     * These static indexes are shared by all instances and overwritten on each construction.
     */
    private static int userIdIndex;
    private static int rgsnDttmIndex;
    private static int colaboSrnoIndex;
    private static int colaboCommtSrnoIndex;

    public TX_COLABO2_PIN_D001_REQ(Activity activity, String navKey) throws Exception {
        mTxNo = TX_NO;
        mLayout = new TxRecord();
        userIdIndex = mLayout.addField(new TxField("USER_ID", "등록자ID"));
        rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "로그인일자"));
        colaboSrnoIndex = mLayout.addField(new TxField("COLABO_SRNO", "콜라보 일련번호"));
        colaboCommtSrnoIndex = mLayout.addField(new TxField("COLABO_COMMT_SRNO", "포스트 일련번호"));
        // The layout is complete before this inherited call runs, and new fields go above it.
        super.initSendMessage(activity, navKey);
    }

    /**
     * 콜라보 포스트 일련번호
     */
    public void setColaboCommtSrno(String value) throws JSONException, Exception {
        // Writes the value under the key that the layout holds at the stored index, which here is
        // COLABO_COMMT_SRNO.
        mSendMessage.put(mLayout.getField(colaboCommtSrnoIndex).getId(), value);
    }

    /**
     * 콜라보 일련번호
     */
    public void setColaboSrno(String value) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(colaboSrnoIndex).getId(), value);
    }

    /**
     * 등록일시
     */
    public void setRgsnDttm(String value) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), value);
    }

    /**
     * 사용자ID
     */
    public void setUserId(String value) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(userIdIndex).getId(), value);
    }
}//end class
