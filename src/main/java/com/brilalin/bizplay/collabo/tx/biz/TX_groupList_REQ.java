/*
 * Builds the groupList request, which sends a user id, a search word and a registration date. The
 * constructor registers the three fields, keeps the index each addField call returns, and then
 * calls initSendMessage. Each setter puts its value into mSendMessage under the id of the field at
 * its index.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import org.json.JSONException;

public class TX_groupList_REQ extends com.brilalin.sws.comm.tx.TxMessage {
    public TX_groupList_REQ( android.app.Activity context, String key ) throws Exception {
        mTxNo = transactionCode;
        mLayout = new com.brilalin.sws.comm.tx.TxRecord();

        userIdIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "USER_ID", "사용자ID" ) );
        // SRCH_WD carries the search word; this class passes it on as given, without trimming or
        // checking it.
        searchWordIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "SRCH_WD", "검색어" ) );
        registrationDateIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "RGSN_DTTM", "등록일시" ) );
        // Runs after every field is registered, so the layout is complete when the send message is
        // set up.
        initSendMessage( context, key );
    }

    public static final String transactionCode = "groupList";
    private static int userIdIndex;
    private static int searchWordIndex;
    /**
     * Unlike the static indices above, this one belongs to each instance.
     */
    private int registrationDateIndex;

    public void setUserId( String value ) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( userIdIndex ).getId(), value );
    }

    /**
     * Puts the search word under the field's id; nothing here checks whether it is empty.
     */
    public void setSearchWord( String value ) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( searchWordIndex ).getId(), value );
    }

    public void setRegistrationDate( String value ) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( registrationDateIndex ).getId(), value );
    }

}
