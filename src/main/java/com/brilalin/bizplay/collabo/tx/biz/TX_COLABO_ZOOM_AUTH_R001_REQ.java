/*
 * Builds the COLABO_ZOOM_AUTH_R001 request with a user id and a registration date-time. The
 * constructor registers both fields and then calls initSendMessage. The two setters write
 * caller-supplied strings into mSendMessage under each field's id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO_ZOOM_AUTH_R001_REQ extends TxMessage
{
    public static final String TRANSACTION_NO = "COLABO_ZOOM_AUTH_R001";

    /**
     * Unlike most of these message classes, the indices here are final instance fields. Each
     * object keeps its own, and no later construction overwrites them.
     */
    private final int userIdIndex;
    private final int rgsnDttmIndex;

    public TX_COLABO_ZOOM_AUTH_R001_REQ(Context theContext, String retKey) throws Exception {
        super();
        mTxNo = TRANSACTION_NO;
        mLayout = new TxRecord();
        userIdIndex =    mLayout.addField(new TxField("USER_ID", "사용자ID"));
        rgsnDttmIndex =    mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
        super.initSendMessage(theContext, retKey);
    }

    public void setRgsnDttm( String value ) throws JSONException, Exception { mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), value); }

    public void setUserId( String value ) throws JSONException, Exception { mSendMessage.put(mLayout.getField(userIdIndex).getId(), value); }
}
