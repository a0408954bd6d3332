/*
 * Reads one contact-group entry from the b2bccstm34 response: it registers GRP_CD, GRP_CNT and
 * GRP_NM before initRecvMessage and returns each one as a string by field id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_b2bccstm34_RES_REC extends TxMessage {
    /** 그룹코드     */
    private static int grpCdIndex;
    /** 그룹에 속한 사용자 수     */
    private static int grpCntIndex;
    /** 그룹명     */
    private static int grpNmIndex;

    public TX_b2bccstm34_RES_REC(Context context, Object obj, String type) throws Exception {
        mTxNo = TX_b2bccstm34_REQ.txCode;
        mLayout = new TxRecord();
        grpCdIndex = mLayout.addField(new TxField("GRP_CD", "그룹코드"));
        // GRP_CNT comes back through getString like the other fields, so a caller that needs the
        // count as a number must parse it.
        grpCntIndex = mLayout.addField(new TxField("GRP_CNT", "그룹에 속한 사용자 수"));
        grpNmIndex = mLayout.addField(new TxField("GRP_NM", "그룹명"));

        super.initRecvMessage(context, obj, type);
    }

    public String getGrpCd() throws JSONException { return getString(mLayout.getField(grpCdIndex).getId()); }
    public String getGrpCnt() throws JSONException { return getString(mLayout.getField(grpCntIndex).getId()); }
    public String getGrpNm() throws JSONException { return getString(mLayout.getField(grpNmIndex).getId()); }
}
