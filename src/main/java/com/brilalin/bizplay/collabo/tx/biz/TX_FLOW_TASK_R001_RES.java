/*
 * Reads the response of FLOW_TASK_R001, the task-list query: a next-page flag, a total count and a
 * nested task record. The constructor lays out the three fields and passes the raw message to
 * initRecvMessage. getNextYn and getTotalCount return plain strings, while getTaskRecord wraps the
 * nested record in a TX_FLOW_TASK_R001_RES_TASK_REC.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * flow 업무 리스트 (R001)
 */
public class TX_FLOW_TASK_R001_RES extends TxMessage
{
    /** 다음여부 */
    private static int	nextYnIndex;
    /** 총 건수 */
    private static int	totalCountIndex;
    /** 업무 레코드 */
    private static int	taskRecordIndex;

    /**
     * 전문레이아웃을 생성한다.
     * @param activity 상위 액티비티
     * @param message 전문응답메시지
     * @param txNo 거래코드
     */
    public TX_FLOW_TASK_R001_RES(Activity activity, Object message, String txNo) throws Exception
    {
        // Hardcoded to the same code as the request class; getTaskRecord passes this value on, so
        // the nested record also carries FLOW_TASK_R001.
        mTxNo = "FLOW_TASK_R001";
        mLayout = new TxRecord();

        nextYnIndex	= mLayout.addField(new TxField("NEXT_YN", "다음 여부"));
        totalCountIndex	= mLayout.addField(new TxField("TOTAL_CNT", "총 건수"));
        taskRecordIndex	= mLayout.addField(new TxField("TASK_REC", "업무 레코드"));

        super.initRecvMessage(activity, message, txNo);
    }


    public String getNextYn() throws JSONException, Exception
    {
        return getString(mLayout.getField(nextYnIndex).getId());
    }

    public TX_FLOW_TASK_R001_RES_TASK_REC getTaskRecord() throws JSONException, Exception
    {
        // getRecord returns an untyped Object for TASK_REC, which becomes the message of the
        // nested reader.
        Object record = getRecord(mLayout.getField(taskRecordIndex).getId());
        // A new wrapper is built on every call, which re-runs that class's constructor and
        // initRecvMessage each time; it takes the inherited mContext together with this message's
        // code.
        return new TX_FLOW_TASK_R001_RES_TASK_REC(mContext, record, mTxNo);
    }

    public String getTotalCount() throws JSONException, Exception
    {
        return getString(mLayout.getField(totalCountIndex).getId());
    }
}
