/*
 * Reads the reply to a groupJoin request. It reuses the request's transaction code and registers
 * result code, result message, status and institution id fields before initRecvMessage parses the
 * response with the given key. Each getter resolves its index to a field and returns getString for
 * that field's id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import org.json.JSONException;

public class TX_groupJoin_RES extends com.brilalin.sws.comm.tx.TxMessage {
    public TX_groupJoin_RES( android.app.Activity context, Object response, String key ) throws Exception {
        mTxNo = TX_groupJoin_REQ.transactionCode;
        mLayout = new com.brilalin.sws.comm.tx.TxRecord();

        resultCodeIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "RSLT_CD", "결과코드" ) );
        resultMessageIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "RSLT_MSG", "결과메시지" ) );
        // STTS is added after the result fields, so its index falls between the result message and
        // the institution id.
        statusIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "STTS", "상태" ) );
        useInstitutionIdIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "USE_INTT_ID", "이용기관ID" ) );
        // Parsing runs only after all four fields are in the layout.
        initRecvMessage( context, response, key );
    }

    private static int resultCodeIndex;
    private static int resultMessageIndex;
    private static int statusIndex;
    private static int useInstitutionIdIndex;

    public String getResultCode() throws JSONException, Exception {
        return getString( mLayout.getField( resultCodeIndex ).getId() );
    }

    public String getResultMessage() throws JSONException, Exception {
        return getString( mLayout.getField( resultMessageIndex ).getId() );
    }

    /**
     * Returns the status as a string; its possible values are not checked or mapped here.
     */
    public String getStatus() throws JSONException, Exception {
        return getString( mLayout.getField( statusIndex ).getId() );
    }

    /**
     * Read the same way as the other fields, through the index stored during construction.
     */
    public String getUseInstitutionId() throws JSONException, Exception {
        return getString( mLayout.getField( useInstitutionIdIndex ).getId() );
    }

}
