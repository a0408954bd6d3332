/*
 * Reads the reply to a groupList request: total count, result code, result message and a nested
 * record. The constructor reuses the request's transaction code, registers the four fields, and
 * passes the response to initRecvMessage. The plain getters return strings through getString.
 * getRecords takes the REC value and wraps it in TX_groupList_RES_REC, which parses it with its
 * own layout.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import org.json.JSONException;

public class TX_groupList_RES extends com.brilalin.sws.comm.tx.TxMessage {
    public TX_groupList_RES( android.app.Activity context, Object response, String key ) throws Exception {
        mTxNo = TX_groupList_REQ.transactionCode;
        mLayout = new com.brilalin.sws.comm.tx.TxRecord();

        // TOT_CNT is registered first, so it gets the lowest index of the four.
        totalCountIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "TOT_CNT", "총건수" ) );
        resultCodeIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "RSLT_CD", "결과코드" ) );
        resultMessageIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "RSLT_MSG", "결과메시지" ) );
        // REC holds nested data, not a single string; it is read through getRecord instead of
        // getString.
        recordIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "REC", "레코드" ) );
        initRecvMessage( context, response, key );
    }

    private static int totalCountIndex;
    private static int resultCodeIndex;
    private static int resultMessageIndex;
    private static int recordIndex;

    /**
     * The total count comes back as a string; callers must parse it themselves if they need a
     * number.
     */
    public String getTotalCount() throws JSONException, Exception {
        return getString( mLayout.getField( totalCountIndex ).getId() );
    }

    public String getResultCode() throws JSONException, Exception {
        return getString( mLayout.getField( resultCodeIndex ).getId() );
    }

    public String getResultMessage() throws JSONException, Exception {
        return getString( mLayout.getField( resultMessageIndex ).getId() );
    }

    /**
     * getRecord returns the raw REC value as an Object, which is then handed to the record class
     * together with this message's context. mTxNo, which is "groupList" here, becomes the record's
     * key argument.
     */
    public TX_groupList_RES_REC getRecords() throws JSONException, Exception {
        Object record = getRecord( mLayout.getField( recordIndex ).getId() );
        return new TX_groupList_RES_REC( mContext, record, mTxNo );
    }

}
