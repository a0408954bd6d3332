/*
 * Reads the COLABO_USER_DUPLICATE_R001 response, which exposes only an error code and an error
 * message. The constructor registers ERR_CD and ERR_MSG and loads the received object via
 * initRecvMessage. The two getters return these as strings, and interpreting them is left to the
 * caller.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_COLABO_USER_DUPLICATE_R001_RES extends TxMessage
{
    private static int errCdIndex;
    private static int errMsgIndex;

    public TX_COLABO_USER_DUPLICATE_R001_RES(Activity act, Object con, String retKey) throws Exception
    {
        super();
        mTxNo = "COLABO_USER_DUPLICATE_R001";
        mLayout = new TxRecord();
        errCdIndex =          mLayout.addField(new TxField("ERR_CD", "ERR_CD"));
        errMsgIndex =          mLayout.addField(new TxField("ERR_MSG", "ERR_MSG"));
        super.initRecvMessage(act, con, retKey);
    }

    public String getErrCd() throws Exception { return getString(mLayout.getField(errCdIndex).getId()); }
    public String getErrMsg() throws Exception { return getString(mLayout.getField(errMsgIndex).getId()); }
}
