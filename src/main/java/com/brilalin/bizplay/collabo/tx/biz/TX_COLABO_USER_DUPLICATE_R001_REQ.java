/*
 * Builds the COLABO_USER_DUPLICATE_R001 request, which carries one USER_ID field described as an
 * email address. The constructor registers the field before calling initSendMessage, and setUserId
 * places the value in mSendMessage. The value is passed on as given, with no format check here.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO_USER_DUPLICATE_R001_REQ extends TxMessage
{
    public static final String TRANSACTION_NO = "COLABO_USER_DUPLICATE_R001";

    private static int userIdIndex;


    public TX_COLABO_USER_DUPLICATE_R001_REQ(Activity theActivity, String retKey) throws Exception {
        super();
        mTxNo = TRANSACTION_NO;
        mLayout = new TxRecord();
        userIdIndex =    mLayout.addField(new TxField("USER_ID", "사용자ID (이메일)"));
        super.initSendMessage(theActivity, retKey);
    }

    public void setUserId(String value) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(userIdIndex).getId(), value);
    }

}
