/*
 * Reads the COLABO_ZOOM_AUTH_R001 response fields ERR_YN, ERR_CD and ERR_MSG. The constructor
 * registers them and loads the received object through initRecvMessage, and each getter returns
 * its field as a string. TRANSACTION_NO here equals the request class's value.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_COLABO_ZOOM_AUTH_R001_RES extends TxMessage
{
    public static final String TRANSACTION_NO = "COLABO_ZOOM_AUTH_R001";

    private final int errYnIndex;
    private final int errCdIndex;
    private final int errMsgIndex;


    public TX_COLABO_ZOOM_AUTH_R001_RES(Activity act, Object con, String retKey) throws Exception {
        super();
        mTxNo = TRANSACTION_NO;
        mLayout = new TxRecord();
        errYnIndex = mLayout.addField(new TxField("ERR_YN", "에러 여부"));
        errCdIndex = mLayout.addField(new TxField("ERR_CD", "에러 코드"));
        errMsgIndex = mLayout.addField(new TxField("ERR_MSG", "에러 메세지"));

        super.initRecvMessage(act, con, retKey);
    }

    public String getErrCd() throws Exception { return getString(mLayout.getField(errCdIndex).getId()); }

    public String getErrMsg() throws Exception { return getString(mLayout.getField(errMsgIndex).getId()); }

    /**
     * Returns ERR_YN as the raw string. Nothing here converts it to a boolean, so the caller must
     * compare it itself.
     */
    public String getErrYn() throws Exception { return getString(mLayout.getField(errYnIndex).getId()); }
}
