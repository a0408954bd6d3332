/*
 * Builds the outgoing request for COLABO2_LOGIN_R003. The constructor lays out sixteen fields
 * covering credentials, profile, sub-domain, company code, device identity, encryption and
 * approval flags, key id, token, app id and encrypted data, then calls initSendMessage. Callers
 * fill only the fields they need through the setters, and each setter writes its value into
 * mSendMessage under that field's id. The class declares no getters, so its own API only writes.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 로그인 요청 요청명세(Transaction) 클래스
 */
public class TX_COLABO2_LOGIN_R003_REQ extends TxMessage {

    /** 거래번호 */
    public static final String txNo = "COLABO2_LOGIN_R003";
    /**
     * These are final instance fields rather than the static indexes used in some sibling classes.
     * Each request therefore keeps its own indexes, fixed once the constructor assigns them.
     */
    private final int idGbIndex;
    private final int userIdIndex;
    private final int userNmIndex;
    private final int pwdIndex;
    private final int prflPhtgIndex;
    private final int emailIndex;
    private final int subDomIndex;
    private final int cmpnCdIndex;
    private final int duidIndex;
    private final int duidNmIndex;
    private final int encryptYnIndex;
    private final int apprYnIndex;
    private final int kidIndex;
    private final int tokenIndex;
    private final int appIdIndex;
    private final int encryptDataIndex;

    /**
     * Java requires every final index to be assigned before the constructor ends. All of them are
     * assigned before initSendMessage runs, so the send layout is complete at that point.
     */
    public TX_COLABO2_LOGIN_R003_REQ(Activity context, String recvFieldMsgKey) throws Exception {
        mTxNo = txNo;
        mLayout = new TxRecord();

        idGbIndex = mLayout.addField(new TxField("ID_GB", "구분"));
        userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자ID (이메일)"));
        userNmIndex = mLayout.addField(new TxField("USER_NM", "사용자명"));
        pwdIndex = mLayout.addField(new TxField("PWD", "비밀번호"));
        prflPhtgIndex = mLayout.addField(new TxField("PRFL_PHTG", "프로필 사진 경로"));
        emailIndex = mLayout.addField(new TxField("EMAIL", "카카오톡 사용자 이메일"));
        subDomIndex = mLayout.addField(new TxField("SUB_DOM", "서브 도메인"));
        cmpnCdIndex = mLayout.addField(new TxField("CMPN_CD", "회사코드"));
        duidIndex = mLayout.addField(new TxField("DUID", "기기정보"));
        duidNmIndex = mLayout.addField(new TxField("DUID_NM", "기기정보명"));
        encryptYnIndex = mLayout.addField(new TxField("ENCRYPT_YN", "암호화 여부"));
        apprYnIndex = mLayout.addField(new TxField("APPR_YN", "보안서약서 확인여부"));
        // KID, TOKEN and ENCRYPT_DATA are added as plain string fields. This class stores whatever
        // it is given and performs no cryptography itself.
        kidIndex = mLayout.addField(new TxField("KID", "Key ID for the current RSA KeyPair"));
        tokenIndex = mLayout.addField(new TxField("TOKEN", "ENCRYPTED_AUTH_INFO"));
        appIdIndex = mLayout.addField(new TxField("APP_ID", "APP_ID"));
        encryptDataIndex = mLayout.addField(new TxField("ENCRYPT_DATA", "ENCRYPT_DATA"));

        super.initSendMessage(context, recvFieldMsgKey);
    }

    public void setApprYn(String val) throws JSONException, Exception {

        mSendMessage.put(mLayout.getField(apprYnIndex).getId(), val);
    }

    public void setAppId(String val) throws Exception {

        mSendMessage.put(mLayout.getField(appIdIndex).getId(), val);
    }

    /**
     * Stores the value as given under ENCRYPT_DATA. Unlike most setters here, it declares only
     * Exception.
     */
    public void setEncryptData(String val) throws Exception {
        mSendMessage.put(mLayout.getField(encryptDataIndex).getId(), val);
    }

    public void setCmpnCd(String val) throws Exception {

        mSendMessage.put(mLayout.getField(cmpnCdIndex).getId(), val);
    }

    public void setDuid(String val) throws Exception {

        mSendMessage.put(mLayout.getField(duidIndex).getId(), val);
    }

    public void setDuidNm(String val) throws Exception {

        mSendMessage.put(mLayout.getField(duidNmIndex).getId(), val);
    }

    /**
     * ENCRYPT_YN is a separate key from the data fields. Setting it changes nothing in PWD, TOKEN
     * or ENCRYPT_DATA.
     */
    public void setEncryptYn(String val) throws Exception {

        mSendMessage.put(mLayout.getField(encryptYnIndex).getId(), val);
    }

    public void setIdGb(String val) throws JSONException, Exception {

        mSendMessage.put(mLayout.getField(idGbIndex).getId(), val);
    }

    public void setKid(String val) throws Exception {

        mSendMessage.put(mLayout.getField(kidIndex).getId(), val);
    }

    public void setPrflPhtg(String val) throws JSONException, Exception {

        mSendMessage.put(mLayout.getField(prflPhtgIndex).getId(), val);
    }

	/**
	 * Stores the password exactly as passed. Any encryption must happen before this call, because
	 * this class performs none.
	 */
	public void setPwd(String val) throws JSONException, Exception {

		mSendMessage.put(mLayout.getField(pwdIndex).getId(), val);
	}

    public void setSubDom(String val) throws Exception {

        mSendMessage.put(mLayout.getField(subDomIndex).getId(), val);
    }

    public void setToken(String val) throws Exception {

        mSendMessage.put(mLayout.getField(tokenIndex).getId(), val);
    }

    /**
     * USER_ID and EMAIL are separate keys, and setting one does not fill the other.
     */
    public void setUserId(String val) throws JSONException, Exception {

        mSendMessage.put(mLayout.getField(userIdIndex).getId(), val);
    }

    public void setEmail(String val) throws JSONException, Exception {
        // 카카오톡 로그인인 경우 사용자 이메일 주소
        mSendMessage.put(mLayout.getField(emailIndex).getId(), val);
    }

    public void setUserNm(String val) throws JSONException, Exception {

        mSendMessage.put(mLayout.getField(userNmIndex).getId(), val);
    }
}
