/*
 * Reads the response to COLABO2_POST_EMT_U001, exposing three string fields: EMT_VIEW1, EMT_VIEW2
 * and EMT_CDS. The constructor declares them and hands the received object to the inherited
 * receive setup.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_POST_EMT_U001_RES extends TxMessage {
    /**
     * These indexes are static, so they are reassigned whenever any response of this type is
     * built.
     */
    private static int emtView1Index;
    private static int emtView2Index;
    private static int emtCdsIndex;

    public TX_COLABO2_POST_EMT_U001_RES(Activity activity, Object obj, String navKey) throws Exception {
        // This literal equals TX_COLABO2_POST_EMT_U001_REQ.TX_NO, so both must change together to
        // keep the request and response matched.
        mTxNo = "COLABO2_POST_EMT_U001";
        mLayout = new TxRecord();
        emtView1Index = mLayout.addField(new TxField("EMT_VIEW1", "본인 이름"));
        emtView2Index = mLayout.addField(new TxField("EMT_VIEW2", "감정 표현한 인원"));
        emtCdsIndex = mLayout.addField(new TxField("EMT_CDS", "감정 코드"));
        super.initRecvMessage(activity, obj, navKey);
    }

    /**
     * 감정 코드
     */
    public String getEmtCds() throws JSONException, Exception {
        return (getString(mLayout.getField(emtCdsIndex).getId()));
    }

    /**
     * 본인 이름
     */
    public String getEmtView1() throws JSONException, Exception {
        return (getString(mLayout.getField(emtView1Index).getId()));
    }

    /**
     * 감정 표현한 인원
     */
    public String getEmtView2() throws JSONException, Exception {
        return (getString(mLayout.getField(emtView2Index).getId()));
    }
}//end class
