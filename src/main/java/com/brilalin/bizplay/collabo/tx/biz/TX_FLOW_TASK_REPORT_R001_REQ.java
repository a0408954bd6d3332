/*
 * Builds the outgoing request for FLOW_TASK_REPORT_R001, the task-report lookup, which carries a
 * user ID, a registration date-time and a project serial number. The constructor registers the
 * three fields and saves their indexes before initSendMessage, and each setter puts its String
 * value into mSendMessage under the matching field ID.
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
public class TX_FLOW_TASK_REPORT_R001_REQ extends TxMessage
{
    /** 거래코드 */
    public final static String transactionCode = "FLOW_TASK_REPORT_R001";

    /** 사용자 ID  */
    private static int	userIdIndex;
    /** 등록일시 */
    private static int	registerDateTimeIndex;
    /** 프로젝트 일련번호 */
    private static int	collaboSerialNoIndex;

    /**
     * 전문레이아웃을 생성한다.
     * @param activity 상위 액티비티
     * @param txNo 거래코드
     */
    public TX_FLOW_TASK_REPORT_R001_REQ(Activity activity, String txNo) throws Exception
    {
        // The class constant is stored here, and txNo only goes to initSendMessage.
        mTxNo = transactionCode;
        mLayout = new TxRecord();

        userIdIndex	= mLayout.addField(new TxField("USER_ID", "사용자ID"));
        registerDateTimeIndex	= mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
        collaboSerialNoIndex	= mLayout.addField(new TxField("COLABO_SRNO", "프로젝트 일련번호"));

        // Runs after the layout is complete.
        super.initSendMessage(activity, txNo);
    }


    /**
     * The project serial number selects the project whose report is requested; the caller supplies
     * it as a String.
     */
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

}
