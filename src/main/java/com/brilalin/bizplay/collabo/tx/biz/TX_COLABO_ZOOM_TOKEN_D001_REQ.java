/*
 * Builds the COLABO_ZOOM_TOKEN_D001 request with USER_ID, RGSN_DTTM and VC_SRNO fields. The
 * constructor registers the three fields and calls initSendMessage. Each setter then stores a
 * string in mSendMessage under its field id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO_ZOOM_TOKEN_D001_REQ extends TxMessage
{
    public static final String TRANSACTION_NO = "COLABO_ZOOM_TOKEN_D001";

    /**
     * These are instance fields, neither static nor final. They are assigned once in the
     * constructor.
     */
    private int userIdIndex;
    private int rgsnDttmIndex;
    private int vcSrnoIndex;

    public TX_COLABO_ZOOM_TOKEN_D001_REQ(Context theContext, String retKey) throws Exception {
        super();
        mTxNo = TRANSACTION_NO;
        mLayout = new TxRecord();
        userIdIndex =    mLayout.addField(new TxField("USER_ID", "사용자ID"));
        rgsnDttmIndex =    mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
        vcSrnoIndex = mLayout.addField(new TxField("VC_SRNO", "VC_SRNO"));
        super.initSendMessage(theContext, retKey);
    }

    public void setRgsnDttm( String value ) throws JSONException, Exception { mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), value); }

    public void setUserId( String value ) throws JSONException, Exception { mSendMessage.put(mLayout.getField(userIdIndex).getId(), value); }

    /**
     * VC_SRNO is passed through as a string, without any numeric check.
     */
    public void setVcSrno( String value ) throws JSONException, Exception { mSendMessage.put(mLayout.getField(vcSrnoIndex).getId(), value); }
}
