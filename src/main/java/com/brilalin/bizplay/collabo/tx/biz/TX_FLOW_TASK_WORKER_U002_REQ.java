/*
 * Builds the outgoing request for FLOW_TASK_WORKER_U002, which sends a task serial number together
 * with a record of workers, along with the user ID and registration date-time. The constructor
 * registers the four fields before initSendMessage. Three setters put Strings into mSendMessage,
 * and setWorkerRecord puts a whole JSONArray under the WORKER_REC field ID.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONArray;
import org.json.JSONException;

public class TX_FLOW_TASK_WORKER_U002_REQ extends TxMessage
{
    public final static String	transactionCode = "FLOW_TASK_WORKER_U002";

    /**
     * These indexes are instance fields, unlike the static indexes in the other request classes,
     * so each object keeps its own.
     */
    private int	userIdIndex;
    private int	registerDateTimeIndex;
    private int	taskSerialNoIndex;
    private int	workerRecordIndex;


    /**
     * 전문레이아웃을 생성한다.
     * @param oParent 상위 액티비티
     * @param sTxnNo 거래코드
     */
    public TX_FLOW_TASK_WORKER_U002_REQ(Activity oParent, String sTxnNo) throws Exception
    {
        mTxNo = transactionCode;
        mLayout = new TxRecord();

        userIdIndex	= mLayout.addField(new TxField("USER_ID", "사용자ID"));
        registerDateTimeIndex	= mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
        taskSerialNoIndex	= mLayout.addField(new TxField("TASK_SRNO", "업무 일련번호"));
        // WORKER_REC carries a list rather than a single value, which is why it has its own setter
        // signature.
        workerRecordIndex	= mLayout.addField(new TxField("WORKER_REC", "담당자 레코드"));

        super.initSendMessage(oParent, sTxnNo);
    }


    public void setRegisterDateTime(String value) throws JSONException, Exception
    {
        mSendMessage.put( mLayout.getField(registerDateTimeIndex).getId(), value);
    }

    public void setTaskSerialNo(String value) throws JSONException, Exception
    {
        mSendMessage.put( mLayout.getField(taskSerialNoIndex).getId(), value);
    }

    public void setUserId(String value) throws JSONException, Exception
    {
        mSendMessage.put( mLayout.getField(userIdIndex).getId(), value);
    }

    /**
     * The only setter that takes a JSONArray instead of a String; the array is passed to
     * mSendMessage.put as given, with no per-entry checks or conversion here.
     */
    public void setWorkerRecord(JSONArray workers) throws JSONException, Exception
    {
        mSendMessage.put( mLayout.getField(workerRecordIndex).getId(), workers);
    }

}
