/*
 * Reads one to-do item record: serial numbers, display order, content, due date, assignee details,
 * external recipient email and phone with country code, profile photo, registrant and status. The
 * constructor registers thirteen fields on a new layout and passes the raw message to
 * initRecvMessage. Each getter resolves its field id through the stored index and returns the
 * value as a string.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 할일내용 REC
 */
public class TX_TODO_REC extends TxMessage {
    /**
     * Like every index in this class, this field is static, so all instances share it and each
     * constructor call reassigns all thirteen indexes before initRecvMessage runs.
     */
    private static int colaboTodoSrnoIndex;
    private static int colaboTodoListSrnoIndex;
    private static int otptSqncIndex;
    private static int todoCntnIndex;
    private static int rqstDttmIndex;
    private static int rqstUserIdIndex;
    private static int rqstUseInttIdIndex;
    private static int outRcvrEmailIndex;
    private static int clphNtlCdIndex;
    private static int outRcvrPhoneIndex;
    private static int prflPhtgIndex;
    private static int rgsrIdIndex;
    private static int sttsIndex;

    public TX_TODO_REC(Context context, Object msg, String options_id) throws Exception {
        mLayout = new TxRecord();

        // Going by their labels, COLABO_TODO_SRNO is the to-do serial number and
        // COLABO_TODO_LIST_SRNO is the item serial number, and both are read back as strings.
        colaboTodoSrnoIndex = mLayout.addField(new TxField("COLABO_TODO_SRNO", "할일 일련번호"));
        colaboTodoListSrnoIndex = mLayout.addField(new TxField("COLABO_TODO_LIST_SRNO", "할일 항목 일련번호"));
        // OTPT_SQNC is labelled as the output order but comes back as a string. Callers sorting by
        // it must parse it first, or they get text ordering, where "10" comes before "9".
        otptSqncIndex = mLayout.addField(new TxField("OTPT_SQNC", "출력순서"));
        todoCntnIndex = mLayout.addField(new TxField("TODO_CNTN", "할일 항목"));
        rqstDttmIndex = mLayout.addField(new TxField("RQST_DTTM", "요청 마감일"));
        rqstUserIdIndex = mLayout.addField(new TxField("RQST_USER_ID", "담당자 ID"));
        rqstUseInttIdIndex = mLayout.addField(new TxField("RQST_USE_INTT_ID", "담당자 이용기관ID"));
        // The external recipient fields and the country code are read separately, and this class
        // never joins CLPH_NTL_CD with OUT_RCVR_PHONE into one number.
        outRcvrEmailIndex = mLayout.addField(new TxField("OUT_RCVR_EMAIL", "외부 수신자 이메일"));
        clphNtlCdIndex = mLayout.addField(new TxField("CLPH_NTL_CD", "휴대폰 국가코드"));
        outRcvrPhoneIndex = mLayout.addField(new TxField("OUT_RCVR_PHONE", "외부수신자 휴대폰번호"));
        prflPhtgIndex = mLayout.addField(new TxField("PRFL_PHTG", "프로필사진"));
        rgsrIdIndex = mLayout.addField(new TxField("RGSR_ID", "등록자ID"));
        sttsIndex = mLayout.addField(new TxField("STTS", "상태"));

        super.initRecvMessage(context, msg, options_id);
    }

    public String getClphNtlCd() throws JSONException, Exception {
        return getString(mLayout.getField(clphNtlCdIndex).getId());
    }

    public String getColaboTodoListSrno() throws JSONException, Exception {
        return getString(mLayout.getField(colaboTodoListSrnoIndex).getId());
    }

    public String getColaboTodoSrno() throws JSONException, Exception {
        return getString(mLayout.getField(colaboTodoSrnoIndex).getId());
    }

    public String getOtptSqnc() throws JSONException, Exception {
        return getString(mLayout.getField(otptSqncIndex).getId());
    }

    public String getOutRcvrEmail() throws JSONException, Exception {
        return getString(mLayout.getField(outRcvrEmailIndex).getId());
    }

    public String getOutRcvrPhone() throws JSONException, Exception {
        return getString(mLayout.getField(outRcvrPhoneIndex).getId());
    }

    public String getPrflPhtg() throws JSONException, Exception {
        return getString(mLayout.getField(prflPhtgIndex).getId());
    }

    public String getRgsrId() throws JSONException, Exception {
        return getString(mLayout.getField(rgsrIdIndex).getId());
    }

    public String getRqstDttm() throws JSONException, Exception {
        return getString(mLayout.getField(rqstDttmIndex).getId());
    }

    public String getRqstUserId() throws JSONException, Exception {
        return getString(mLayout.getField(rqstUserIdIndex).getId());
    }

    public String getRqstUseInttId() throws JSONException, Exception {
        return getString(mLayout.getField(rqstUseInttIdIndex).getId());
    }

    /**
     * STTS is returned as the raw status code with no interpretation.
     */
    public String getStts() throws JSONException, Exception {
        return getString(mLayout.getField(sttsIndex).getId());
    }

    public String getTodoCntn() throws JSONException, Exception {
        return getString(mLayout.getField(todoCntnIndex).getId());
    }

}
