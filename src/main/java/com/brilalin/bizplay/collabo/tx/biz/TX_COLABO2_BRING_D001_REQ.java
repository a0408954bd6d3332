/*
 * Builds the request for the COLABO2_BRING_D001 transaction. It uses the same four fields as the
 * C001 request (USER_ID, RGSN_DTTM, COLABO_SRNO and COLABO_COMMT_SRNO) and differs only in the
 * transaction number. The indices are static ints reassigned on each construction. initSendMessage
 * runs after the fields are registered, and each setter puts its string into mSendMessage under
 * the field's id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_BRING_D001_REQ extends TxMessage
{
    private static int userIdFieldId;
    private static int rgsnDttmFieldId;
    private static int colaboSrnoFieldId;
    private static int colaboCommtSrnoFieldId;

    /**
     * Public transaction number; the constructor sets mTxNo to the same text directly.
     */
    public static final String txNo = "COLABO2_BRING_D001";


    public TX_COLABO2_BRING_D001_REQ(
            Activity activity
            , String trno) 
            throws Exception
    {
        String fieldId;

        mTxNo = "COLABO2_BRING_D001";

        mLayout = new TxRecord();

        fieldId = "USER_ID";
        userIdFieldId = mLayout.addField(new TxField(fieldId, "사용자ID"));

        fieldId = "RGSN_DTTM";
        rgsnDttmFieldId = mLayout.addField(new TxField(fieldId, "등록날짜"));

        fieldId = "COLABO_SRNO";
        colaboSrnoFieldId = mLayout.addField(new TxField(fieldId, "콜라보 일련번호"));

        fieldId = "COLABO_COMMT_SRNO";
        colaboCommtSrnoFieldId = mLayout.addField(new TxField(fieldId, "포스트 일련번호"));

        super.initSendMessage(activity, trno);
    }


    /**
     * Stores the value under the COLABO_COMMT_SRNO id resolved from the stored index.
     */
    public void setColaboCommtSrno(String value) 
            throws JSONException, Exception
    {
        mSendMessage.put((mLayout.getField(colaboCommtSrnoFieldId)).getId(), value);
    }


    public void setColaboSrno(String value) 
            throws JSONException, Exception
    {
        mSendMessage.put((mLayout.getField(colaboSrnoFieldId)).getId(), value);
    }


    public void setRgsnDttm(String value) 
            throws JSONException, Exception
    {
        mSendMessage.put((mLayout.getField(rgsnDttmFieldId)).getId(), value);
    }


    public void setUserId(String value) 
            throws JSONException, Exception
    {
        mSendMessage.put((mLayout.getField(userIdFieldId)).getId(), value);
    }

}
