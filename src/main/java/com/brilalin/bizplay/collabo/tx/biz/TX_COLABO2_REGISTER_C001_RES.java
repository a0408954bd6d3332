/*
 * Reads the COLABO2_REGISTER_C001 response. The constructor registers ERR_CD, ERR_MSG,
 * EMAIL_INIT_YN and JNNG_ATHZ_YN in a new TxRecord, then passes the received object to
 * initRecvMessage. Each getter reads one of those keys with getString.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_COLABO2_REGISTER_C001_RES extends TxMessage {

    /**
     * The two error handles are static and shared by all instances, while the two below are per
     * instance.
     */
    private static int errorCode;                    // 오류코드
    private static int errorMessage;                 // 오류 메시지
    private int emailInitYn;                 // 이메일 최초 가입 여부
    private int joinApprovalYn;                 // 가입승인 여부

    /**
     * 수신전문 추출을 위한 txRecord를 초기화한다.
     */
    public TX_COLABO2_REGISTER_C001_RES(Activity context, Object object, String responseNo) throws Exception {
        super();
        mTxNo = "COLABO2_REGISTER_C001";
        mLayout = new TxRecord();
        errorCode = mLayout.addField(new TxField("ERR_CD", "ERR_CD"));
        errorMessage = mLayout.addField(new TxField("ERR_MSG", "ERR_MSG"));
        emailInitYn = mLayout.addField(new TxField("EMAIL_INIT_YN", "이메일 최초 가입 여부"));
        joinApprovalYn = mLayout.addField(new TxField("JNNG_ATHZ_YN", "가입 승인 여부"));
        // This call runs only after all four keys are in mLayout.
        super.initRecvMessage(context, object, responseNo);
    }

    /**
     * 이메일 최초 가입 여부를 가져온다.
     */
    public String getEmailInitYn() throws Exception {
        // The flag comes back as a String, so callers compare the text themselves.
        return getString(mLayout.getField(emailInitYn).getId());
    }

    /**
     * 오류코드 값을 가져온다.
     */
    public String getErrorCode() throws Exception {
        // Reads ERR_CD as text.
        return getString(mLayout.getField(errorCode).getId());
    }

    /**
     * 오류 메시지를 가져온다.
     */
    public String getErrorMessage() throws Exception {
        return getString(mLayout.getField(errorMessage).getId());
    }

    /**
     * 가입승인 여부 을 가져온다.
     */
    public String getJoinApprovalYn() throws Exception {
        // Reads JNNG_ATHZ_YN through the instance handle.
        return getString(mLayout.getField(joinApprovalYn).getId());
    }
}
