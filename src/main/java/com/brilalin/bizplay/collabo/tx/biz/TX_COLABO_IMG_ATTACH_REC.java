/*
 * Wraps one received attachment record with four fields, tagged with the COLABO_L103 transaction
 * number taken from TX_COLABO_L103_REQ. The constructor registers the fields before calling
 * initRecvMessage, and each getter resolves its static index to the field id and reads the value
 * with getString.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO_IMG_ATTACH_REC extends TxMessage {
    private static int atchSrnoIndex;
    private static int atchUrlIndex;
    private static int thumImgPathIndex;
    private static int otptSqncIndex;

    public TX_COLABO_IMG_ATTACH_REC(Context context, Object record, String txNo) throws Exception {
        // The transaction number is borrowed from the L103 request class rather than passed in;
        // the txNo argument goes only to initRecvMessage.
        mTxNo = TX_COLABO_L103_REQ.txNo;

        // Record Layout Description
        mLayout = new TxRecord();
        atchSrnoIndex = mLayout.addField(new TxField("ATCH_SRNO", "첨부파일 일련번호"));
        atchUrlIndex = mLayout.addField(new TxField("ATCH_URL", "다운로드 URL"));
        thumImgPathIndex = mLayout.addField(new TxField("THUM_IMG_PATH", "Image Thumbnail Url"));
        otptSqncIndex = mLayout.addField(new TxField("OTPT_SQNC", "출력순서"));

        // Record Set
        super.initRecvMessage(context, record, txNo);
    }

    public String getAtchSrno() throws JSONException, Exception {
        return getString(mLayout.getField(atchSrnoIndex).getId());
    }

    public String getAtchUrl() throws JSONException, Exception {
        return getString(mLayout.getField(atchUrlIndex).getId());
    }

    /**
     * OTPT_SQNC is returned as a String, so any numeric comparison needs the caller to parse it.
     */
    public String getOtptSqnc() throws JSONException, Exception {
        return getString(mLayout.getField(otptSqncIndex).getId());
    }

    public String getThumImgPath() throws JSONException, Exception {
        return getString(mLayout.getField(thumImgPathIndex).getId());
    }
}
