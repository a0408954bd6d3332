/*
 * Builds the outgoing COLABO_L103 request. The constructor registers five fields and calls
 * initSendMessage; afterwards, the setters put values into mSendMessage under each field id, while
 * the getters read them back with a String cast. TX_COLABO_L103_RES, TX_COLABO_L103_RES_COLLABOREC
 * and TX_COLABO_IMG_ATTACH_REC take their mTxNo from the txNo constant here.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO_L103_REQ extends TxMessage {
    public static final String txNo = "COLABO_L103";
    private static int userIdIndex;
    private static int rgsnDttmIndex;
    private static int srchWordIndex;
    private static int pgPerCntIndex;
    private static int pgNoIndex;

    public TX_COLABO_L103_REQ(Activity context, String txNo) throws Exception {
        // Qualified with the class name because the txNo parameter shadows the static constant
        // inside this constructor; initSendMessage receives that parameter instead.
        mTxNo = TX_COLABO_L103_REQ.txNo;
        mLayout = new TxRecord();
        userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자ID"));
        rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
        srchWordIndex = mLayout.addField(new TxField("SRCH_WORD", "검색어"));
        pgPerCntIndex = mLayout.addField(new TxField("PG_PER_CNT", "페이지당 요청건수"));
        pgNoIndex = mLayout.addField(new TxField("PG_NO", "요청페이지"));

        super.initSendMessage(context, txNo);
    }

    /**
     * The cast assumes a String was stored; values put through these setters are Strings, since
     * each setter takes a String.
     */
    public String getPgNo() throws Exception {
        return (String) mSendMessage.get(mLayout.getField(pgNoIndex).getId());
    }

    public String getPgPerCnt() throws Exception {
        return (String) mSendMessage.get(mLayout.getField(pgPerCntIndex).getId());
    }

    public String getSrchWord() throws Exception {
        return (String) mSendMessage.get(mLayout.getField(srchWordIndex).getId());
    }

    public String getUserId() throws Exception {
        return (String) mSendMessage.get(mLayout.getField(userIdIndex).getId());
    }

    /**
     * Page number and page size are carried as Strings, for example "1" and "20", not as ints.
     */
    public void setPgNo(String no) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(pgNoIndex).getId(), no);
    }

    public void setPgPerCnt(String perCnt) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(pgPerCntIndex).getId(), perCnt);
    }

    public void setRgsnDttm(String rgsnDttm) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), rgsnDttm);
    }

    public void setSrchWord(String word) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(srchWordIndex).getId(), word);
    }

    public void setUserId(String userId) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(userIdIndex).getId(), userId);
    }
}
