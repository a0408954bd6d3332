/*
 * Wraps a received b2bccstm34 response that holds three lists: contact groups, employee
 * departments and employee groups. The constructor registers CNPL_GRP_LIST, DVSN_LIST and
 * EMPL_GRP_LIST and then runs initRecvMessage. Each getter fetches the raw entry with getRecord
 * and wraps it in its own record class, passing mContext and the transaction code.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_b2bccstm34_RES extends TxMessage {
    /** 연락처 그룹리스트     */
    private static int cnplGrpListIndex;
    /** 직원 부서리스트     */
    private static int dvsnListIndex;
    /** 직원 그룹리스트     */
    private static int emplGrpListIndex;


    public TX_b2bccstm34_RES(Context context, Object obj, String type) throws Exception {
        mTxNo = TX_b2bccstm34_REQ.txCode;
        mLayout = new TxRecord();
        cnplGrpListIndex = mLayout.addField(new TxField("CNPL_GRP_LIST", "연락처 그룹리스트"));
        dvsnListIndex = mLayout.addField(new TxField("DVSN_LIST", "직원 부서리스트"));
        emplGrpListIndex = mLayout.addField(new TxField("EMPL_GRP_LIST", "직원 그룹리스트"));

        super.initRecvMessage(context, obj, type);
    }


    /**
     * Contact groups use the plain TX_b2bccstm34_RES_REC layout, while the other two lists get
     * dedicated classes; each call builds a fresh wrapper.
     */
    public TX_b2bccstm34_RES_REC getCnplGrpList() throws JSONException, Exception {
        Object o = getRecord(mLayout.getField(cnplGrpListIndex).getId());
        return new TX_b2bccstm34_RES_REC(mContext, o, mTxNo);
    }

    public TX_b2bccstm34_RES_REC_DVSN_LIST getDvsnList() throws JSONException, Exception {
        Object o = getRecord(mLayout.getField(dvsnListIndex).getId());
        return new TX_b2bccstm34_RES_REC_DVSN_LIST(mContext, o, mTxNo);
    }

    public TX_b2bccstm34_RES_REC_EMPL_GRP_LIST getEmplGrpList() throws JSONException, Exception {
        Object o = getRecord(mLayout.getField(emplGrpListIndex).getId());
        return new TX_b2bccstm34_RES_REC_EMPL_GRP_LIST(mContext, o, mTxNo);
    }
}
