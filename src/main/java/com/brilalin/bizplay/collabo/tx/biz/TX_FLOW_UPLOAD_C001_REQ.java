/*
 * Builds the outgoing request for FLOW_UPLOAD_C001, which carries a user id and a registration
 * timestamp. The constructor declares two fields and then calls initSendMessage, and each setter
 * writes its string under the matching field id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 파일 업로드 요청
 */
public class TX_FLOW_UPLOAD_C001_REQ extends TxMessage {
    /**
     * The response class takes its transaction number from this constant, so the request and the
     * response stay matched.
     */
    public static final String TX_NO = "FLOW_UPLOAD_C001";

    private int userIdIndex;       // 사용자ID
    private int registerDttmIndex;         // 등록일시

    public TX_FLOW_UPLOAD_C001_REQ(Activity context, String options_id) throws Exception {
        mTxNo = TX_NO;
        mLayout = new TxRecord();

        userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자 아이디"));
        registerDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));

        super.initSendMessage(context, options_id);
    }

    public void setRegisterDttm(String strRegisterDttm) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(registerDttmIndex).getId(), strRegisterDttm);
    }

    public void setUserId(String strUserId) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(userIdIndex).getId(), strUserId);
    }
}
