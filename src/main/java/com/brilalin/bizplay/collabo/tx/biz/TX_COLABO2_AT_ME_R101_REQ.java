/*
 * Builds the request for the COLABO2_AT_ME_R101 transaction and takes mTxNo from the public txNo
 * constant. The constructor registers ten fields in a new TxRecord and then calls initSendMessage
 * with the activity and trno. Setters put string values into mSendMessage under each field's id.
 * Three getters read the user id and the two paging values back from that same message and cast
 * them to String.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_AT_ME_R101_REQ extends TxMessage
{
    public static final String txNo = "COLABO2_AT_ME_R101";

    /**
     * The first five indices are static, so they are shared across instances and reassigned on
     * each construction; the five below them are per instance.
     */
    private static int userIdFieldId;
    private static int rgsnDttmFieldId;
    private static int pgPerCntFieldId;
    private static int pgNoFieldId;
    private static int gubunFieldId;
    /**
     * Per-instance indices for the remaining fields, set once in the constructor.
     */
    private int tagNmFieldId;
    private int colaboSrnoFieldId;
    private int subtaskYnFieldId;
    private int postModDelAuthYnFieldId;
    private int replyModDelAuthYnFieldId;


    public TX_COLABO2_AT_ME_R101_REQ(
            Activity activity
            , String trno)
            throws Exception
    {
        String fieldId;

        mTxNo = txNo;

        mLayout = new TxRecord();

        fieldId = "USER_ID";
        userIdFieldId = mLayout.addField(new TxField(fieldId, "사용자ID"));

        fieldId = "RGSN_DTTM";
        rgsnDttmFieldId = mLayout.addField(new TxField(fieldId, "등록일시"));

        fieldId = "PG_PER_CNT";
        pgPerCntFieldId = mLayout.addField(new TxField(fieldId, "페이지당 건수"));

        fieldId = "PG_NO";
        pgNoFieldId = mLayout.addField(new TxField(fieldId, "페이지 번호"));

        fieldId = "GUBUN";
        gubunFieldId = mLayout.addField(new TxField(fieldId, "구분"));

        fieldId = "TAG_NM";
        tagNmFieldId = mLayout.addField(new TxField(fieldId, "태그 이름"));

        fieldId = "COLABO_SRNO";
        colaboSrnoFieldId = mLayout.addField(new TxField(fieldId, "프로젝트방 일련번호"));

        fieldId = "SUBTASK_YN";
        subtaskYnFieldId = mLayout.addField(new TxField(fieldId, "하위업무 유무"));

        fieldId = "POST_MOD_DEL_AUTH_YN";
        postModDelAuthYnFieldId = mLayout.addField(new TxField(fieldId, "글 수정/삭제 권한"));

        fieldId = "REPLY_MOD_DEL_AUTH_YN";
        replyModDelAuthYnFieldId = mLayout.addField(new TxField(fieldId, "댓글 수정/삭제 권한"));

        // Runs only after all ten fields are registered, so the send message is initialised with
        // the whole layout.
        super.initSendMessage(activity, trno);
    }


    /**
     * Reads back what setPgNo stored; the cast matches because setPgNo stores a String.
     */
    public String getPgNo()
            throws Exception
    {
        return (String)(mSendMessage.get((mLayout.getField(pgNoFieldId)).getId()));
    }


    public String getPgPerCnt()
            throws Exception
    {
        return (String)(mSendMessage.get((mLayout.getField(pgPerCntFieldId)).getId()));
    }


    /**
     * Uses the same lookup and cast as getPgNo, on the USER_ID field.
     */
    public String getUserId()
            throws Exception
    {
        return (String)(mSendMessage.get((mLayout.getField(userIdFieldId)).getId()));
    }


    public void setColaboSrno(String value)
            throws JSONException
            , Exception
    {
        mSendMessage.put((mLayout.getField(colaboSrnoFieldId)).getId(), value);
    }


    /**
     * The GUBUN value is stored exactly as given; no accepted values are checked here.
     */
    public void setGubun(String value)
            throws JSONException
            , Exception
    {
        mSendMessage.put((mLayout.getField(gubunFieldId)).getId(), value);
    }


    public void setPgNo(String value)
            throws JSONException
            , Exception
    {
        mSendMessage.put((mLayout.getField(pgNoFieldId)).getId(), value);
    }


    public void setPgPerCnt(String value)
            throws JSONException
            , Exception
    {
        mSendMessage.put((mLayout.getField(pgPerCntFieldId)).getId(), value);
    }


    /**
     * The POST_ and REPLY_ authority values are kept in separate fields and are set independently
     * of each other.
     */
    public void setPostModDelAuthYn(String value)
            throws JSONException
            , Exception
    {
        mSendMessage.put((mLayout.getField(postModDelAuthYnFieldId)).getId(), value);
    }


    public void setReplyModDelAuthYn(String value)
            throws JSONException
            , Exception
    {
        mSendMessage.put((mLayout.getField(replyModDelAuthYnFieldId)).getId(), value);
    }


    public void setRgsnDttm(String value)
            throws JSONException
            , Exception
    {
        mSendMessage.put((mLayout.getField(rgsnDttmFieldId)).getId(), value);
    }


    public void setSubtaskYn(String value)
            throws JSONException
            , Exception
    {
        mSendMessage.put((mLayout.getField(subtaskYnFieldId)).getId(), value);
    }


    public void setTagNm(String value)
            throws JSONException
            , Exception
    {
        mSendMessage.put((mLayout.getField(tagNmFieldId)).getId(), value);
    }


    public void setUserId(String value)
            throws JSONException
            , Exception
    {
        mSendMessage.put((mLayout.getField(userIdFieldId)).getId(), value);
    }

}
