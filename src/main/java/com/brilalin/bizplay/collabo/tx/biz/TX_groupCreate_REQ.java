/*
 * Builds the groupCreate request, which sends a user id, a company name, a group description and a
 * registration date. The constructor sets mTxNo, registers the four fields in a new TxRecord,
 * stores the index each addField call returns, and then calls initSendMessage. Each setter
 * resolves its index to a field and puts the value into mSendMessage under that field's id.
 * TX_groupCreate_RES reads transactionCode so that its response carries the same transaction
 * number.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import org.json.JSONException;

public class TX_groupCreate_REQ extends com.brilalin.sws.comm.tx.TxMessage {
    public TX_groupCreate_REQ( android.app.Activity context, String key ) throws Exception {
        mTxNo = transactionCode;
        mLayout = new com.brilalin.sws.comm.tx.TxRecord();

        // The company name uses the id BSNN_NM here, while the b2bccstm40 request uses CMNM for
        // its company name.
        userIdIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "USER_ID", "사용자ID" ) );
        companyNameIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "BSNN_NM", "회사명" ) );
        groupDescriptionIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "USE_INTT_INRD", "그룹설명" ) );
        registrationDateIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "RGSN_DTTM", "등록일시" ) );
        // Runs after all four fields are registered, so the layout is complete before the send
        // message is initialised.
        initSendMessage( context, key );
    }

    public static final String transactionCode = "groupCreate";
    private static int userIdIndex;
    private static int companyNameIndex;
    private static int groupDescriptionIndex;
    /**
     * This index is held per instance, while the other three are static and are shared by every
     * instance.
     */
    private int registrationDateIndex;

    public void setUserId( String value ) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( userIdIndex ).getId(), value );
    }

    public void setCompanyName( String value ) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( companyNameIndex ).getId(), value );
    }

    public void setGroupDescription( String value ) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( groupDescriptionIndex ).getId(), value );
    }

    /**
     * Resolves registrationDateIndex against this instance's own layout and puts the string under
     * that field's id.
     */
    public void setRegistrationDate( String value ) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( registrationDateIndex ).getId(), value );
    }

}
