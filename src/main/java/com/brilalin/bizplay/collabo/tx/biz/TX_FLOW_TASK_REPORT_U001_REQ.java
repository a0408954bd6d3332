/*
 * Builds the outgoing request for FLOW_TASK_REPORT_U001, which changes whether the task report is
 * shown for a project. It carries the user ID, the registration date-time, the project serial
 * number and the new TASK_REPORT_VIEW_YN value. The constructor registers the four fields and
 * saves their indexes before initSendMessage, and each setter puts its String into mSendMessage
 * under the field's ID.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 업무리포트 보기여부 변경
 */
public class TX_FLOW_TASK_REPORT_U001_REQ extends TxMessage
{
    /** 거래코드 */
    public final static String transactionCode = "FLOW_TASK_REPORT_U001";

    /** 사용자 ID  */
    private static int	userIdIndex;
    /** 등록일시 */
    private static int	registerDateTimeIndex;
    /** 프로젝트 일련번호 */
    private static int	collaboSerialNoIndex;
    /** 업무 리포트 보기 여부 */
    private static int	taskReportViewYnIndex;

    /**
     * 전문레이아웃을 생성한다.
     * @param oParent 상위 액티비티
     * @param sTxnNo 거래코드
     */
    public TX_FLOW_TASK_REPORT_U001_REQ(Activity oParent, String sTxnNo) throws Exception
    {
        // The class constant is stored here, and sTxnNo is forwarded only to initSendMessage.
        mTxNo = transactionCode;
        mLayout = new TxRecord();

        userIdIndex	= mLayout.addField(new TxField("USER_ID", "사용자ID"));
        registerDateTimeIndex	= mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
        collaboSerialNoIndex	= mLayout.addField(new TxField("COLABO_SRNO", "프로젝트 일련번호"));
        // The field ID matches the one read by TX_FLOW_TASK_REPORT_R001_RES.getTaskReportViewYn,
        // so the value set here is the value that lookup later returns.
        taskReportViewYnIndex = mLayout.addField(new TxField("TASK_REPORT_VIEW_YN", "업무 리포트 보기 여부"));

        // Runs after all four fields are registered.
        super.initSendMessage(oParent, sTxnNo);
    }


    public void setCollaboSerialNo(String value) throws JSONException, Exception
    {
        mSendMessage.put( mLayout.getField(collaboSerialNoIndex).getId(), value);
    }


    public void setRegisterDateTime(String value) throws JSONException, Exception
    {
        mSendMessage.put( mLayout.getField(registerDateTimeIndex).getId(), value);
    }

    public void setUserId(String value) throws JSONException, Exception
    {
        mSendMessage.put( mLayout.getField(userIdIndex).getId(), value);
    }

    /**
     * The value is stored as given; no check limits it to a Y/N form here.
     */
    public void setTaskReportViewYn(String value) throws JSONException, Exception
    {
        mSendMessage.put( mLayout.getField(taskReportViewYnIndex).getId(), value);
    }

}
