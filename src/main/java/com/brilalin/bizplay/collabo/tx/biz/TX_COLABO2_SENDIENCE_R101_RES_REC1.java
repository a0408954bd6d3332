package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Wraps the SENDIENCE_REC record of an R101 response. It has getters only and no setters.
 */
public class TX_COLABO2_SENDIENCE_R101_RES_REC1 extends TxMessage{


    //  DEFINE RECORD
    private static int rcvrUserIdField;
    /**
     * Each int is the index returned by addField for that field, and is used by its getter.
     */
    private static int rcvrUserNmField;
    private static int rcvrCorpNmField;
    private static int rcvrDvsnNmField;
    private static int prflPhtgField;
    private static int colaboUseYnField;
    private static int clphNoField;
    private static int exnmNoField;
    private static int emlField;
    private static int rcvrGbField;
    private static int rcvrUseInttIdField;
    private static int seqField;
    private static int rcvrPopupYnField;
    private static int sendienceSrnoField;
    private static int confmYnField;
    private static int statusField;
    private static int outAuthField;
    private static int sendienceGbField;
    private static int readDttmField;
    private int jbclNmField;

    //  CONSTRUCTOR
    public TX_COLABO2_SENDIENCE_R101_RES_REC1(Context context, Object strUrl, String strMsg) throws Exception{
        // Set from the R101 request code, matching the response that creates this object.
        mTxNo = TX_COLABO2_SENDIENCE_R101_REQ.txCode;

        //  DEFINE RECORD
        mLayout = new TxRecord();

        // Per its label, RCVR_USER_ID holds an email address instead of a user id for non-members.
        // Callers cannot assume one id format.
        rcvrUserIdField = mLayout.addField( new TxField("RCVR_USER_ID","참여자ID(미가입자일 경우 이메일주소)"));
        rcvrUserNmField = mLayout.addField( new TxField("RCVR_USER_NM","참여자명"));
        rcvrCorpNmField = mLayout.addField( new TxField("RCVR_CORP_NM","참여자회사명"));
        rcvrDvsnNmField = mLayout.addField( new TxField("RCVR_DVSN_NM","참여자부서명"));
        prflPhtgField = mLayout.addField( new TxField("PRFL_PHTG","프로필사진"));
        // COLABO_USE_YN, RCVR_POPUP_YN and CONFM_YN come back as string flags and are not
        // converted here.
        colaboUseYnField = mLayout.addField( new TxField("COLABO_USE_YN","콜라보 사용여부"));
        clphNoField = mLayout.addField( new TxField("CLPH_NO","참여자핸드폰번호"));
        exnmNoField = mLayout.addField( new TxField("EXNM_NO","참여자내선번호"));
        emlField = mLayout.addField( new TxField("EML","참여자이메일"));
        // RCVR_GB takes the codes in its label. "C" is a prefix of "CP", so compare whole strings,
        // not the first character.
        rcvrGbField = mLayout.addField( new TxField("RCVR_GB","참여자 구분(U:사용자ID, E:직원식별ID, C:연락처일련번호, CP: 휴대폰)"));
        rcvrUseInttIdField = mLayout.addField( new TxField("RCVR_USE_INTT_ID","참여자 이용기관"));
        // SEQ and SENDIENCE_SRNO are returned as strings. Parse them before using them as numbers.
        seqField = mLayout.addField( new TxField("SEQ","순번"));
        rcvrPopupYnField = mLayout.addField( new TxField("RCVR_POPUP_YN","참여자팝업여부"));
        sendienceSrnoField = mLayout.addField( new TxField("SENDIENCE_SRNO","송수신자일련번호"));
        confmYnField = mLayout.addField( new TxField("CONFM_YN","확인여부"));
        // STATUS carries the manager, internal and external distinction. OUT_AUTH below is a
        // separate flag.
        statusField = mLayout.addField( new TxField("STATUS","관리자/내부/외부 구분값"));
        outAuthField = mLayout.addField( new TxField("OUT_AUTH","내보내기 권한여부"));
        sendienceGbField = mLayout.addField( new TxField("SENDIENCE_GB","송수신자구분"));
        readDttmField = mLayout.addField( new TxField("READ_DTTM","읽은시간"));
        // JBCL_NM is also a field of the R101 response itself, under the same key.
        jbclNmField = mLayout.addField( new TxField("JBCL_NM", "직책"));

        // The record object from the response arrives through the parameter named strUrl.
        super.initRecvMessage(context, strUrl, strMsg);
    }



    /**
     * <pre>
     * method : getRcvrUserId
     * description : 참여자ID(미가입자일 경우 이메일주소)
     * </pre>
     *
     * @ return 참여자ID(미가입자일 경우 이메일주소)
     */
    public String getRcvrUserId() throws JSONException,Exception{
        // Every getter here reads the received record through getString and returns a String.
        return getString(mLayout.getField(rcvrUserIdField).getId());
    }

    /**
     * <pre>
     * method : getRcvrUserNm
     * description : 참여자명
     * </pre>
     *
     * @ return 참여자명
     */
    public String getRcvrUserNm() throws JSONException,Exception{
        return getString(mLayout.getField(rcvrUserNmField).getId());
    }

    /**
     * <pre>
     * method : getRcvrCorpNm
     * description : 참여자회사명
     * </pre>
     *
     * @ return 참여자회사명
     */
    public String getRcvrCorpNm() throws JSONException,Exception{
        return getString(mLayout.getField(rcvrCorpNmField).getId());
    }

    /**
     * <pre>
     * method : getRcvrDvsnNm
     * description : 참여자부서명
     * </pre>
     *
     * @ return 참여자부서명
     */
    public String getRcvrDvsnNm() throws JSONException,Exception{
        return getString(mLayout.getField(rcvrDvsnNmField).getId());
    }

    /**
     * <pre>
     * method : getPrflPhtg
     * description : 프로필사진
     * </pre>
     *
     * @ return 프로필사진
     */
    public String getPrflPhtg() throws JSONException,Exception{
        return getString(mLayout.getField(prflPhtgField).getId());
    }

    /**
     * <pre>
     * method : getColaboUseYn
     * description : 콜라보 사용여부
     * </pre>
     *
     * @ return 콜라보 사용여부
     */
    public String getColaboUseYn() throws JSONException,Exception{
        return getString(mLayout.getField(colaboUseYnField).getId());
    }

    /**
     * <pre>
     * method : getClphNo
     * description : 참여자핸드폰번호
     * </pre>
     *
     * @ return 참여자핸드폰번호
     */
    public String getClphNo() throws JSONException,Exception{
        return getString(mLayout.getField(clphNoField).getId());
    }

    /**
     * <pre>
     * method : getExnmNo
     * description : 참여자내선번호
     * </pre>
     *
     * @ return 참여자내선번호
     */
    public String getExnmNo() throws JSONException,Exception{
        return getString(mLayout.getField(exnmNoField).getId());
    }

    /**
     * <pre>
     * method : getEml
     * description : 참여자이메일
     * </pre>
     *
     * @ return 참여자이메일
     */
    public String getEml() throws JSONException,Exception{
        return getString(mLayout.getField(emlField).getId());
    }

    /**
     * <pre>
     * method : getRcvrGb
     * description : 참여자 구분(U:사용자ID, E:직원식별ID, C:연락처일련번호, CP: 휴대폰)
     * </pre>
     *
     * @ return 참여자 구분(U:사용자ID, E:직원식별ID, C:연락처일련번호, CP: 휴대폰)
     */
    public String getRcvrGb() throws JSONException,Exception{
        return getString(mLayout.getField(rcvrGbField).getId());
    }

    /**
     * <pre>
     * method : getRcvrUseInttId
     * description : 참여자 이용기관
     * </pre>
     *
     * @ return 참여자 이용기관
     */
    public String getRcvrUseInttId() throws JSONException,Exception{
        return getString(mLayout.getField(rcvrUseInttIdField).getId());
    }

    /**
     * <pre>
     * method : getSeq
     * description : 순번
     * </pre>
     *
     * @ return 순번
     */
    public String getSeq() throws JSONException,Exception{
        return getString(mLayout.getField(seqField).getId());
    }

    /**
     * <pre>
     * method : getRcvrPopupYn
     * description : 참여자팝업여부
     * </pre>
     *
     * @ return 참여자팝업여부
     */
    public String getRcvrPopupYn() throws JSONException,Exception{
        return getString(mLayout.getField(rcvrPopupYnField).getId());
    }

    /**
     * <pre>
     * method : getSendienceSrno
     * description : 송수신자일련번호
     * </pre>
     *
     * @ return 송수신자일련번호
     */
    public String getSendienceSrno() throws JSONException,Exception{
        return getString(mLayout.getField(sendienceSrnoField).getId());
    }

    /**
     * <pre>
     * method : getConfmYn
     * description : 확인여부
     * </pre>
     *
     * @ return 확인여부
     */
    public String getConfmYn() throws JSONException,Exception{
        return getString(mLayout.getField(confmYnField).getId());
    }

    /**
     * <pre>
     * method : getStatus
     * description : 관리자/내부/외부 구분값
     * </pre>
     *
     * @ return 관리자/내부/외부 구분값
     */
    public String getStatus() throws JSONException,Exception{
        return getString(mLayout.getField(statusField).getId());
    }

    /**
     * <pre>
     * method : getOutAuth
     * description : 내보내기 권한여부
     * </pre>
     *
     * @ return 내보내기 권한여부
     */
    public String getOutAuth() throws JSONException,Exception{
        return getString(mLayout.getField(outAuthField).getId());
    }

    /**
     * <pre>
     * method : getSendienceGb
     * description : 송수신자구분
     * </pre>
     *
     * @ return 송수신자구분
     */
    public String getSendienceGb() throws JSONException,Exception{
        return getString(mLayout.getField(sendienceGbField).getId());
    }

    /**
     * <pre>
     * method : getReadDttm
     * description : 읽은시간
     * </pre>
     *
     * @ return 읽은시간
     */
    public String getReadDttm() throws JSONException,Exception{
        return getString(mLayout.getField(readDttmField).getId());
    }
    /**
     * <pre>
     * description : 직책
     * </pre>
     *
     * @ return 직책
     */
    public String getJbclNm() throws JSONException,Exception{
        return getString(mLayout.getField(jbclNmField).getId());
    }

}
