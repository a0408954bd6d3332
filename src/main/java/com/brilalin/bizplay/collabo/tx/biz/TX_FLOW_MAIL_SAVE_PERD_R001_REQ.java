package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 메일 보관주기 조회 전문
 *
 */
public class TX_FLOW_MAIL_SAVE_PERD_R001_REQ extends TxMessage{

    public static final String TX_NO = "FLOW_MAIL_SAVE_PERD_R001";

    private int userIdIndex;        //사용자ID
    private int rgsnDttmIndex;      //등록일시

    /**
     * Read request for the mail save period; only the user ID and registration time are sent.
     */
    public TX_FLOW_MAIL_SAVE_PERD_R001_REQ(Activity pActivity, String pPhase) throws Exception {

        mTxNo = TX_NO;

        mLayout = new TxRecord();

        // Both fields are registered before initSendMessage so the setters can look up their keys
        // by index.
        userIdIndex             = mLayout.addField(new TxField("USER_ID", "USER_ID"));
        rgsnDttmIndex           = mLayout.addField(new TxField("RGSN_DTTM", "RGSN_DTTM"));

        initSendMessage(pActivity, pPhase);

    }

    /**
     * 등록일시 set
     * @param pVal 등록일시
     * @throws JSONException
     * @throws Exception
     */
    public void setRgsnDttm(String pVal) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), pVal);
    }

    /**
     * user id set
     * @param pVal user id
     * @throws JSONException
     * @throws Exception
     */
    public void setUserId(String pVal) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(userIdIndex).getId(), pVal);
    }

}
