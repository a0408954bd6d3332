/*
 * Reads the response of the COLABO2_BRING_C001 transaction, whose layout here has a single field,
 * COLABO_COMMT_SRNO. The constructor registers that field and then calls initRecvMessage with the
 * context, obj and trno. getColaboCommtSrno returns the field as a string through getString.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_BRING_C001_RES extends TxMessage
{
    private static int colaboCommtSrnoFieldId;


    public TX_COLABO2_BRING_C001_RES(
            Context activity
            , Object obj
            , String trno) 
            throws Exception
    {
        String fieldId;

        mTxNo = "COLABO2_BRING_C001";

        mLayout = new TxRecord();

        fieldId = "COLABO_COMMT_SRNO";
        colaboCommtSrnoFieldId = mLayout.addField(new TxField(fieldId, "포스트 일련번호"));

        super.initRecvMessage(activity, obj, trno);
    }


    /**
     * Looks up the only registered field by its stored index and reads it by its id.
     */
    public String getColaboCommtSrno()
            throws JSONException
            , Exception
    {
        return getString((mLayout.getField(colaboCommtSrnoFieldId)).getId());
    }

}
