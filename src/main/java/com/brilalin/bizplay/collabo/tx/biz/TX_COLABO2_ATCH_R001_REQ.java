/*
 * Builds the request for the COLABO2_ATCH_R001 transaction. The constructor registers ten fields
 * in a new TxRecord, records each index in a static int, and then calls initSendMessage with the
 * activity and trno. Each setter maps its index back to a field id and puts the value into
 * mSendMessage under that key, so the setters need a constructed instance. Every value is a String
 * except SRCH_REC, which takes a JSONArray.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONArray;
import org.json.JSONException;

public class TX_COLABO2_ATCH_R001_REQ extends TxMessage
{
    /**
     * These indices are static, so every instance shares them, and each construction assigns them
     * again from its own new TxRecord.
     */
    private static int userIdFieldId;
    private static int rgsnDttmFieldId;
    private static int colaboSrnoFieldId;
    private static int fileFldSrnoFieldId;
    private static int pgNoFieldId;
    private static int pgPerCntFieldId;
    private static int sortDescFieldId;
    private static int searchEtsFieldId;
    private static int srchRecFieldId;
    private static int searchTypeFieldId;

    /**
     * Public transaction number for callers; the constructor writes the same text into mTxNo as a
     * literal.
     */
    public static final String txNo = "COLABO2_ATCH_R001";


    public TX_COLABO2_ATCH_R001_REQ(
            Activity activity
            , String trno) 
            throws Exception
    {
        String fieldId;

        mTxNo = "COLABO2_ATCH_R001";

        mLayout = new TxRecord();

        fieldId = "USER_ID";
        userIdFieldId = mLayout.addField(new TxField(fieldId, "사용자ID"));

        fieldId = "RGSN_DTTM";
        rgsnDttmFieldId = mLayout.addField(new TxField(fieldId, "등록일시"));

        fieldId = "COLABO_SRNO";
        colaboSrnoFieldId = mLayout.addField(new TxField(fieldId, "콜라보일련번호"));

        fieldId = "FILE_FLD_SRNO";
        fileFldSrnoFieldId = mLayout.addField(new TxField(fieldId, "파일 폴더 번호"));

        fieldId = "PG_NO";
        pgNoFieldId = mLayout.addField(new TxField(fieldId, "페이지번호"));

        fieldId = "PG_PER_CNT";
        pgPerCntFieldId = mLayout.addField(new TxField(fieldId, "페이지요청건수"));

        fieldId = "SORT_DESC";
        sortDescFieldId = mLayout.addField(new TxField(fieldId, "정렬구분"));

        fieldId = "SEARCH_ETS";
        searchEtsFieldId = mLayout.addField(new TxField(fieldId, "검색 확장명"));

        fieldId = "SRCH_REC";
        srchRecFieldId = mLayout.addField(new TxField(fieldId, "SRCH_REC"));

        fieldId = "SEARCH_TYPE";
        searchTypeFieldId = mLayout.addField(new TxField(fieldId, "검색 확장명"));

        // Called after every field is registered, so initSendMessage sees the full layout.
        super.initSendMessage(activity, trno);
    }


    public void setColaboSrno(String value) 
            throws JSONException, Exception
    {
        // The key is the id of the field found at colaboSrnoFieldId, not the index itself.
        mSendMessage.put((mLayout.getField(colaboSrnoFieldId)).getId(), value);
    }


    public void setFileFldSrno(String value) 
            throws JSONException, Exception
    {
        mSendMessage.put((mLayout.getField(fileFldSrnoFieldId)).getId(), value);
    }


    public void setPgNo(String value) 
            throws JSONException, Exception
    {
        mSendMessage.put((mLayout.getField(pgNoFieldId)).getId(), value);
    }


    public void setPgPerCnt(String value) 
            throws JSONException, Exception
    {
        mSendMessage.put((mLayout.getField(pgPerCntFieldId)).getId(), value);
    }


    public void setRgsnDttm(String value) 
            throws JSONException, Exception
    {
        mSendMessage.put((mLayout.getField(rgsnDttmFieldId)).getId(), value);
    }


    public void setSearchEts(String value)
            throws JSONException, Exception
    {
        mSendMessage.put((mLayout.getField(searchEtsFieldId)).getId(), value);
    }


    public void setSearchType(String value)
            throws JSONException, Exception
    {
        mSendMessage.put((mLayout.getField(searchTypeFieldId)).getId(), value);
    }


    public void setSortDesc(String value) 
            throws JSONException, Exception
    {
        mSendMessage.put((mLayout.getField(sortDescFieldId)).getId(), value);
    }


    /**
     * Unlike the other setters, this stores a JSONArray, so SRCH_REC is held as a nested array
     * rather than as a string.
     */
    public void setSrchRec(JSONArray value) 
            throws JSONException, Exception
    {
        mSendMessage.put((mLayout.getField(srchRecFieldId)).getId(), value);
    }


    /**
     * This class has no getters, so values written by the setters cannot be read back through it.
     */
    public void setUserId(String value) 
            throws JSONException, Exception
    {
        mSendMessage.put((mLayout.getField(userIdFieldId)).getId(), value);
    }

}
