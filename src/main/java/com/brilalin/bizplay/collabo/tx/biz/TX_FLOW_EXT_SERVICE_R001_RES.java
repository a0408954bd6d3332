/*
 * Wraps the FLOW_EXT_SERVICE_R001 response, whose layout holds a single field, EXT_SERVICE_REC,
 * read as a nested record.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_EXT_SERVICE_R001_RES extends TxMessage{

    private int extServiceRecField;

    public TX_FLOW_EXT_SERVICE_R001_RES(Context context, Object obj, String txNo) throws Exception{
        this.mTxNo = "FLOW_EXT_SERVICE_R001";
        this.mLayout = new TxRecord();
        this.extServiceRecField = this.mLayout.addField(new TxField("EXT_SERVICE_REC", "EXT_SERVICE_REC"));

        super.initRecvMessage(context, obj, txNo);
    }

    /**
     * Fetches the nested record by the field's id and wraps it in a new
     * FLOW_EXT_SERVICE_R001_EXT_SERVICE_REC, passing this response's context and its fixed
     * transaction number. Each call builds a new wrapper.
     */
    public FLOW_EXT_SERVICE_R001_EXT_SERVICE_REC getExtServiceRecord() throws JSONException, Exception {
        TxField field = mLayout.getField(extServiceRecField);
        Object obj = getRecord(field.getId());
        return new FLOW_EXT_SERVICE_R001_EXT_SERVICE_REC(this.mContext, obj, this.mTxNo);
    }
}
