/*
 * Builds the outgoing request for the FLOW_TEAM_INVT_C001 transaction from a user id, a
 * registration timestamp and an array of email records. The constructor declares the field layout
 * and then initialises the send message. The setters then place values in that message under each
 * field's id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 팀 초대 요청
 */
public class TX_FLOW_TEAM_INVT_C001_REQ extends TxMessage {
    public static final String TX_NO = "FLOW_TEAM_INVT_C001";

    private int userIdIndex;       // 사용자ID
    private int registerDttmIndex;         // 등록날짜
    private int emlRecIndex;   // 이메일 레코드

    /**
     * The indexes returned by addField are kept so each setter can find its field id again, and
     * initSendMessage runs last, once the layout is complete.
     */
    public TX_FLOW_TEAM_INVT_C001_REQ(Activity context, String options_id) throws Exception {
        mTxNo = TX_NO;
        mLayout = new TxRecord();

        userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자ID"));
        registerDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "등록날짜"));
        emlRecIndex = mLayout.addField(new TxField("EML_REC", "이메일 레코드"));


        super.initSendMessage(context, options_id);
    }

    /**
     * The whole JSONArray is stored as a single value under the EML_REC id.
     */
    public void setEmlRec(JSONArray obj) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(emlRecIndex).getId(), obj);
    }

    public void setRegisterDttm(String strRegisterDttm) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(registerDttmIndex).getId(), strRegisterDttm);
    }

    public void setUserId(String strUserId) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(userIdIndex).getId(), strUserId);
    }
}
