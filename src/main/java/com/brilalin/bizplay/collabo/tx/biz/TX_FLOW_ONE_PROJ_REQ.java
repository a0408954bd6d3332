/*
 * Builds the request for the one-to-one inquiry project transaction: the constructor lays out
 * USER_ID and RGSN_DTTM, then calls initSendMessage, and the two setters write values into
 * mSendMessage under those field ids.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_ONE_PROJ_REQ extends TxMessage{

    /**
     * TX_FLOW_ONE_PROJ_RES reuses this constant as its own transaction number.
     */
    public static final String TX_NO = "FLOW_ONE_PROJ";

    /**
     * Static, so these indexes are shared by every instance and reset by each constructor call.
     */
    private static int userIdIndex;             //사용자ID
    private static int rgsnDttmIndex;           //등록날짜

    public TX_FLOW_ONE_PROJ_REQ(Activity pActivity, String pPhase) throws Exception{

        mTxNo = TX_NO;

        mLayout = new TxRecord();

        userIdIndex         = mLayout.addField(new TxField("USER_ID", "사용자ID"));
        rgsnDttmIndex       = mLayout.addField(new TxField("RGSN_DTTM", "등록날짜"));

        initSendMessage(pActivity, pPhase);
    }

    /**
     * 등록날짜를 설정함.
     * @param pVal 등록날짜
     * @throws JSONException
     * @throws Exception
     */
    public void setRgsnDttm(String pVal) throws JSONException, Exception
    {
        mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), pVal);
    }

    /**
     * 사용자ID를 설정함.
     * @param pVal 사용자ID
     * @throws JSONException
     * @throws Exception
     */
    public void setUserId(String pVal) throws JSONException, Exception
    {
        mSendMessage.put(mLayout.getField(userIdIndex).getId(), pVal);
    }


}
