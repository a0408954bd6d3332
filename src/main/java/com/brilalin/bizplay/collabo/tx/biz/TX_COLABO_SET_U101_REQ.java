/*
 * Builds the outgoing COLABO_SET_U101 request with two fields, SAVE_FILE_NM and ORG_FILE_NM. The
 * constructor registers both in the layout before calling initSendMessage. The two setters write
 * the caller's strings into mSendMessage under each field's id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

@Deprecated
public class TX_COLABO_SET_U101_REQ extends TxMessage
{
    //-----------------------------------------------
    // 클래스 변수 정의
    //-----------------------------------------------
    public static final String  TRANSACTION_NO = "COLABO_SET_U101";

    /**
     * Unlike the other index fields, these are public as well as static. Outside code can read
     * them, and each construction reassigns them.
     */
    public static int saveFileNmIndex;
    public static int orgFileNmIndex;

    //-----------------------------------------------
    // 인스턴스 메소드 정의
    //-----------------------------------------------

    public TX_COLABO_SET_U101_REQ(Activity act, String retKey) throws Exception
    {
        super();
        mTxNo = TRANSACTION_NO;
        mLayout = new TxRecord();

        // The field description calls SAVE_FILE_NM a Base64 string. The setter accepts any String
        // and does not check its encoding.
        saveFileNmIndex = mLayout.addField(new TxField("SAVE_FILE_NM", "Base64 String"));
        orgFileNmIndex = mLayout.addField(new TxField("ORG_FILE_NM", "실제 파일 명"));

        super.initSendMessage(act, retKey);
    }

    public void setOrgFileNm(String value) throws JSONException, Exception
    {
        mSendMessage.put(mLayout.getField(orgFileNmIndex).getId(), value);
    }

    public void setSaveFileNm(String value) throws JSONException, Exception
    {
        mSendMessage.put(mLayout.getField(saveFileNmIndex).getId(), value);
    }
}
