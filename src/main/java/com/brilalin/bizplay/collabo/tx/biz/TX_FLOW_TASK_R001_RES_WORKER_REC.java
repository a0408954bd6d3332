/*
 * Reads one worker entry nested inside a task record of the FLOW_TASK_R001 response: the worker's
 * ID, name and photo. TX_FLOW_TASK_R001_RES_TASK_REC.getWorkerRecord builds it from its WORKER_REC
 * value, passing along its context and transaction code. The constructor lays out the three fields
 * before initRecvMessage, and each getter returns getString for its field ID.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * flow 업무 리스트 (R001)
 */
public class TX_FLOW_TASK_R001_RES_WORKER_REC extends TxMessage
{
    /** 담당자 ID */
    private static int	workerIdIndex;
    /** 담당자명 */
    private static int	workerNameIndex;
    /** 담당자 사진 */
    private static int	workerPhotoIndex;

    /**
     * 전문레이아웃을 생성한다.
     * @param context 컨텍스트
     * @param message 전문응답메시지
     * @param txNo 거래코드
     */
    public TX_FLOW_TASK_R001_RES_WORKER_REC(Context context, Object message, String txNo) throws Exception
    {
        // Takes the code from its argument, which is the code of the enclosing task record.
        mTxNo = txNo;
        mLayout = new TxRecord();

        workerIdIndex	= mLayout.addField(new TxField("WORKER_ID", "담당자 ID"));
        workerNameIndex	= mLayout.addField(new TxField("WORKER_NM", "담당자명"));
        workerPhotoIndex	= mLayout.addField(new TxField("WORKER_PRFL_PHTG", "담당자 사진"));

        super.initRecvMessage(context, message, txNo);
    }


    /**
     * Like the other two getters, it converts its static index to a field ID before the lookup.
     */
    public String getWorkerId() throws JSONException, Exception
    {
        return getString(mLayout.getField(workerIdIndex).getId());
    }

    public String getWorkerName() throws JSONException, Exception
    {
        return getString(mLayout.getField(workerNameIndex).getId());
    }

    public String getWorkerPhoto() throws JSONException, Exception
    {
        return getString(mLayout.getField(workerPhotoIndex).getId());
    }
}
