/*
 * Reads the response to FLOW_UPLOAD_C001, whose layout has a single FILE_REC field. getFileRec
 * fetches that record from the received message and wraps it in a file record reader.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 파일 업로드 응답
 */
public class TX_FLOW_UPLOAD_C001_RES extends TxMessage {
    private int fileRecIndex;

    public TX_FLOW_UPLOAD_C001_RES(Activity context, Object msg, String options_id) throws Exception {
        mTxNo = TX_FLOW_UPLOAD_C001_REQ.TX_NO;
        mLayout = new TxRecord();

        fileRecIndex = mLayout.addField(new TxField("FILE_REC", "FILE_REC"));

        super.initRecvMessage(context, msg, options_id);
    }

    /**
     * The wrapper gets this message's transaction number as its options_id and also adopts it as
     * its own.
     */
    public TX_FLOW_UPLOAD_C001_RES_FILE_REC getFileRec() throws JSONException, Exception {
		Object obj = getRecord(mLayout.getField(fileRecIndex).getId());

		return new TX_FLOW_UPLOAD_C001_RES_FILE_REC(mContext, obj, mTxNo);
	}

}
