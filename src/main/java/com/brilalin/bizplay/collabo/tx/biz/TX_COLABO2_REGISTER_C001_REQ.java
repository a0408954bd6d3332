/*
 * Builds the send message for the COLABO2_REGISTER_C001 transaction. The constructor registers six
 * keys in a new TxRecord before calling initSendMessage: user id, name, password, sub-domain,
 * encryption flag and token. Each setter writes one String into mSendMessage under its field's id.
 * The class has no getters, so values are put in and never read back here.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_REGISTER_C001_REQ extends TxMessage {

    /**
     * This constant must stay equal to the mTxNo value the constructor assigns.
     */
    public static final String txNo = "COLABO2_REGISTER_C001";

    /**
     * These four handles are static and shared across instances, while encryptYn and token are per
     * instance.
     */
    private static int userId;                      // 사용자ID
    private static int userName;                      // 사용자명
    private static int password;                      // 비밀번호
    private static int subDomain;
    private int encryptYn;                      // RSA 암호화
    private int token;                      // RSA 토큰

    /**
     * 초기화한다.
     */
    public TX_COLABO2_REGISTER_C001_REQ(Activity context, String responseNo) throws Exception {
        super();
        mTxNo = "COLABO2_REGISTER_C001";
        mLayout = new TxRecord();
        userId = mLayout.addField(new TxField("USER_ID", "사용자ID (이메일)"));
        userName = mLayout.addField(new TxField("USER_NM", "사용자명"));
        password = mLayout.addField(new TxField("PWD", "비밀번호"));
        subDomain = mLayout.addField(new TxField("SUB_DOM", "서브 도메인"));
        encryptYn = mLayout.addField(new TxField("ENCRYPT_YN", "RSA 암호화"));
        token = mLayout.addField(new TxField("TOKEN", "RSA 토큰"));
        // This call runs after all six keys are registered.
        super.initSendMessage(context, responseNo);
    }

    /** RSA 암호화 값을 설정한다.*/
    public void setEncryptYn(String setEncryptYn) throws JSONException, Exception {
        // The parameter named setEncryptYn holds the value that is stored under ENCRYPT_YN.
        mSendMessage.put(mLayout.getField(this.encryptYn).getId(), setEncryptYn);
    }

    /** 비밀번호 값을 설정한다.*/
    public void setPassword(String password) throws JSONException, Exception {
        // The value is stored exactly as passed, because this class does not transform it.
        mSendMessage.put(mLayout.getField(this.password).getId(), password);
    }

    /** 서브 도메인 값을 설정한다.*/
    public void setSubDomain(String subDomain) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(this.subDomain).getId(), subDomain);
    }

    /** RSA 암호화 토큰값을 설정한다.*/
    public void setToken(String token) throws JSONException, Exception {
        // The value is stored under TOKEN through the instance handle, just as setEncryptYn does.
        mSendMessage.put(mLayout.getField(this.token).getId(), token);
    }

    /** 사용자 ID 값을 설정한다.*/
    public void setUserId(String userId) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(this.userId).getId(), userId);
    }

    /** 사용자명 값을 설정한다.*/
    public void setUserName(String userName) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(this.userName).getId(), userName);
    }
}
