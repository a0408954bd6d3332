/*
 * Reads the FLOW_TASK_REPORT_R001 response: two Y/N-style flags for the report view and the
 * banner, a total count, and a count and percentage for each of five states (request, progress,
 * feedback, complete, hold). The constructor lays out the thirteen fields in order and passes the
 * message to initRecvMessage. Every getter returns the raw string for its field, and no sums,
 * percentages or consistency checks are computed here, so callers parse and combine the values
 * themselves.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 업무리포트 정보 조회
 */
public class TX_FLOW_TASK_REPORT_R001_RES extends TxMessage
{
    /** 업무 리포트 보기 여부 */
    private static int	taskReportViewYnIndex;
    /** 업무 배너 */
    private static int	taskBannerYnIndex;
    /** 총 건수 */
    private static int	totalCountIndex;
    /** 요청 건수 */
    private static int	requestCountIndex;
    /** 요청 퍼센트 */
    private static int	requestPercentIndex;
    /** 진행 건수 */
    private static int	progressCountIndex;
    /** 진행 퍼센트 */
    private static int	progressPercentIndex;
    /** 피드백 건수 */
    private static int	feedbackCountIndex;
    /** 피드백 퍼센트 */
    private static int	feedbackPercentIndex;
    /** 완료 건수 */
    private static int	completeCountIndex;
    /** 완료 퍼센트 */
    private static int	completePercentIndex;
    /** 보류 건수 */
    private static int	holdCountIndex;
    /** 보류 퍼센트 */
    private static int	holdPercentIndex;

    /**
     * 전문레이아웃을 생성한다.
     * @param activity 상위 액티비티
     * @param message 전문응답메시지
     * @param txNo 거래코드
     */
    public TX_FLOW_TASK_REPORT_R001_RES(Activity activity, Object message, String txNo) throws Exception
    {
        // Hardcoded to the same code as TX_FLOW_TASK_REPORT_R001_REQ.transactionCode, and txNo
        // still goes to initRecvMessage separately.
        mTxNo = "FLOW_TASK_REPORT_R001";
        mLayout = new TxRecord();

        // TASK_REPORT_VIEW_YN is the same field ID that TX_FLOW_TASK_REPORT_U001_REQ sends to
        // change this setting.
        taskReportViewYnIndex	= mLayout.addField(new TxField("TASK_REPORT_VIEW_YN", "업무 리포트 보기 여부"));
        taskBannerYnIndex	= mLayout.addField(new TxField("TASK_BNR_YN", "업무 배너"));
        totalCountIndex	= mLayout.addField(new TxField("TOTAL_CNT", "총 건수"));
        // Each state uses a short key for its count and the same key with a _PER suffix for its
        // percentage, for example REQ and REQ_PER.
        requestCountIndex	= mLayout.addField(new TxField("REQ", "요청 건수"));
        requestPercentIndex	= mLayout.addField(new TxField("REQ_PER", "요청 퍼센트"));
        progressCountIndex	= mLayout.addField(new TxField("PROG", "진행 건수"));
        progressPercentIndex	= mLayout.addField(new TxField("PROG_PER", "진행 퍼센트"));
        feedbackCountIndex	= mLayout.addField(new TxField("FEDBK", "피드백 건수"));
        feedbackPercentIndex	= mLayout.addField(new TxField("FEDBK_PER", "피드백 퍼센트"));
        completeCountIndex	= mLayout.addField(new TxField("COMP", "완료 건수"));
        completePercentIndex	= mLayout.addField(new TxField("COMP_PER", "완료 퍼센트"));
        holdCountIndex	= mLayout.addField(new TxField("HOLD", "보류 건수"));
        holdPercentIndex	= mLayout.addField(new TxField("HOLD_PER", "보류 퍼센트"));

        super.initRecvMessage(activity, message, txNo);
    }


    /**
     * The completed count is returned unparsed, and getCompletePercent returns its percentage from
     * a separate field.
     */
    public String getCompleteCount() throws JSONException, Exception
    {
        return getString(mLayout.getField(completeCountIndex).getId());
    }

    /**
     * The percentage is whatever string the server sent; it is not recomputed from the count and
     * the total here.
     */
    public String getCompletePercent() throws JSONException, Exception
    {
        return getString(mLayout.getField(completePercentIndex).getId());
    }

    public String getFeedbackCount() throws JSONException, Exception
    {
        return getString(mLayout.getField(feedbackCountIndex).getId());
    }

    public String getFeedbackPercent() throws JSONException, Exception
    {
        return getString(mLayout.getField(feedbackPercentIndex).getId());
    }

    /**
     * The hold count is returned as a string, like the other state counts.
     */
    public String getHoldCount() throws JSONException, Exception
    {
        return getString(mLayout.getField(holdCountIndex).getId());
    }

    public String getHoldPercent() throws JSONException, Exception
    {
        return getString(mLayout.getField(holdPercentIndex).getId());
    }

    public String getProgressCount() throws JSONException, Exception
    {
        return getString(mLayout.getField(progressCountIndex).getId());
    }

    public String getProgressPercent() throws JSONException, Exception
    {
        return getString(mLayout.getField(progressPercentIndex).getId());
    }

    public String getRequestCount() throws JSONException, Exception
    {
        return getString(mLayout.getField(requestCountIndex).getId());
    }

    public String getRequestPercent() throws JSONException, Exception
    {
        return getString(mLayout.getField(requestPercentIndex).getId());
    }

    /**
     * Returns the banner flag, which is separate from the report-view flag.
     */
    public String getTaskBannerYn() throws JSONException, Exception
    {
        return getString(mLayout.getField(taskBannerYnIndex).getId());
    }

    /**
     * Returns the current report-view setting for the project in the request.
     */
    public String getTaskReportViewYn() throws JSONException, Exception
    {
        return getString(mLayout.getField(taskReportViewYnIndex).getId());
    }

    /**
     * The total is returned as a string; this class does not check it against the sum of the five
     * state counts.
     */
    public String getTotalCount() throws JSONException, Exception
    {
        return getString(mLayout.getField(totalCountIndex).getId());
    }
}
