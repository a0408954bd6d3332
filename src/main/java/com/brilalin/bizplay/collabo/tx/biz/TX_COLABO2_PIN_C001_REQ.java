/*
 * Builds the outgoing request for transaction COLABO2_PIN_C001. The constructor registers four
 * named fields in a layout and then calls the inherited send setup. After construction, each
 * setter writes one value into the send message under that field's id, so callers construct the
 * object first and call the setters afterwards.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_PIN_C001_REQ extends TxMessage {
    public static final String TX_NO = "COLABO2_PIN_C001";
    /**
     * These indexes are static, so every instance shares them and each constructor call reassigns
     * them from addField.
     */
    private static int userIdIndex;
    private static int rgsnDttmIndex;
    private static int colaboSrnoIndex;
    private static int colaboCommtSrnoIndex;

    public TX_COLABO2_PIN_C001_REQ(Activity activity, String navKey) throws Exception {
        mTxNo = TX_NO;
        mLayout = new TxRecord();
        userIdIndex = mLayout.addField(new TxField("USER_ID", "등록자ID"));
        rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "로그인일자"));
        colaboSrnoIndex = mLayout.addField(new TxField("COLABO_SRNO", "콜라보 일련번호"));
        colaboCommtSrnoIndex = mLayout.addField(new TxField("COLABO_COMMT_SRNO", "포스트 일련번호"));
        // All four fields are registered before this inherited call, and new fields belong above
        // it.
        super.initSendMessage(activity, navKey);
    }

    /**
     * 콜라보 포스트 일련번호
     */
    public void setColaboCommtSrno(String colaboCommtSrno) throws JSONException, Exception {
        // The key is looked up through the stored index, so a call such as setColaboCommtSrno("7")
        // puts the value "7" under COLABO_COMMT_SRNO.
        mSendMessage.put(mLayout.getField(colaboCommtSrnoIndex).getId(), colaboCommtSrno);
    }

    /**
     * 콜라보 일련번호
     */
    public void setColaboSrno(String colaboSrno) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(colaboSrnoIndex).getId(), colaboSrno);
    }

    /**
     * 등록일시
     */
    public void setRgsnDttm(String rgsnDttm) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), rgsnDttm);
    }

    /**
     * 사용자ID
     */
    public void setUserId(String userId) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(userIdIndex).getId(), userId);
    }
}//end class
