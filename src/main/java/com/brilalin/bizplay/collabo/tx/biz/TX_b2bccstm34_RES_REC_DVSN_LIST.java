/*
 * Reads one department entry from the DVSN_LIST part of the b2bccstm34 response. The constructor
 * registers fourteen fields, stores each index statically and then calls initRecvMessage. The
 * fields cover department and user department codes, the workplace code, the parent department,
 * two classification pairs, level, manager and a folder flag. Each getter maps its index back to
 * the field id and returns getString, so level and flag values arrive as strings.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_b2bccstm34_RES_REC_DVSN_LIST extends TxMessage {
    /** 부서코드     */
    private static int dvsnCdIndex;
    /** 사용자 부서코드     */
    private static int userDvsnCdIndex;
    /** 사업장코드     */
    private static int bsunCdIndex;
    /** 부서명     */
    private static int dvsnNmIndex;
    /** 상위부서코드     */
    private static int hgrnDvsnCdIndex;
    /** 상위부서명     */
    private static int hgrnDvsnNmIndex;
    /** 부서구분1     */
    private static int dvsnDsnc1Index;
    /** 부서구분명1     */
    private static int dvsnDsNm1Index;
    /** 부서구분2     */
    private static int dvsnDsnc2Index;
    /** 부서구분명2     */
    private static int dvsnDsNm2Index;
    /** 부서레벨     */
    private static int lvlIndex;
    /** 부서장ID     */
    private static int dvsnMngrIdIndex;
    /** 부서장명     */
    private static int dvsnMngrNmIndex;
    /** 폴더여부     */
    private static int fldrYnIndex;

    /**
     * When built through TX_b2bccstm34_RES.getDvsnList, type is the transaction code string.
     * DVSN_CD and DVSN_NM reuse key names that the b2bccstm33 record also registers, but each
     * class keeps its own static indices.
     */
    public TX_b2bccstm34_RES_REC_DVSN_LIST(Context context, Object obj, String type) throws Exception {
        mTxNo = TX_b2bccstm34_REQ.txCode;
        mLayout = new TxRecord();
        dvsnCdIndex = mLayout.addField(new TxField("DVSN_CD", "부서코드"));
        userDvsnCdIndex = mLayout.addField(new TxField("USER_DVSN_CD", "사용자 부서코드"));
        bsunCdIndex = mLayout.addField(new TxField("BSUN_CD", "사업장코드"));
        dvsnNmIndex = mLayout.addField(new TxField("DVSN_NM", "부서명"));
        // Parent code and parent name are separate keys; this class returns each entry flat and
        // builds no hierarchy from them.
        hgrnDvsnCdIndex = mLayout.addField(new TxField("HGRN_DVSN_CD", "상위부서코드"));
        hgrnDvsnNmIndex = mLayout.addField(new TxField("HGRN_DVSN_NM", "상위부서명"));
        // The two classification pairs are registered code then name, 1 before 2; getters fetch by
        // stored index, so their position in the file does not affect which key they read.
        dvsnDsnc1Index = mLayout.addField(new TxField("DVSN_DSNC1", "부서구분1"));
        dvsnDsNm1Index = mLayout.addField(new TxField("DVSN_DS_NM1", "부서구분명1"));
        dvsnDsnc2Index = mLayout.addField(new TxField("DVSN_DSNC2", "부서구분2"));
        dvsnDsNm2Index = mLayout.addField(new TxField("DVSN_DS_NM2", "부서구분명2"));
        // LVL and FLDR_YN go through getString like the rest, so a caller that compares levels or
        // checks the folder flag works on the returned strings itself.
        lvlIndex = mLayout.addField(new TxField("LVL", "부서레벨"));
        dvsnMngrIdIndex = mLayout.addField(new TxField("DVSN_MNGR_ID", "부서장ID"));
        dvsnMngrNmIndex = mLayout.addField(new TxField("DVSN_MNGR_NM", "부서장명"));
        fldrYnIndex = mLayout.addField(new TxField("FLDR_YN", "폴더여부"));

        super.initRecvMessage(context, obj, type);
    }

    public String getDvsnCd() throws JSONException { return getString(mLayout.getField(dvsnCdIndex).getId()); }
    public String getUserDvsnCd() throws JSONException { return getString(mLayout.getField(userDvsnCdIndex).getId()); }
    public String getBsunCd() throws JSONException { return getString(mLayout.getField(bsunCdIndex).getId()); }
    public String getDvsnNm() throws JSONException { return getString(mLayout.getField(dvsnNmIndex).getId()); }
    public String getHgrnDvsnCd() throws JSONException { return getString(mLayout.getField(hgrnDvsnCdIndex).getId()); }
    public String getHgrnDvsnNm() throws JSONException { return getString(mLayout.getField(hgrnDvsnNmIndex).getId()); }
    public String getDvsnDsnc1() throws JSONException { return getString(mLayout.getField(dvsnDsnc1Index).getId()); }
    public String getDvsnDsNm1() throws JSONException { return getString(mLayout.getField(dvsnDsNm1Index).getId()); }
    public String getDvsnDsnc2() throws JSONException { return getString(mLayout.getField(dvsnDsnc2Index).getId()); }
    public String getDvsnDsNm2() throws JSONException { return getString(mLayout.getField(dvsnDsNm2Index).getId()); }
    public String getLvl() throws JSONException { return getString(mLayout.getField(lvlIndex).getId()); }
    public String getDvsnMngrId() throws JSONException { return getString(mLayout.getField(dvsnMngrIdIndex).getId()); }
    public String getDvsnMngrNm() throws JSONException { return getString(mLayout.getField(dvsnMngrNmIndex).getId()); }
    public String getFldrYn() throws JSONException { return getString(mLayout.getField(fldrYnIndex).getId()); }
}
