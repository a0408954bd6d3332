/*
 * Builds the outgoing COLABO_SET_C101 request. The constructor lays out ten fields: a user id,
 * three alert flags and six push or device registration values. It then calls initSendMessage with
 * the activity and retKey. Each setter stores its string in mSendMessage under the id taken from
 * the layout at the stored index. The six device getters read the same entries back by the same
 * ids.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

@Deprecated
public class TX_COLABO_SET_C101_REQ extends TxMessage
{
    //-----------------------------------------------
    // 클래스 변수 정의
    //-----------------------------------------------
    public static final String TRANSACTION_NO = "COLABO_SET_C101";

    /**
     * These indices are static, so every construction reassigns them for all instances. They stay
     * correct only because the layout is always built in the same order.
     */
    private static int userIdIndex;
    private static int colaboAlamIndex;
    private static int commtAlamIndex;
    private static int invtAlamIndex;
    private static int pushServerKindIndex;
    private static int appIdIndex;
    private static int pushIdIndex;
    private static int modelNameIndex;
    private static int osIndex;
    private static int deviceIdIndex;

    //-----------------------------------------------
    // 인스턴스 메소드 정의
    //-----------------------------------------------
  
    public TX_COLABO_SET_C101_REQ (Activity act, String retKey) throws Exception
    {
        super();
        mTxNo = TRANSACTION_NO;
        mLayout = new TxRecord();
        // The index values are whatever addField returns for this sequence of calls. Reordering
        // these lines changes the indices that every instance, and every setter and getter, relies
        // on.
        userIdIndex =    mLayout.addField(new TxField("USER_ID", "사용자ID"));
        // The field description says the alert flags are Y/N. The setters pass any String through
        // unchecked.
        colaboAlamIndex = mLayout.addField(new TxField("COLABO_ALAM", "새콜라보 참여접수 알림 사용여부 (Y/N)"));
        commtAlamIndex =     mLayout.addField(new TxField("COMMT_ALAM", "참여 콜라보에 새 답글 등록 알림 사용여부"));
        invtAlamIndex =   mLayout.addField(new TxField("INVT_ALAM", "초대한 사람이 콜라보 가입 알림 사용여부"));

        pushServerKindIndex = mLayout.addField(new TxField("PUSHSERVER_KIND", "푸쉬서버종류"));
        appIdIndex = mLayout.addField(new TxField("APP_ID", "앱아이디"));
        pushIdIndex = mLayout.addField(new TxField("PUSH_ID", "푸쉬아이디"));
        modelNameIndex = mLayout.addField(new TxField("MODEL_NAME", "기기모델명"));
        osIndex = mLayout.addField(new TxField("OS", "운영체제버전"));
        deviceIdIndex = mLayout.addField(new TxField("DEVICE_ID", "기기ID"));

        super.initSendMessage(act, retKey);
    }

    /**
     * Each alert setter writes the caller's string under its own flag's field id. No conversion
     * happens to Y/N.
     */
    public void setColaboAlam(String value) throws JSONException, Exception {mSendMessage.put(mLayout.getField(colaboAlamIndex).getId(), value);}

    public void setCommtAlam(String value) throws JSONException, Exception {mSendMessage.put(mLayout.getField(commtAlamIndex).getId(), value);}

    public void setInvtAlam(String value) throws JSONException, Exception {mSendMessage.put(mLayout.getField(invtAlamIndex).getId(), value);}

    /**
     * Writes USER_ID into mSendMessage. This is the only user field in the layout.
     */
    public void setUserId(String value) throws JSONException, Exception {mSendMessage.put(mLayout.getField(userIdIndex).getId(), value);}

    /**
     * These getters read the entry written by the matching setter, using the same field id. The
     * cast to String assumes that entry holds a String.
     */
    public String getAPPID() throws Exception { return (String) mSendMessage.get(mLayout.getField(appIdIndex).getId()); }
    public String getDEVICEID() throws Exception { return (String) mSendMessage.get(mLayout.getField(deviceIdIndex).getId());}
    public String getMODELNAME() throws Exception { return (String) mSendMessage.get(mLayout.getField(modelNameIndex).getId());}
    public String getOS() throws Exception { return (String) mSendMessage.get(mLayout.getField(osIndex).getId());}
    public String getPUSHID() throws Exception { return (String) mSendMessage.get(mLayout.getField(pushIdIndex).getId());}
    public String getPUSHSERVERKIND() throws Exception { return (String) mSendMessage.get(mLayout.getField(pushServerKindIndex).getId());}
    /**
     * Each device setter stores the raw string in mSendMessage under its field id, and the getter
     * of the same name reads it back from there.
     */
    public void setAPPID(String appid) throws JSONException, Exception {mSendMessage.put(mLayout.getField(appIdIndex).getId(), appid);}
    public void setDEVICEID(String deviceId) throws JSONException, Exception {mSendMessage.put(mLayout.getField(deviceIdIndex).getId(), deviceId);}
    public void setMODELNAME(String modelName) throws JSONException, Exception {mSendMessage.put(mLayout.getField(modelNameIndex).getId(), modelName);}
    public void setOS(String os) throws JSONException, Exception {mSendMessage.put(mLayout.getField(osIndex).getId(), os);}
    public void setPUSHID(String pid) throws JSONException, Exception {mSendMessage.put(mLayout.getField(pushIdIndex).getId(), pid);}
    public void setPUSHSERVERKIND(String pskid) throws JSONException, Exception {mSendMessage.put(mLayout.getField(pushServerKindIndex).getId(), pskid);}
}
