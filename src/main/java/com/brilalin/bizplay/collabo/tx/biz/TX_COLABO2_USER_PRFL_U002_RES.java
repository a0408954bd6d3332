/*
 * Reply to the profile update, exposing a single value. The constructor registers one PRFL_PHTG
 * field, stores its index and passes context and listener to initRecvMessage. getProfilePhoto then
 * reads that field as a string through getString.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_USER_PRFL_U002_RES extends TxMessage {

    private int profilePhotoIndex;

    public TX_COLABO2_USER_PRFL_U002_RES(final Context context, final Object messageListener, String txNo) throws Exception {
        mTxNo = txNo;
        mLayout = new TxRecord();
        profilePhotoIndex = mLayout.addField( new TxField( "PRFL_PHTG", "프로필사진" ) );
        super.initRecvMessage( context, messageListener, txNo );
    }

    public String getProfilePhoto() throws JSONException, Exception{
        return getString( mLayout.getField( profilePhotoIndex ).getId() );
    }
}
