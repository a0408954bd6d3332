/*
 * Reads the COLABO_SET_U101 response. The constructor registers the single IMG_PATH field and
 * passes the received object to initRecvMessage. getImgPath then returns that field through the
 * inherited getString. The transaction number is written as a literal and matches TRANSACTION_NO
 * in the request class.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

@Deprecated
public class TX_COLABO_SET_U101_RES extends TxMessage
{
    //-----------------------------------------------
    // 클래스 변수 정의
    //-----------------------------------------------
    private static int imgPathIndex;

    //-----------------------------------------------
    // 인스턴스 메소드 정의
    //-----------------------------------------------

    public TX_COLABO_SET_U101_RES(Activity act, Object con, String retKey) throws Exception {
        super();
        mTxNo = "COLABO_SET_U101";
        mLayout = new TxRecord();
        imgPathIndex = mLayout.addField(new TxField("IMG_PATH", "사진파일경로"));

        super.initRecvMessage(act, con, retKey);
    }

    public String getImgPath() throws JSONException, Exception { return getString(mLayout.getField(imgPathIndex).getId()); }

}
