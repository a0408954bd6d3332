/*
 * Builds the request for COLABO2_PIN_R001, which carries three fields (USER_ID, RGSN_DTTM and
 * COLABO_SRNO) and, unlike the C001 and D001 requests, no COLABO_COMMT_SRNO. The constructor runs
 * the inherited send setup, and the setters afterwards store each value in the send message under
 * its layout key.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_PIN_R001_REQ extends TxMessage {
    public static final String TX_NO = "COLABO2_PIN_R001";
    /**
     * These indexes are static, so they are shared across instances and reassigned by every
     * constructor call.
     */
    private static int userIdIndex;
    private static int rgsnDttmIndex;
    private static int colaboSrnoIndex;

    public TX_COLABO2_PIN_R001_REQ(Activity activity, String navKey) throws Exception {
        mTxNo = TX_NO;
        mLayout = new TxRecord();
        userIdIndex = mLayout.addField(new TxField("USER_ID", "등록자ID"));
        rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "로그인일자"));
        colaboSrnoIndex = mLayout.addField(new TxField("COLABO_SRNO", "콜라보 일련번호"));
        // The three fields are registered before this inherited call, and new ones should be kept
        // above it.
        super.initSendMessage(activity, navKey);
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
