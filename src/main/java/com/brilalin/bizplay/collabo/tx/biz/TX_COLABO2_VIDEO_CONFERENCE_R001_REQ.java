/*
 * Request that reads one video conference, identified by the VC_SRNO field together with the user
 * id and registration time. The constructor registers those three fields and calls initSendMessage
 * with a Context rather than an Activity. Each setter puts a string into mSendMessage under its
 * field's id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_VIDEO_CONFERENCE_R001_REQ extends TxMessage {
    public static final String txNo = "COLABO2_VIDEO_CONFERENCE_R001";

    private int userIdIndex;
    private int registerTimeIndex;
    private int serialNumberIndex;

    public TX_COLABO2_VIDEO_CONFERENCE_R001_REQ( final Context context, final String txNo) throws Exception {
        mTxNo = TX_COLABO2_VIDEO_CONFERENCE_R001_REQ.txNo;
        mLayout = new TxRecord();
        userIdIndex = mLayout.addField( new TxField( "USER_ID", "등록자ID" ) );
        registerTimeIndex = mLayout.addField( new TxField( "RGSN_DTTM", "등록일시" ) );
        serialNumberIndex = mLayout.addField( new TxField( "VC_SRNO", "화상회의 번호" ) );

        super.initSendMessage( context, txNo );
    }

    public void setRegisterTime( final String registerTime ) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( registerTimeIndex ).getId(), registerTime );
    }

    public void setUserId( final String userId ) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( userIdIndex ).getId(), userId );
    }

    /**
     * Takes the serial number as a string, such as the value getSerialNumber returns from the
     * registration reply, which uses the same VC_SRNO field name.
     */
    public void setSerialNumber( final String srno ) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( serialNumberIndex ).getId(), srno );
    }
}
