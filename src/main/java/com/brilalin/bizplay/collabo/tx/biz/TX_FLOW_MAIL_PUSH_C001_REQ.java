package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 메일 푸시설정 전문 request
 *
 */
public class TX_FLOW_MAIL_PUSH_C001_REQ extends TxMessage{

    public static final String TX_NO = "FLOW_MAIL_PUSH_C001";

    private int userIdIndex;            //사용자ID
    private int rgsnDttmIndex;          //등록일시
    private int accountIndex;           //계정
    private int subscriptionIdIndex;    //구독ID
    private int duidIndex;              //DUID

    /**
     * Registers a mail push setting; the descriptions given to TxField here repeat the keys.
     */
    public TX_FLOW_MAIL_PUSH_C001_REQ(Activity pActivity, String pPhase) throws Exception {

        mTxNo = TX_NO;

        mLayout = new TxRecord();

        // Five fields are registered before initSendMessage; D001 registers the first four in the
        // same order.
        userIdIndex             = mLayout.addField(new TxField("USER_ID", "USER_ID"));
        rgsnDttmIndex           = mLayout.addField(new TxField("RGSN_DTTM", "RGSN_DTTM"));
        accountIndex            = mLayout.addField(new TxField("ACCOUNT", "ACCOUNT"));
        subscriptionIdIndex     = mLayout.addField(new TxField("SUBSCRIPTION_ID", "SUBSCRIPTION_ID"));
        duidIndex               = mLayout.addField(new TxField("DUID", "DUID"));

        initSendMessage(pActivity, pPhase);

    }

    /**
     * 계정 set
     * @param pVal 계정
     * @throws JSONException
     * @throws Exception
     */
    public void setAccount(String pVal) throws JSONException, Exception {
        // The account value is put as given, with no format check here.
        mSendMessage.put(mLayout.getField(accountIndex).getId(), pVal);
    }

    /**
     * DUID set
     * @param pVal DUID
     * @throws JSONException
     * @throws Exception
     */
    public void setDuid(String pVal) throws JSONException, Exception {
        // DUID is sent only by this request; the D001 release request has no DUID field.
        mSendMessage.put(mLayout.getField(duidIndex).getId(), pVal);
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
        // Subscription ID goes under SUBSCRIPTION_ID, the same key D001 uses.
        mSendMessage.put(mLayout.getField(subscriptionIdIndex).getId(), pVal);
    }

    /**
     * user id set
     * @param pVal user id
     * @throws JSONException
     * @throws Exception
     */
    public void setUserId(String pVal) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(userIdIndex).getId(), pVal);
    }

}
