/*
 * Reads the reply to a groupCreate request. The constructor reuses the request's transaction code,
 * registers result code, result message and institution id fields, and then hands the response
 * object and key to initRecvMessage. Each getter resolves its stored index to a field and returns
 * getString for that field's id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import org.json.JSONException;

public class TX_groupCreate_RES extends com.brilalin.sws.comm.tx.TxMessage {
    public TX_groupCreate_RES( android.app.Activity context, Object response, String key ) throws Exception {
        // Sharing TX_groupCreate_REQ.transactionCode ties this reply to the request's transaction
        // number without repeating the literal.
        mTxNo = TX_groupCreate_REQ.transactionCode;
        mLayout = new com.brilalin.sws.comm.tx.TxRecord();

        resultCodeIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "RSLT_CD", "결과코드" ) );
        resultMessageIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "RSLT_MSG", "결과메시지" ) );
        useInstitutionIdIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "USE_INTT_ID", "이용기관ID" ) );
        // The response is parsed only after the three fields are registered.
        initRecvMessage( context, response, key );
    }

    private static int resultCodeIndex;
    private static int resultMessageIndex;
    private static int useInstitutionIdIndex;

    public String getResultCode() throws JSONException, Exception {
        return getString( mLayout.getField( resultCodeIndex ).getId() );
    }

    public String getResultMessage() throws JSONException, Exception {
        return getString( mLayout.getField( resultMessageIndex ).getId() );
    }

    /**
     * Returns the institution id from the reply as a string; TX_groupJoin_REQ has a setter for a
     * field with the same id.
     */
    public String getUseInstitutionId() throws JSONException, Exception {
        return getString( mLayout.getField( useInstitutionIdIndex ).getId() );
    }

}
