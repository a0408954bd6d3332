/*
 * Reads a single task entry of the FLOW_TASK_R001 response: grouping data, task and project
 * identifiers, dates, status, progress, priority, author details, a subtask count and a nested
 * worker record. TX_FLOW_TASK_R001_RES.getTaskRecord creates it from the TASK_REC part of the
 * parent message, passing along the parent's context and transaction code. The constructor fixes
 * the field order and hands the message to initRecvMessage. Every getter except getWorkerRecord
 * resolves its index to a field ID and returns getString for it, and getWorkerRecord goes one
 * level deeper into WORKER_REC.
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
public class TX_FLOW_TASK_R001_RES_TASK_REC extends TxMessage
{
    /** 구분 */
    private static int	gubunIndex;
    /** 구분명 */
    private static int	gubunNameIndex;
    /** 업무 갯수 */
    private static int	taskCountIndex;
    /** 업무 번호 */
    private static int	taskSerialNoIndex;
    /** 업무명 */
    private static int	taskNameIndex;
    /** 프로젝트 제목 */
    private static int	projectTitleIndex;
    /** 프로젝트 일련번호 */
    private static int	collaboSerialNoIndex;
    /** 프로젝트 포스트 일련번호 */
    private static int	collaboCommentSerialNoIndex;
    /** 시작일 */
    private static int	startDateIndex;
    /** 종료일/마감일 */
    private static int	endDateIndex;
    /** 업무 등록일 */
    private static int	registerDateTimeIndex;
    /** 업무 수정일 */
    private static int	editDateTimeIndex;
    /** 상태 */
    private static int	statusIndex;
    /** 진척도 */
    private static int	progressIndex;
    /** 중요도 */
    private static int	priorityIndex;
    /** 작성자 ID */
    private static int	registrantIdIndex;
    /** 작성자 사진 */
    private static int	registrantPhotoIndex;
    /** 작성자명 */
    private static int	registrantNameIndex;
    /** 담당자 레코드 */
    private static int	workerRecordIndex;
    /** SUBTASK_CNT */
    private int	subtaskCountIndex;

    /**
     * 전문레이아웃을 생성한다.
     * @param context 컨텍스트
     * @param message 전문응답메시지
     * @param txNo 거래코드
     */
    public TX_FLOW_TASK_R001_RES_TASK_REC(Context context, Object message, String txNo) throws Exception
    {
        // The code comes from the argument rather than a constant; when built by
        // TX_FLOW_TASK_R001_RES.getTaskRecord this is "FLOW_TASK_R001", the parent's mTxNo.
        mTxNo = txNo;
        mLayout = new TxRecord();

        // GUBUN, GUBUN_NM and TASK_CNT describe the group an entry belongs to, according to their
        // labels; they are read with the same getString as the task fields.
        gubunIndex	= mLayout.addField(new TxField("GUBUN", "구분"));
        gubunNameIndex	= mLayout.addField(new TxField("GUBUN_NM", "구분명"));
        taskCountIndex	= mLayout.addField(new TxField("TASK_CNT", "업무 갯수"));
        taskSerialNoIndex	= mLayout.addField(new TxField("TASK_SRNO", "업무 번호"));
        taskNameIndex	= mLayout.addField(new TxField("TASK_NM", "업무명"));
        projectTitleIndex	= mLayout.addField(new TxField("PRJ_TTL", "프로젝트 제목"));
        collaboSerialNoIndex	= mLayout.addField(new TxField("COLABO_SRNO", "프로젝트 일련번호"));
        collaboCommentSerialNoIndex	= mLayout.addField(new TxField("COLABO_COMMT_SRNO", "프로젝트 포스트 일련번호"));
        startDateIndex	= mLayout.addField(new TxField("START_DT", "시작일"));
        endDateIndex	= mLayout.addField(new TxField("END_DT", "종료일/마감일"));
        // RGSN_DTTM here is the task's registration date, while the request classes use the same
        // ID for the request's own date-time.
        registerDateTimeIndex	= mLayout.addField(new TxField("RGSN_DTTM", "업무 등록일"));
        editDateTimeIndex	= mLayout.addField(new TxField("EDTR_DTTM", "업무 수정일"));
        statusIndex	= mLayout.addField(new TxField("STTS", "상태"));
        progressIndex	= mLayout.addField(new TxField("PROGRESS", "진척도"));
        priorityIndex	= mLayout.addField(new TxField("PRIORITY", "중요도"));
        registrantIdIndex	= mLayout.addField(new TxField("RGSR_ID", "작성자 ID"));
        registrantPhotoIndex	= mLayout.addField(new TxField("RGSR_PRFL_PHTG", "작성자 사진"));
        registrantNameIndex	= mLayout.addField(new TxField("RGSR_NM", "작성자명"));
        // WORKER_REC is a nested record rather than a scalar; it is read only through
        // getWorkerRecord, never through getString.
        workerRecordIndex	= mLayout.addField(new TxField("WORKER_REC", "담당자 레코드"));
        // subtaskCountIndex is an instance field, while every other index in this class is static,
        // so it is set separately for each object.
        subtaskCountIndex	= mLayout.addField(new TxField("SUBTASK_CNT", "SUBTASK_CNT"));

        // Runs only after all twenty fields are registered and mTxNo is set.
        super.initRecvMessage(context, message, txNo);
    }


    /**
     * Returns the project post serial number (COLABO_COMMT_SRNO), which is distinct from the
     * project serial number returned by getCollaboSerialNo.
     */
    public String getCollaboCommentSerialNo() throws JSONException, Exception
    {
        return getString(mLayout.getField(collaboCommentSerialNoIndex).getId());
    }

    public String getCollaboSerialNo() throws JSONException, Exception
    {
        return getString(mLayout.getField(collaboSerialNoIndex).getId());
    }

    public String getEditDateTime() throws JSONException, Exception
    {
        return getString(mLayout.getField(editDateTimeIndex).getId());
    }

    /**
     * The end date is returned as a raw string; this class does not parse it or compare it with
     * the start date.
     */
    public String getEndDate() throws JSONException, Exception
    {
        return getString(mLayout.getField(endDateIndex).getId());
    }

    /**
     * Returns the raw group code; getGubunName returns its display name from a separate field.
     */
    public String getGubun() throws JSONException, Exception
    {
        return getString(mLayout.getField(gubunIndex).getId());
    }

    public String getGubunName() throws JSONException, Exception
    {
        return getString(mLayout.getField(gubunNameIndex).getId());
    }

    public String getPriority() throws JSONException, Exception
    {
        return getString(mLayout.getField(priorityIndex).getId());
    }

    public String getProjectTitle() throws JSONException, Exception
    {
        return getString(mLayout.getField(projectTitleIndex).getId());
    }

    /**
     * Progress is returned as a string; no numeric range is checked or converted here.
     */
    public String getProgress() throws JSONException, Exception
    {
        return getString(mLayout.getField(progressIndex).getId());
    }

    public String getRegisterDateTime() throws JSONException, Exception
    {
        return getString(mLayout.getField(registerDateTimeIndex).getId());
    }

    /**
     * The author's ID, name and photo are three separate fields, each read on its own.
     */
    public String getRegistrantId() throws JSONException, Exception
    {
        return getString(mLayout.getField(registrantIdIndex).getId());
    }

    public String getRegistrantName() throws JSONException, Exception
    {
        return getString(mLayout.getField(registrantNameIndex).getId());
    }

    public String getRegistrantPhoto() throws JSONException, Exception
    {
        return getString(mLayout.getField(registrantPhotoIndex).getId());
    }

    public String getStartDate() throws JSONException, Exception
    {
        return getString(mLayout.getField(startDateIndex).getId());
    }

    public String getStatus() throws JSONException, Exception
    {
        return getString(mLayout.getField(statusIndex).getId());
    }

    /**
     * Reads through the per-instance subtaskCountIndex.
     */
    public String getSubtaskCount() throws JSONException, Exception
    {
        return getString(mLayout.getField(subtaskCountIndex).getId());
    }

    /**
     * The task count is returned as a string, so callers parse it before using it in arithmetic.
     */
    public String getTaskCount() throws JSONException, Exception
    {
        return getString(mLayout.getField(taskCountIndex).getId());
    }

    public String getTaskName() throws JSONException, Exception
    {
        return getString(mLayout.getField(taskNameIndex).getId());
    }

    public String getTaskSerialNo() throws JSONException, Exception
    {
        return getString(mLayout.getField(taskSerialNoIndex).getId());
    }

    public TX_FLOW_TASK_R001_RES_WORKER_REC getWorkerRecord() throws JSONException, Exception
    {
        // The nested WORKER_REC value becomes the message of a new
        // TX_FLOW_TASK_R001_RES_WORKER_REC, which is built with this record's mContext and mTxNo,
        // so the parent's code is passed down one more level.
        Object record = getRecord(mLayout.getField(workerRecordIndex).getId());
        return new TX_FLOW_TASK_R001_RES_WORKER_REC(mContext, record, mTxNo);
    }
}
