/*
 * Builds the outgoing request for HEC_SCHD_API with four string fields: user id, registration
 * timestamp, COLABO_SRNO and COLABO_COMMT_SRNO. The constructor fixes the layout and initialises
 * the send message. Callers then fill the fields through the setters, which write each value under
 * its field id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 일정 연동 요청
 */
public class TX_HEC_SCHD_API_REQ extends TxMessage {

    /**
     * TX_HEC_SCHD_API_RES reuses this constant, so changing it changes the transaction number of
     * both the request and the response.
     */
    public static final String TX_NO = "HEC_SCHD_API";
    private int userIdIndex;
    private int registerDttmIndex;
    private int colaboSrnoIndex;
    private int colaboCommtSrnoIndex;

    public TX_HEC_SCHD_API_REQ(Context context, String options_id) throws Exception {
        mTxNo = TX_NO;
        mLayout = new TxRecord();

        userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자 아이디"));
        registerDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
        colaboSrnoIndex = mLayout.addField(new TxField("COLABO_SRNO", "COLABO_SRNO"));
        colaboCommtSrnoIndex = mLayout.addField(new TxField("COLABO_COMMT_SRNO", "COLABO_COMMT_SRNO"));

        super.initSendMessage(context, options_id);
    }

    /**
     * Each setter depends on the index captured in the constructor, so it only works on a fully
     * constructed object.
     */
    public void setColaboCommtSrno(String strColaboCommtSrno) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(colaboCommtSrnoIndex).getId(), strColaboCommtSrno);
    }

    public void setColaboSrno(String strColaboSrno) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(colaboSrnoIndex).getId(), strColaboSrno);
    }

    public void setRegisterDttm(String strRegisterDttm) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(registerDttmIndex).getId(), strRegisterDttm);
    }

    public void setUserId(String strUserId) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(userIdIndex).getId(), strUserId);
    }
}
