/*
 * Reads the FLOW_COMPANY_INFO_R001 reply: COMPANY_LIST comes back as a string, and COMPANY_REC
 * comes back as a nested record wrapped in TX_FLOW_COMPANY_INFO_R001_RES_COMPANY_REC. Both fields
 * are registered before initRecvMessage so the getters can map their stored indexes to keys.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_COMPANY_INFO_R001_RES extends TxMessage
{

    public static final String TX_NO = "FLOW_COMPANY_INFO_R001";

    private int companyListIndex;

    private int companyRecIndex;


    public TX_FLOW_COMPANY_INFO_R001_RES(Activity act, Object msgHeader, String CLSS_NM)
            throws Exception
    {
        mTxNo = TX_NO;

        mLayout = new TxRecord();
        


        companyListIndex = mLayout.addField(new TxField("COMPANY_LIST", "참여 요청 건수"));
        companyRecIndex = mLayout.addField(new TxField("COMPANY_REC", "회사 정보 레코드"));

        super.initRecvMessage(act, msgHeader, CLSS_NM);
    }



    public String getCompanyList() throws JSONException, Exception
    {
        return getString(mLayout.getField(companyListIndex).getId());
    }



    public TX_FLOW_COMPANY_INFO_R001_RES_COMPANY_REC getCompanyRec() throws JSONException,
            Exception
    {
        // Each call builds a new reader around the raw record, which receives this reply's
        // transaction number as its class-name argument.
        Object tx_field = getRecord(mLayout.getField(companyRecIndex).getId());
        TX_FLOW_COMPANY_INFO_R001_RES_COMPANY_REC rec = 
                new TX_FLOW_COMPANY_INFO_R001_RES_COMPANY_REC(mContext, tx_field, mTxNo);
        return rec;
    }
}
