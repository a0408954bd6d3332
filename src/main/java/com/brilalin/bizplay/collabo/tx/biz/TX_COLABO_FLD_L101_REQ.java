/*
 * Builds the outgoing request for COLABO_FLD_L101. The constructor lays out three fields and calls
 * initSendMessage; after that, setters write values into mSendMessage under each field's id, and
 * getters read them back.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

@Deprecated
public class TX_COLABO_FLD_L101_REQ extends TxMessage {
    public static final String txNo = "COLABO_FLD_L101";
    private static int userIdIndex;
    private static int rgsnDttmIndex;
    private static int colaboSrnoIndex;

    public TX_COLABO_FLD_L101_REQ(Activity context, String txNo) throws Exception {
        // The class-qualified name is needed because the constructor parameter txNo shadows this
        // static constant; initSendMessage below receives the parameter, not the constant.
        mTxNo = TX_COLABO_FLD_L101_REQ.txNo;
        mLayout = new TxRecord();
        userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자ID"));
        rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
        colaboSrnoIndex = mLayout.addField(new TxField("COLABO_SRNO", "콜라보일련번호"));

        super.initSendMessage(context, txNo);
    }

    /**
     * Returns whatever was last put under COLABO_SRNO, cast to String.
     */
    public String getColaboSrno() throws Exception {
        return (String) mSendMessage.get(mLayout.getField(colaboSrnoIndex).getId());
    }

    public String getUserId() throws Exception {
        return (String) mSendMessage.get(mLayout.getField(userIdIndex).getId());
    }

    public void setColaboSrno(String colaboSrno) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(colaboSrnoIndex).getId(), colaboSrno);
    }

    public void setRgsnDttm(String rgsnDttm) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), rgsnDttm);
    }

    public void setUserId(String userId) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(userIdIndex).getId(), userId);
    }
}
