package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 메일 푸시설정 해제 전문 request
 *
 */
public class TX_FLOW_MAIL_PUSH_D001_REQ extends TxMessage{

    public static final String TX_NO = "FLOW_MAIL_PUSH_D001";

    private int userIdIndex;            //사용자ID
    private int rgsnDttmIndex;          //등록일시
    private int accountIndex;           //계정
    private int subscriptionIdIndex;    //구독ID

    /**
     * Releases a mail push setting; builds the same first four keys as C001, in the same order,
     * without DUID.
     */
    public TX_FLOW_MAIL_PUSH_D001_REQ(Activity pActivity, String pPhase) throws Exception {

        mTxNo = TX_NO;

        mLayout = new TxRecord();

        // Because the order matches C001, these four indices have the same values as there.
        userIdIndex             = mLayout.addField(new TxField("USER_ID", "USER_ID"));
        rgsnDttmIndex           = mLayout.addField(new TxField("RGSN_DTTM", "RGSN_DTTM"));
        accountIndex            = mLayout.addField(new TxField("ACCOUNT", "ACCOUNT"));
        subscriptionIdIndex     = mLayout.addField(new TxField("SUBSCRIPTION_ID", "SUBSCRIPTION_ID"));

        initSendMessage(pActivity, pPhase);

    }

    /**
     * 계정 set
     * @param pVal 계정
     * @throws JSONException
     * @throws Exception
     */
    public void setAccount(String pVal) throws JSONException, Exception {
        // Account goes under ACCOUNT, the same key C001 uses.
        mSendMessage.put(mLayout.getField(accountIndex).getId(), pVal);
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
     * 구독ID set
     * @param pVal 구독ID
     * @throws JSONException
     * @throws Exception
     */
    public void setSubscriptionId(String pVal) throws JSONException, Exception {
        // Subscription ID goes under SUBSCRIPTION_ID, the same key C001 uses.
        mSendMessage.put(mLayout.getField(subscriptionIdIndex).getId(), pVal);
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
