/*
 * Reads the COLABO_SNDCE_L101 response, which holds a USER_ID string and a nested SENDIENCE_REC
 * record. The constructor builds the two-field layout and loads the received object through
 * initRecvMessage. getSendienceRec then fetches the nested record and wraps it in its own
 * TxMessage subclass, whose getters read the record's fields.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO_SNDCE_L101_RES extends TxMessage
{
    //-----------------------------------------------
    // 클래스 변수 정의
    //-----------------------------------------------
    private static int userIdIndex;
    private static int sendienceRecIndex;

    //-----------------------------------------------
    // 인스턴스 메소드 정의
    //-----------------------------------------------
  
    public TX_COLABO_SNDCE_L101_RES (Activity act, Object con, String retKey) throws Exception
    {
        super();
        mTxNo = "COLABO_SNDCE_L101";
        mLayout = new TxRecord();
        userIdIndex =    mLayout.addField(new TxField("USER_ID", "사용자ID"));
        sendienceRecIndex =    mLayout.addField(new TxField("SENDIENCE_REC", ""));

        super.initRecvMessage(act, con, retKey);
    }

    public TX_COLABO_SNDCE_L101_RES_SENDIENCE_REC getSendienceRec() throws JSONException, Exception
    {
        // Every call builds a new wrapper rather than reusing one. The wrapper receives this
        // message's mContext, and this message's mTxNo is passed as its retKey argument.
        Object record = getRecord(mLayout.getField(sendienceRecIndex).getId());
        return (TX_COLABO_SNDCE_L101_RES_SENDIENCE_REC) new TX_COLABO_SNDCE_L101_RES_SENDIENCE_REC(mContext, record, mTxNo);
    }

    public String getUserId() throws JSONException, Exception { return getString(mLayout.getField(userIdIndex).getId()); }

}
