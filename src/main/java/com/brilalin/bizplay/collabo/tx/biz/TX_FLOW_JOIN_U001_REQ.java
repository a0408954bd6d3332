package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 가입 요청 상태 변경 전문 request
 *
 */
public class TX_FLOW_JOIN_U001_REQ extends TxMessage{

    public static final String TX_NO = "FLOW_JOIN_U001";

    private int userIdIndex;        //사용자ID
    private int rgsnDttmIndex;      //등록일시
    private int sttsIndex;            //상태
    private int rcvrUserIdIndex;   //참여자 사용자 ID

    /**
     * Carries two user IDs under different keys, USER_ID and RCVR_USER_ID (the participant);
     * setting one never sets the other.
     */
    public TX_FLOW_JOIN_U001_REQ(Activity pActivity, String pPhase) throws Exception {

        mTxNo = TX_NO;

        mLayout = new TxRecord();

        // Indices are stored in registration order and are the setters' only route to each key.
        userIdIndex             = mLayout.addField(new TxField("USER_ID", "사용자ID"));
        rgsnDttmIndex           = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
        sttsIndex               = mLayout.addField(new TxField("STTS", "상태"));
        rcvrUserIdIndex         = mLayout.addField(new TxField("RCVR_USER_ID", "참여자 사용자 ID"));

        initSendMessage(pActivity, pPhase);

    }

    /**
     * 참여자 사용자 ID set
     * @param pVal 참여자 사용자 ID
     * @throws JSONException
     * @throws Exception
     */
    public void setRcvrUserId(String pVal) throws JSONException, Exception {
        // Writes under RCVR_USER_ID, not USER_ID; swapping this with setUserId sends the IDs under
        // the wrong keys.
        mSendMessage.put(mLayout.getField(rcvrUserIdIndex).getId(), pVal);
    }

    /**
     * 등록일시 set
     * @param pVal 등록일시
     * @throws JSONException
     * @throws Exception
     */
    public void setRgsnDttm(String pVal) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), pVal);
    }

    /**
     * 상태 set
     * @param pVal 상태
     * @throws JSONException
     * @throws Exception
     */
    public void setStts(String pVal) throws JSONException, Exception {
        // The state value is passed through as given; nothing here limits it to known codes.
        mSendMessage.put(mLayout.getField(sttsIndex).getId(), pVal);
    }

    /**
     * 사용자ID set
     * @param pVal 사용자ID
     * @throws JSONException
     * @throws Exception
     */
    public void setUserId(String pVal) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(userIdIndex).getId(), pVal);
    }

}
