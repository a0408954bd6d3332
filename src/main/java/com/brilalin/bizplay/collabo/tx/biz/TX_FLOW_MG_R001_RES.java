package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 버전체크 전문 response
 *
 */
public class TX_FLOW_MG_R001_RES extends TxMessage {

    private int availableServiceIndex;          //서비스 이용
    private int programVerIndex;                //프로그램 버전
    private int minimumVerIndex;                //최소 버전
    private int updateActIndex;                 //수정
    private int appstoreUrlIndex;               //스토어 주소
    private int localeIndex;                    //언어
    private int memberUrlIndex;             //멤버 추가 주소
    private int forgetIdUrlIndex;               //ID 찾기 주소
    private int forgetPwUrlIndex;               //PW 찾기 주소
    private int miniVerActIndex;                //강제 업데이트 문구
    private int elecSignYnIndex;            //전자서명여부

    /**
     * Reads the version-check reply; all eleven keys are registered before initRecvMessage so each
     * getter reads by its key.
     */
    public TX_FLOW_MG_R001_RES(Activity pActivity, Object pMsg, String pPhase) throws Exception {

        // Same text as TX_FLOW_MG_R001_REQ.TX_NO, written here as a literal instead of the
        // constant.
        mTxNo = "FLOW_MG_R001";

        mLayout = new TxRecord();

        // Every key but ELEC_SIGN_YN carries the C_ prefix; keep the prefix when adding reply
        // fields that follow the same naming.
        availableServiceIndex   = mLayout.addField(new TxField("C_AVAILABLE_SERVICE", "서비스 이용"));
        programVerIndex         = mLayout.addField(new TxField("C_PROGRAM_VER", "프로그램 버전"));
        minimumVerIndex         = mLayout.addField(new TxField("C_MINIMUM_VER", "최소 버전"));
        updateActIndex          = mLayout.addField(new TxField("C_UPDATE_ACT", "수정"));
        appstoreUrlIndex        = mLayout.addField(new TxField("C_APPSTORE_URL", "스토어 주소"));
        localeIndex             = mLayout.addField(new TxField("C_LOCALE", "언어"));
        memberUrlIndex          = mLayout.addField(new TxField("C_MEMBER_URL", "멤버 추가 주소"));
        forgetIdUrlIndex        = mLayout.addField(new TxField("C_FORGET_ID_URL", "ID 찾기 주소"));
        forgetPwUrlIndex        = mLayout.addField(new TxField("C_FORGET_PW_URL", "PW 찾기 주소"));
        miniVerActIndex         = mLayout.addField(new TxField("C_MINI_VER_ACT", "강제 업데이트 문구"));
        elecSignYnIndex         = mLayout.addField(new TxField("ELEC_SIGN_YN", "전자서명여부"));

        initRecvMessage(pActivity, pMsg, pPhase);

    }

    /**
     * 스토어 주소 구함.
     * @return 스토어 주소
     * @throws JSONException
     * @throws Exception
     */
    public String getAppstoreUrl() throws JSONException, Exception {
        // The store address is returned exactly as received, with no URL check.
        return getString(mLayout.getField(appstoreUrlIndex).getId());
    }

    /**
     * 서비스 이용 구함.
     * @return 서비스 이용
     * @throws JSONException
     * @throws Exception
     */
    public String getAvailableService() throws JSONException, Exception {
        // Returned as text, not a boolean; callers compare the string itself.
        return getString(mLayout.getField(availableServiceIndex).getId());
    }

    /**
     * 아이디 찾기 주소 를 구함
     * @return 아이디 찾기 주소
     * @throws JSONException
     * @throws Exception
     */
    public String getForgetIdUrl() throws JSONException, Exception {
        return getString(mLayout.getField(forgetIdUrlIndex).getId());
    }

    /**
     * 비밀번호 찾기 주소 를 구함
     * @return 비밀번호 찾기 주소
     * @throws JSONException
     * @throws Exception
     */
    public String getForgetPwUrl() throws JSONException, Exception {
        return getString(mLayout.getField(forgetPwUrlIndex).getId());
    }

    /**
     * 언어 를 구함
     * @return 언어
     * @throws JSONException
     * @throws Exception
     */
    public String getLocale() throws JSONException, Exception {
        return getString(mLayout.getField(localeIndex).getId());
    }

    /**
     * 멤버 추가 주소 를 구함
     * @return 멤버 추가 주소
     * @throws JSONException
     * @throws Exception
     */
    public String getMemberUrl() throws JSONException, Exception {
        return getString(mLayout.getField(memberUrlIndex).getId());
    }

    /**
     * 최소 버전 구함.
     * @return 최소 버전
     * @throws JSONException
     * @throws Exception
     */
    public String getMinimumVer() throws JSONException, Exception {
        // Versions are Strings; text comparison can misorder them, e.g. "1.10" sorts before "1.9",
        // so compare numeric parts.
        return getString(mLayout.getField(minimumVerIndex).getId());
    }

    /**
     * 강제 업데이트 문구 를 구함.
     * @return 강제 업데이트 문구
     * @throws JSONException
     * @throws Exception
     */
    public String getMiniVerAct() throws JSONException, Exception {
        // The forced-update text is returned as received.
        return getString(mLayout.getField(miniVerActIndex).getId());
    }

    /**
     * 프로그램 버전 구함.
     * @return 프로그램 버전
     * @throws JSONException
     * @throws Exception
     */
    public String getProgramVer() throws JSONException, Exception {
        // Same as the minimum version: a String, so compare numeric parts rather than the text.
        return getString(mLayout.getField(programVerIndex).getId());
    }

    /**
     * 수정 구함.
     * @return 수정
     * @throws JSONException
     * @throws Exception
     */
    public String getUpdateAct() throws JSONException, Exception {
        return getString(mLayout.getField(updateActIndex).getId());
    }

    /**
     * 전자서명여부 구함.
     * @return 전자서명여부
     * @throws JSONException
     * @throws Exception
     */
    public String getElecSignYn() throws JSONException, Exception{
        // Returned as text like every other value here; compare it as a string.
        return getString(mLayout.getField(elecSignYnIndex).getId());
    }
}
