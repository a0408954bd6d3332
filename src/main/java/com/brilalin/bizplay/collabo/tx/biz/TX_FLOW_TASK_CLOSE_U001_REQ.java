/*
 * Builds the outgoing request for the FLOW_TASK_CLOSE_U001 transaction, which carries only a user
 * ID and a registration date-time. The constructor registers both fields on a new TxRecord and
 * keeps the index each addField call returns. The two setters turn those indexes back into field
 * IDs and put the caller's value into mSendMessage under them.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_TASK_CLOSE_U001_REQ extends TxMessage
{
    public final static String transactionCode = "FLOW_TASK_CLOSE_U001";

    private static int	userIdIndex;
    private static int	registerDateTimeIndex;


    /**
     * 전문레이아웃을 생성한다.
     * @param oParent 상위 액티비티
     * @param sTxnNo 거래코드
     */
    public TX_FLOW_TASK_CLOSE_U001_REQ(Activity oParent, String sTxnNo) throws Exception
    {
        // The stored code is the class constant, not sTxnNo; sTxnNo is only forwarded to
        // initSendMessage below.
        mTxNo = transactionCode;
        mLayout = new TxRecord();

        // The indexes are static, so every instance shares them and each constructor call assigns
        // them again.
        userIdIndex	= mLayout.addField(new TxField("USER_ID", "사용자ID"));
        registerDateTimeIndex	= mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));

        super.initSendMessage(oParent, sTxnNo);
    }


    public void setRegisterDateTime(String value) throws JSONException, Exception
    {
        mSendMessage.put( mLayout.getField(registerDateTimeIndex).getId(), value);
    }

    public void setUserId(String value) throws JSONException, Exception
    {
        mSendMessage.put( mLayout.getField(userIdIndex).getId(), value);
    }

}
