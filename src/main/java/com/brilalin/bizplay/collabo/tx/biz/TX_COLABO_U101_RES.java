/*
 * Reads the response with transaction number COLABO2_U101 and extracts a single COLABO_SRNO value.
 * The constructor builds the one-field layout and loads the received object with initRecvMessage.
 * getColaboSrno then returns the value as a string.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO_U101_RES extends TxMessage
{
    //-----------------------------------------------
    // 클래스 변수 정의
    //-----------------------------------------------
    private static int colaboSrnoIndex;

    //-----------------------------------------------
    // 인스턴스 메소드 정의
    //-----------------------------------------------

    public TX_COLABO_U101_RES(Activity act, Object con, String retKey) throws Exception {
        super();
        mTxNo = "COLABO2_U101";
        mLayout = new TxRecord();
        colaboSrnoIndex = mLayout.addField(new TxField("COLABO_SRNO", "콜라보 일련번호"));

        super.initRecvMessage(act, con, retKey);
    }

    /**
     * Returns the serial number as text. Nothing here parses it as a number.
     */
    public String getColaboSrno() throws JSONException, Exception { return getString(mLayout.getField(colaboSrnoIndex).getId());}

}
