/*
 * Request for reading a user's settings, carrying only a user id and a registration time. The
 * constructor registers both fields and calls initSendMessage. The two setters put strings into
 * mSendMessage under those fields' ids.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_USER_SET_R001_REQ extends TxMessage {
    /**
     * TX_COLABO2_USER_SET_R001_RES also takes its mTxNo from this constant, so changing the
     * constant affects both classes.
     */
    public static final String txNo = "COLABO2_USER_SET_R001";

    private int userIdIndex;
    private int registerTimeIndex;

    public TX_COLABO2_USER_SET_R001_REQ( final Activity activity, final String txNo) throws Exception {
        mTxNo = TX_COLABO2_USER_SET_R001_REQ.txNo;
        mLayout = new TxRecord();

        userIdIndex = mLayout.addField( new TxField( "USER_ID", "등록자ID" ) );
        registerTimeIndex = mLayout.addField( new TxField( "RGSN_DTTM", "등록일시" ) );


        super.initSendMessage( activity, txNo );
    }

    public void setRegisterTime( final String aString ) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( registerTimeIndex ).getId(), aString );
    }

    public void setUserId(final String aString ) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( userIdIndex ).getId(), aString );
    }
}
