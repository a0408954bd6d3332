/*
 * Builds the groupJoin request, which sends a user id, an institution id and a registration date.
 * The constructor sets mTxNo, registers the three fields in a fresh TxRecord, and calls
 * initSendMessage once the layout is complete. Each setter maps its index to a field and puts the
 * value into mSendMessage under that field's id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import org.json.JSONException;

public class TX_groupJoin_REQ extends com.brilalin.sws.comm.tx.TxMessage {
    public TX_groupJoin_REQ( android.app.Activity context, String key ) throws Exception {
        mTxNo = transactionCode;
        mLayout = new com.brilalin.sws.comm.tx.TxRecord();

        userIdIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "USER_ID", "사용자ID" ) );
        // USE_INTT_ID is also a field of the groupCreate reply and of each groupList record.
        useInstitutionIdIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "USE_INTT_ID", "이용기관ID" ) );
        registrationDateIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "RGSN_DTTM", "등록일시" ) );
        initSendMessage( context, key );
    }

    public static final String transactionCode = "groupJoin";
    private static int userIdIndex;
    private static int useInstitutionIdIndex;
    /**
     * This index is per instance, while the user id and institution id indices are static.
     */
    private int registrationDateIndex;

    public void setUserId( String value ) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( userIdIndex ).getId(), value );
    }

    public void setUseInstitutionId( String value ) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( useInstitutionIdIndex ).getId(), value );
    }

    /**
     * Resolves this instance's registrationDateIndex against its own layout and stores the string
     * under that field's id.
     */
    public void setRegistrationDate( String value ) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( registrationDateIndex ).getId(), value );
    }

}
