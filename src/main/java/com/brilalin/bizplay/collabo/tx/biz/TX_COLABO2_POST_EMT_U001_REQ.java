/*
 * Builds the request for COLABO2_POST_EMT_U001, which carries an EMT_CD value alongside the keys
 * identifying one post. The constructor lays out USER_ID, RGSN_DTTM, COLABO_SRNO,
 * COLABO_COMMT_SRNO and EMT_CD, then runs the inherited send setup. The setters then write each
 * value into the send message. EMT_CD is the only field beyond the four used by the pin requests.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_POST_EMT_U001_REQ extends TxMessage {
    public static final String TX_NO = "COLABO2_POST_EMT_U001";
    /**
     * These indexes are static, so they are shared by all instances and reset on every
     * construction.
     */
    private static int userIdIndex;
    private static int rgsnDttmIndex;
    private static int colaboSrnoIndex;
    private static int colaboCommtSrnoIndex;
    private static int emtCdIndex;

    public TX_COLABO2_POST_EMT_U001_REQ(Activity activity, String navKey) throws Exception {
        mTxNo = TX_NO;
        mLayout = new TxRecord();
        userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자ID"));
        rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
        colaboSrnoIndex = mLayout.addField(new TxField("COLABO_SRNO", "플로우 일련번호"));
        colaboCommtSrnoIndex = mLayout.addField(new TxField("COLABO_COMMT_SRNO", "플로우 포스트 일련번호"));
        emtCdIndex = mLayout.addField(new TxField("EMT_CD", "감정코드"));
        // All five keys are registered before this inherited call.
        super.initSendMessage(activity, navKey);
    }

    /**
     * 플로우 포스트 일련번호
     */
    public void setColaboCommtSrno(String value) throws JSONException, Exception {
        // Writes under COLABO_COMMT_SRNO through the index stored by the constructor.
        mSendMessage.put(mLayout.getField(colaboCommtSrnoIndex).getId(), value);
    }

    /**
     * 플로우 일련번호
     */
    public void setColaboSrno(String value) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(colaboSrnoIndex).getId(), value);
    }

    /**
     * 감정코드
     */
    public void setEmtCd(String value) throws JSONException, Exception {
        // Stores the code under EMT_CD exactly as given, with no check on the value here.
        mSendMessage.put(mLayout.getField(emtCdIndex).getId(), value);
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
