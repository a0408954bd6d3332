package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * <pre>
 * class : TX_COLABO2_SENDIENCE_R102_RES
 * description : 콜라보2.0 참여자사용자조회
 * </pre>
 */
public class TX_COLABO2_SENDIENCE_R102_RES extends TxMessage {

    /**
     * Same value as TX_COLABO2_SENDIENCE_R102_REQ.txCode but a separate constant. The REC class
     * reads this one.
     */
    public static final String txCode = "COLABO2_SENDIENCE_R102";

    //  DEFINE RECORD
    private static int nextYnField;
    private static int sendienceRecField;

    //  CONSTRUCTOR
    public TX_COLABO2_SENDIENCE_R102_RES(Activity activity, Object strUrl, String strMsg) throws Exception{
        mTxNo = txCode;

        //  DEFINE RECORD
        mLayout = new TxRecord();

        nextYnField = mLayout.addField( new TxField("NEXT_YN","다음 여부"));
        sendienceRecField = mLayout.addField( new TxField("SENDIENCE_REC","참여자 목록"));

        super.initRecvMessage(activity, strUrl, strMsg);
    }



    /**
     * <pre>
     * method : getNextYn
     * description : 다음 여부
     * </pre>
     *
     * @ return 다음 여부
     */
    public String getNextYn() throws JSONException,Exception{
        // NEXT_YN is returned as a string and not converted to a boolean.
        return getString(mLayout.getField(nextYnField).getId());
    }

    /**
     * <pre>
     * method : getSendienceRec
     * description : 참여자 목록
     * </pre>
     *
     * @ return 참여자 목록
     */
    public TX_COLABO2_SENDIENCE_R102_RES_REC getSendienceRec() throws JSONException,Exception{

        // The raw record goes to the REC class with mContext and this message's mTxNo.
        Object temp = getRecord(mLayout.getField(sendienceRecField).getId());
        // A new wrapper is built on every call.
        TX_COLABO2_SENDIENCE_R102_RES_REC recTx = new TX_COLABO2_SENDIENCE_R102_RES_REC(mContext, temp, mTxNo);

        return recTx;

    }

}
