/*
 * Request that updates the chat alarm setting. The constructor registers three fields, the user
 * id, the registration time and CHAT_ALAM_YN, before calling initSendMessage. Each setter puts one
 * string into mSendMessage under its field's id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_USER_SET_U002_REQ extends TxMessage {
    /**
     * This constant is what mTxNo is set to, whatever txNo argument the constructor receives.
     */
    public static final String txNo = "COLABO2_USER_SET_U002";

    private int userIdIndex;
    private int registerTimeIndex;
    private int chatAlarmYnIndex;

    public TX_COLABO2_USER_SET_U002_REQ( final Activity activity, final String txNo) throws Exception {
        mTxNo = TX_COLABO2_USER_SET_U002_REQ.txNo;
        mLayout = new TxRecord();

        userIdIndex = mLayout.addField( new TxField( "USER_ID", "등록자ID" ) );
        registerTimeIndex = mLayout.addField( new TxField( "RGSN_DTTM", "등록일시" ) );
        chatAlarmYnIndex = mLayout.addField( new TxField( "CHAT_ALAM_YN", "채팅 알림 여부" ) );


        super.initSendMessage( activity, txNo );
    }

    public void setRegisterTime(final String aString ) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( registerTimeIndex ).getId(), aString );
    }

    public void setUserId(final String aString ) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( userIdIndex ).getId(), aString );
    }

    /**
     * The flag is taken as a plain string and goes to put as given. Whatever value the caller
     * passes is what the request carries.
     */
    public void setChatAlarmYn(final String aString ) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( chatAlarmYnIndex ).getId(), aString );
    }
}
