/*
 * Parses one SENDIENCE_REC record taken from the COLABO_SNDCE_L101 response. The constructor
 * registers four fields, RCVR_ID, RCVR_NM, RCVR_GB and PRFL_PHTG, and hands the record object to
 * initRecvMessage. Each getter then reads one field by id through getString. The constructor
 * accepts a Context, which lets the parent response pass its stored mContext.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO_SNDCE_L101_RES_SENDIENCE_REC extends TxMessage
{
    //-----------------------------------------------
    // 클래스 변수 정의
    //-----------------------------------------------
    private static int rcvrIdIndex;
    private static int rcvrNmIndex;
    private static int rcvrGbIndex;
    private static int prflPhtgIndex;

    //-----------------------------------------------
    // 인스턴스 메소드 정의
    //-----------------------------------------------
  
    public TX_COLABO_SNDCE_L101_RES_SENDIENCE_REC (Context theCtx, Object con, String retKey) throws Exception
    {
        super();
        mTxNo = "COLABO_SNDCE_L101";
        mLayout = new TxRecord();
        // The field descriptions are empty strings. The getters use only each field's id, so the
        // descriptions play no part in reading values.
        rcvrIdIndex =    mLayout.addField(new TxField("RCVR_ID", ""));
        rcvrNmIndex =    mLayout.addField(new TxField("RCVR_NM", ""));
        rcvrGbIndex =    mLayout.addField(new TxField("RCVR_GB", ""));
        prflPhtgIndex =    mLayout.addField(new TxField("PRFL_PHTG", ""));

        super.initRecvMessage(theCtx, con, retKey);
    }

    public String getPrflPhtg() throws JSONException, Exception { return getString(mLayout.getField(prflPhtgIndex).getId());}

    public String getRcvrGb() throws JSONException, Exception { return getString(mLayout.getField(rcvrGbIndex).getId());}

    public String getRcvrId() throws JSONException, Exception { return getString(mLayout.getField(rcvrIdIndex).getId());}

    public String getRcvrNm() throws JSONException, Exception { return getString(mLayout.getField(rcvrNmIndex).getId());}

}
