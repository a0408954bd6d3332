/*
 * Builds the COLABO_SNDCE_L101 request, which carries only USER_ID. The constructor registers that
 * field before calling initSendMessage. setUserId stores the caller's value in mSendMessage under
 * the field's id. TRANSACTION_NO is public, while the response class repeats the same string as a
 * literal.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

@Deprecated
public class TX_COLABO_SNDCE_L101_REQ extends TxMessage
{
    //-----------------------------------------------
    // 클래스 변수 정의
    //-----------------------------------------------
    public static final String TRANSACTION_NO = "COLABO_SNDCE_L101";

    private static int userIdIndex;

    //-----------------------------------------------
    // 인스턴스 메소드 정의
    //-----------------------------------------------
  
    public TX_COLABO_SNDCE_L101_REQ (Activity act, String retKey) throws Exception
    {
        super();
        mTxNo = TRANSACTION_NO;
        mLayout = new TxRecord();
        userIdIndex =    mLayout.addField(new TxField("USER_ID", "사용자ID"));

        super.initSendMessage(act, retKey);
    }

    /**
     * Passes the value through unchanged, with no empty or null check here.
     */
    public void setUserId(String value) throws JSONException, Exception {mSendMessage.put(mLayout.getField(userIdIndex).getId(), value);}


}
