/*
 * Reply to the video conference registration. It registers one VC_SRNO field, takes mTxNo from the
 * request class's constant and passes context and listener to initRecvMessage. getSerialNumber
 * reads the number back as a string.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_COLABO2_VIDEO_CONFERENCE_C002_RES extends TxMessage {

    private int serialNumberIndex;

    public TX_COLABO2_VIDEO_CONFERENCE_C002_RES( final Context context, final Object messageListener, String txNo)  throws Exception {
        mTxNo = TX_COLABO2_VIDEO_CONFERENCE_C002_REQ.txNo;
        mLayout = new TxRecord();

        serialNumberIndex = mLayout.addField( new TxField( "VC_SRNO", "화상회의 시리얼넘버" ) );

        super.initRecvMessage( context, messageListener, txNo );
    }

    public String getSerialNumber() throws Exception{
        return getString( mLayout.getField( serialNumberIndex ).getId() );
    }

}
