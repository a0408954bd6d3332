/*
 * Reads one employee-group entry from the EMPL_GRP_LIST part of the b2bccstm34 response: it
 * registers GRP_CD, GRP_NM and GRP_CNT before initRecvMessage and returns each one as a string by
 * field id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_b2bccstm34_RES_REC_EMPL_GRP_LIST extends TxMessage {
    /** 그룹코드     */
    private static int grpCdIndex;
    /** 그룹명     */
    private static int grpNmIndex;
    /** 그룹수     */
    private static int grpCntIndex;

    public TX_b2bccstm34_RES_REC_EMPL_GRP_LIST(Context context, Object obj, String type) throws Exception {
        mTxNo = TX_b2bccstm34_REQ.txCode;
        mLayout = new TxRecord();
        // Unlike the contact-group record, this layout registers GRP_NM before GRP_CNT; getters
        // read by stored index, so getGrpCnt still fetches GRP_CNT.
        grpCdIndex = mLayout.addField(new TxField("GRP_CD", "그룹코드"));
        grpNmIndex = mLayout.addField(new TxField("GRP_NM", "그룹명"));
        grpCntIndex = mLayout.addField(new TxField("GRP_CNT", "그룹수"));

        super.initRecvMessage(context, obj, type);
    }

    public String getGrpCd() throws JSONException { return getString(mLayout.getField(grpCdIndex).getId()); }
    public String getGrpCnt() throws JSONException { return getString(mLayout.getField(grpCntIndex).getId()); }
    public String getGrpNm() throws JSONException { return getString(mLayout.getField(grpNmIndex).getId()); }
}
