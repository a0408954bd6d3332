/*
 * Reads one REC block of the b2bccstm33 response, a record with business, department, rank,
 * position, phone, email, photo and identifier fields. The constructor registers twenty-two fields
 * in a TxRecord, keeps each returned index in a static field, and then calls initRecvMessage with
 * a raw object, such as the one TX_b2bccstm33_RES.getRec passes. Every getter maps its index back
 * to the field id and returns getString for that key, so all values, codes and counters included,
 * come back as strings.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Uses TxMessage's receive-side setup and getString lookups; no setters are defined, so from here
 * the record is read-only.
 */
public class TX_b2bccstm33_RES_REC extends TxMessage {
    /** 번호     */
    private static int rnumIndex;
    /** 조회 구분     */
    private static int inqyDsncIndex;
    /** 사용자 ID     */
    private static int userIdIndex;
    /** 사업자번호     */
    private static int bsnnNoIndex;
    /** 사업장명     */
    private static int bsnnNmIndex;
    /** 휴대폰번호     */
    private static int clphNoIndex;
    /** 성명     */
    private static int flnmIndex;
    /** 부서코드     */
    private static int dvsnCdIndex;
    /** 부서명     */
    private static int dvsnNmIndex;
    /** 직급코드     */
    private static int jbclCdIndex;
    /** 직급명     */
    private static int jbclNmIndex;
    /** 직책코드     */
    private static int rsptCdIndex;
    /** 직책명     */
    private static int rsptNmIndex;
    /** 회사전화번호     */
    private static int exnmNoIndex;
    /** 이메일     */
    private static int emlIndex;
    /** 휴대폰번호2     */
    private static int clphNo2Index;
    /** 휴대폰 국가코드     */
    private static int clphNtnlCdIndex;
    /** 회사전화번호 국가 코드     */
    private static int exnmNoNtnlCdIndex;
    /** 프로필 사진     */
    private static int prflPhtgIndex;
    /** 직원식별ID     */
    private static int emplIdntIdIndex;
    /** 연락처 일련번호     */
    private static int cnplSrnoIndex;
    /** 일련번호(스마트폰)     */
    private static int srnoIndex;

    /**
     * When built through TX_b2bccstm33_RES.getRec, type is the transaction code string; context
     * and obj are forwarded unchanged to initRecvMessage.
     */
    public TX_b2bccstm33_RES_REC(Context context, Object obj, String type) throws Exception {
        // The record reuses the request's txCode rather than defining its own, so request,
        // response and record all carry b2bccstm33.
        mTxNo = TX_b2bccstm33_REQ.txCode;
        mLayout = new TxRecord();
        // Keep the order and count of these addField calls fixed: the index fields are static and
        // shared by all record instances, and each construction overwrites them with what this
        // sequence returns.
        rnumIndex = mLayout.addField(new TxField("RNUM", "번호"));
        inqyDsncIndex = mLayout.addField(new TxField("INQY_DSNC", "조회 구분"));
        userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자 ID"));
        bsnnNoIndex = mLayout.addField(new TxField("BSNN_NO", "사업자번호"));
        bsnnNmIndex = mLayout.addField(new TxField("BSNN_NM", "사업장명"));
        // CLPH_NO here and CLPH_NO_2 further down are separate keys with their own indices; the
        // mobile country code is a third key, CLPH_NTNL_CD, and is not merged into either number.
        clphNoIndex = mLayout.addField(new TxField("CLPH_NO", "휴대폰번호"));
        flnmIndex = mLayout.addField(new TxField("FLNM", "성명"));
        dvsnCdIndex = mLayout.addField(new TxField("DVSN_CD", "부서코드"));
        dvsnNmIndex = mLayout.addField(new TxField("DVSN_NM", "부서명"));
        jbclCdIndex = mLayout.addField(new TxField("JBCL_CD", "직급코드"));
        jbclNmIndex = mLayout.addField(new TxField("JBCL_NM", "직급명"));
        rsptCdIndex = mLayout.addField(new TxField("RSPT_CD", "직책코드"));
        rsptNmIndex = mLayout.addField(new TxField("RSPT_NM", "직책명"));
        // EXNM_NO likewise keeps its country code in the separate EXNM_NO_NTNL_CD field, so a
        // caller that needs both reads two getters.
        exnmNoIndex = mLayout.addField(new TxField("EXNM_NO", "회사전화번호"));
        emlIndex = mLayout.addField(new TxField("EML", "이메일"));
        clphNo2Index = mLayout.addField(new TxField("CLPH_NO_2", "휴대폰번호2"));
        clphNtnlCdIndex = mLayout.addField(new TxField("CLPH_NTNL_CD", "휴대폰 국가코드"));
        exnmNoNtnlCdIndex = mLayout.addField(new TxField("EXNM_NO_NTNL_CD", "회사전화번호 국가 코드"));
        // PRFL_PHTG goes through getString like the rest, so whatever the response holds under
        // that key arrives as a string.
        prflPhtgIndex = mLayout.addField(new TxField("PRFL_PHTG", "프로필 사진"));
        emplIdntIdIndex = mLayout.addField(new TxField("EMPL_IDNT_ID", "직원식별ID"));
        cnplSrnoIndex = mLayout.addField(new TxField("CNPL_SRNO", "연락처 일련번호"));
        srnoIndex = mLayout.addField(new TxField("SRNO", "일련번호(스마트폰)"));

        super.initRecvMessage(context, obj, type);
    }

    /**
     * Each getter turns its static index into the field id and returns getString for that key; for
     * example, getRnum uses rnumIndex to fetch the RNUM entry. A JSONException from getString
     * passes straight to the caller.
     */
    public String getRnum() throws JSONException { return getString(mLayout.getField(rnumIndex).getId()); }
    /**
     * INQY_DSNC is read back under the same key that the request writes with setInqyDsnc.
     */
    public String getInqyDsnc() throws JSONException { return getString(mLayout.getField(inqyDsncIndex).getId()); }
    public String getUserId() throws JSONException { return getString(mLayout.getField(userIdIndex).getId()); }
    public String getBsnnNo() throws JSONException { return getString(mLayout.getField(bsnnNoIndex).getId()); }
    public String getBsnnNm() throws JSONException { return getString(mLayout.getField(bsnnNmIndex).getId()); }
    public String getClphNo() throws JSONException { return getString(mLayout.getField(clphNoIndex).getId()); }
    public String getFlnm() throws JSONException { return getString(mLayout.getField(flnmIndex).getId()); }
    public String getDvsnCd() throws JSONException { return getString(mLayout.getField(dvsnCdIndex).getId()); }
    public String getDvsnNm() throws JSONException { return getString(mLayout.getField(dvsnNmIndex).getId()); }
    public String getJbclCd() throws JSONException { return getString(mLayout.getField(jbclCdIndex).getId()); }
    public String getJbclNm() throws JSONException { return getString(mLayout.getField(jbclNmIndex).getId()); }
    public String getRsptCd() throws JSONException { return getString(mLayout.getField(rsptCdIndex).getId()); }
    public String getRsptNm() throws JSONException { return getString(mLayout.getField(rsptNmIndex).getId()); }
    public String getExnmNo() throws JSONException { return getString(mLayout.getField(exnmNoIndex).getId()); }
    public String getEml() throws JSONException { return getString(mLayout.getField(emlIndex).getId()); }
    public String getClphNo2() throws JSONException { return getString(mLayout.getField(clphNo2Index).getId()); }
    public String getClphNtnlCd() throws JSONException { return getString(mLayout.getField(clphNtnlCdIndex).getId()); }
    public String getExnmNoNtnlCd() throws JSONException { return getString(mLayout.getField(exnmNoNtnlCdIndex).getId()); }
    public String getPrflPhtg() throws JSONException { return getString(mLayout.getField(prflPhtgIndex).getId()); }
    public String getEmplIdntId() throws JSONException { return getString(mLayout.getField(emplIdntIdIndex).getId()); }
    /**
     * CNPL_SRNO and SRNO are distinct keys with separate indices, so each getter returns only its
     * own serial value.
     */
    public String getCnplSrno() throws JSONException { return getString(mLayout.getField(cnplSrnoIndex).getId()); }
    public String getSrno() throws JSONException { return getString(mLayout.getField(srnoIndex).getId()); }
}
