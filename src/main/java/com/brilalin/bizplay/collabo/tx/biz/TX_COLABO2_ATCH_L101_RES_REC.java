/*
 * Describes one attachment record received for the COLABO2_ATCH_L101 transaction and reads each of
 * its fields back as a string. The constructor first registers twenty-seven fields in a new
 * TxRecord and keeps the index that addField returns for each. Only then does it pass the context,
 * obj and trno to initRecvMessage. Every getter turns its stored index back into a field through
 * getField, takes that field's id and hands it to the inherited getString. The getters therefore
 * depend on the layout built in the constructor and keep no state of their own.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Keeps only field indices; every value is fetched through the inherited getString at the moment a
 * getter is called.
 */
public class TX_COLABO2_ATCH_L101_RES_REC extends TxMessage
{
    /**
     * Indices returned by mLayout.addField, one per registered field. They belong to this
     * instance, are set once in the constructor, and each getter depends on its matching index.
     */
    private int typeFieldId;
    private int ptlIdFieldId;
    private int chnlIdFieldId;
    private int useInttIdFieldId;
    private int atchSrnoFieldId;
    private int orcpFileNmFieldId;
    private int strgFileNmFieldId;
    private int fileStrgPathFieldId;
    private int fileSizeFieldId;
    private int rgsrIdFieldId;
    private int rgsrNmFieldId;
    private int rgsnDttmFieldId;
    private int delDtFieldId;
    private int randKeyFieldId;
    private int thumImgPathFieldId;
    private int editorSrnoFieldId;
    private int tblNmFieldId;
    private int colaboSrnoFieldId;
    private int colaboCommtSrnoFieldId;
    private int otptSqncFieldId;
    private int lnkdKey3FieldId;
    private int randKey2FieldId;
    private int cloudYnFieldId;
    private int atchUrlFieldId;
    private int cmnmFieldId;
    private int dvsnNmFieldId;
    private int ttlFieldId;


    /**
     * The activity parameter accepts any Context. obj goes unchanged to initRecvMessage together
     * with activity and trno, and any failure while building the layout or initialising propagates
     * as Exception.
     */
    public TX_COLABO2_ATCH_L101_RES_REC(
            Context activity
            , Object obj
            , String trno) 
            throws Exception
    {
        // Reused for each registration; it only carries the id text into the next TxField.
        String fieldId;

        // Fixed transaction number for this response, set before any field is registered.
        mTxNo = "COLABO2_ATCH_L101";

        // A fresh layout for each instance, so the indices stored below refer only to this
        // record's layout.
        mLayout = new TxRecord();

        // Registration order decides which index each field receives; the getters never assume a
        // number and only reuse the index stored here.
        fieldId = "TYPE";
        typeFieldId = mLayout.addField(new TxField(fieldId, "타입"));

        fieldId = "PTL_ID";
        ptlIdFieldId = mLayout.addField(new TxField(fieldId, "포탈ID"));

        fieldId = "CHNL_ID";
        chnlIdFieldId = mLayout.addField(new TxField(fieldId, "채널ID"));

        fieldId = "USE_INTT_ID";
        useInttIdFieldId = mLayout.addField(new TxField(fieldId, "이용기관ID"));

        fieldId = "ATCH_SRNO";
        atchSrnoFieldId = mLayout.addField(new TxField(fieldId, "첨부파일일련번호"));

        fieldId = "ORCP_FILE_NM";
        orcpFileNmFieldId = mLayout.addField(new TxField(fieldId, "원본파일명"));

        fieldId = "STRG_FILE_NM";
        strgFileNmFieldId = mLayout.addField(new TxField(fieldId, "저장파일명"));

        fieldId = "FILE_STRG_PATH";
        fileStrgPathFieldId = mLayout.addField(new TxField(fieldId, "파일저장경로"));

        fieldId = "FILE_SIZE";
        fileSizeFieldId = mLayout.addField(new TxField(fieldId, "파일크기"));

        fieldId = "RGSR_ID";
        rgsrIdFieldId = mLayout.addField(new TxField(fieldId, "등록자ID"));

        fieldId = "RGSR_NM";
        rgsrNmFieldId = mLayout.addField(new TxField(fieldId, "등록자명"));

        fieldId = "RGSN_DTTM";
        rgsnDttmFieldId = mLayout.addField(new TxField(fieldId, "등록일시"));

        fieldId = "DEL_DT";
        delDtFieldId = mLayout.addField(new TxField(fieldId, "삭제일자"));

        fieldId = "RAND_KEY";
        randKeyFieldId = mLayout.addField(new TxField(fieldId, "랜덤키"));

        fieldId = "THUM_IMG_PATH";
        thumImgPathFieldId = mLayout.addField(new TxField(fieldId, "썸네일이미지 경로"));

        fieldId = "EDITOR_SRNO";
        editorSrnoFieldId = mLayout.addField(new TxField(fieldId, "이미지 일련번호"));

        fieldId = "TBL_NM";
        tblNmFieldId = mLayout.addField(new TxField(fieldId, "테이블명"));

        fieldId = "COLABO_SRNO";
        colaboSrnoFieldId = mLayout.addField(new TxField(fieldId, "프로젝트 방 번호"));

        fieldId = "COLABO_COMMT_SRNO";
        colaboCommtSrnoFieldId = mLayout.addField(new TxField(fieldId, "포스트 일련번호"));

        fieldId = "OTPT_SQNC";
        otptSqncFieldId = mLayout.addField(new TxField(fieldId, "출력순서"));

        fieldId = "LNKD_KEY3";
        lnkdKey3FieldId = mLayout.addField(new TxField(fieldId, "연계키3"));

        fieldId = "RAND_KEY2";
        randKey2FieldId = mLayout.addField(new TxField(fieldId, "랜덤키2"));

        fieldId = "CLOUD_YN";
        cloudYnFieldId = mLayout.addField(new TxField(fieldId, "클라우드저장여부"));

        fieldId = "ATCH_URL";
        atchUrlFieldId = mLayout.addField(new TxField(fieldId, "첨부파일 주소"));

        fieldId = "CMNM";
        cmnmFieldId = mLayout.addField(new TxField(fieldId, "회사명"));

        fieldId = "DVSN_NM";
        dvsnNmFieldId = mLayout.addField(new TxField(fieldId, "부서명"));

        fieldId = "TTL";
        ttlFieldId = mLayout.addField(new TxField(fieldId, "제목"));

        // Placed after the last addField so the complete layout exists when initRecvMessage runs.
        super.initRecvMessage(activity, obj, trno);
    }


    /**
     * Resolves the stored index to its TxField, uses that field's id as the key and returns
     * whatever getString yields for it. The declared JSONException and Exception pass straight
     * through to the caller.
     */
    public String getUseInttId()
            throws JSONException
            , Exception
    {
        return getString((mLayout.getField(useInttIdFieldId)).getId());
    }


    public String getAtchSrno()
            throws JSONException
            , Exception
    {
        return getString((mLayout.getField(atchSrnoFieldId)).getId());
    }


    public String getAtchUrl()
            throws JSONException
            , Exception
    {
        return getString((mLayout.getField(atchUrlFieldId)).getId());
    }


    public String getChnlId()
            throws JSONException
            , Exception
    {
        return getString((mLayout.getField(chnlIdFieldId)).getId());
    }


    public String getCloudYn()
            throws JSONException
            , Exception
    {
        // Returned as the raw text the message holds; any yes/no reading of it is left to the
        // caller.
        return getString((mLayout.getField(cloudYnFieldId)).getId());
    }


    public String getCmnm()
            throws JSONException
            , Exception
    {
        return getString((mLayout.getField(cmnmFieldId)).getId());
    }


    public String getColaboCommtSrno()
            throws JSONException
            , Exception
    {
        return getString((mLayout.getField(colaboCommtSrnoFieldId)).getId());
    }


    public String getColaboSrno()
            throws JSONException
            , Exception
    {
        return getString((mLayout.getField(colaboSrnoFieldId)).getId());
    }


    public String getDelDt()
            throws JSONException
            , Exception
    {
        return getString((mLayout.getField(delDtFieldId)).getId());
    }


    public String getDvsnNm()
            throws JSONException
            , Exception
    {
        return getString((mLayout.getField(dvsnNmFieldId)).getId());
    }


    public String getEditorSrno()
            throws JSONException
            , Exception
    {
        return getString((mLayout.getField(editorSrnoFieldId)).getId());
    }


    /**
     * The size comes back as text, not a number, so callers that need arithmetic must parse it
     * themselves.
     */
    public String getFileSize()
            throws JSONException
            , Exception
    {
        return getString((mLayout.getField(fileSizeFieldId)).getId());
    }


    public String getFileStrgPath()
            throws JSONException
            , Exception
    {
        return getString((mLayout.getField(fileStrgPathFieldId)).getId());
    }


    public String getLnkdKey3()
            throws JSONException
            , Exception
    {
        return getString((mLayout.getField(lnkdKey3FieldId)).getId());
    }


    public String getOrcpFileNm()
            throws JSONException
            , Exception
    {
        return getString((mLayout.getField(orcpFileNmFieldId)).getId());
    }


    public String getOtptSqnc()
            throws JSONException
            , Exception
    {
        return getString((mLayout.getField(otptSqncFieldId)).getId());
    }


    public String getPtlId()
            throws JSONException
            , Exception
    {
        return getString((mLayout.getField(ptlIdFieldId)).getId());
    }


    public String getRandKey()
            throws JSONException
            , Exception
    {
        return getString((mLayout.getField(randKeyFieldId)).getId());
    }


    public String getRandKey2()
            throws JSONException
            , Exception
    {
        return getString((mLayout.getField(randKey2FieldId)).getId());
    }


    /**
     * The registration date-time is returned unparsed, in whatever text form the message carries.
     */
    public String getRgsnDttm()
            throws JSONException
            , Exception
    {
        return getString((mLayout.getField(rgsnDttmFieldId)).getId());
    }


    public String getRgsrId()
            throws JSONException
            , Exception
    {
        return getString((mLayout.getField(rgsrIdFieldId)).getId());
    }


    public String getRgsrNm()
            throws JSONException
            , Exception
    {
        return getString((mLayout.getField(rgsrNmFieldId)).getId());
    }


    public String getStrgFileNm()
            throws JSONException
            , Exception
    {
        return getString((mLayout.getField(strgFileNmFieldId)).getId());
    }


    public String getTblNm()
            throws JSONException
            , Exception
    {
        return getString((mLayout.getField(tblNmFieldId)).getId());
    }


    public String getThumImgPath()
            throws JSONException
            , Exception
    {
        return getString((mLayout.getField(thumImgPathFieldId)).getId());
    }


    public String getTtl()
            throws JSONException
            , Exception
    {
        return getString((mLayout.getField(ttlFieldId)).getId());
    }


    public String getType()
            throws JSONException
            , Exception
    {
        // Reads the TYPE field, which is the first one registered in the constructor.
        return getString((mLayout.getField(typeFieldId)).getId());
    }


}
