/*
 * Reads one comment entry from the COMMT_REC value of a collaboration record, and
 * TX_COLABO2_L102_RES_COLLABOREC.getCommentRecord builds it. The constructor registers fifteen
 * keys in a new TxRecord, stores each handle that addField returns, and then passes the source to
 * initRecvMessage. Each getter maps its handle back to a key with getField(...).getId() and
 * returns getString's text, so counts, date-times and flags all stay unparsed strings.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_COLABO2_L102_RES_COLLABOREC_POSTREC extends TxMessage {

    /**
     * Like the parent reader's handles, these are static: every instance shares them and each
     * constructor call reassigns them.
     */
    private static int colaboSrnoField;
    private static int colaboCommentSrnoField;
    private static int commentContentField;
    private static int commentRegistrantIdField;
    private static int commentRegistrantNameField;
    private static int commentRegistrantCorpNameField;
    private static int commentRegistrantDivisionNameField;
    private static int commentRegisteredDateTimeField;
    private static int commentChannelIdField;
    private static int commentPortalIdField;
    private static int commentUseInstitutionIdField;
    private static int profilePhotoField;
    private static int imageYnField;
    private static int attachCountField;
    private static int expiryYnField;

    /**
     * getCommentRecord passes in the parent's mTxNo, which it always sets to COLABO2_L102, so here
     * txNo matches the mTxNo assigned on the next line.
     */
    public TX_COLABO2_L102_RES_COLLABOREC_POSTREC(Context context, Object src, String txNo) throws Exception {
        mTxNo = "COLABO2_L102";
        mLayout = new TxRecord();
        // The parent reader registers COLABO_SRNO too, but here it is read from this comment's own
        // source object rather than taken from the parent.
        colaboSrnoField = mLayout.addField(new TxField("COLABO_SRNO", "콜라보일련번호"));
        colaboCommentSrnoField = mLayout.addField(new TxField("COLABO_COMMT_SRNO", "콜라보포스트일련번호"));
        commentContentField = mLayout.addField(new TxField("COMMT_CNTN", "포스트 내용"));
        commentRegistrantIdField = mLayout.addField(new TxField("COMMT_RGSR_ID", "포스트 작성자ID"));
        commentRegistrantNameField = mLayout.addField(new TxField("COMMT_RGSR_NM", "포스트 작성자이름"));
        commentRegistrantCorpNameField = mLayout.addField(new TxField("COMMT_RGSR_CORP_NM", "포스트 작성자 회사명"));
        commentRegistrantDivisionNameField = mLayout.addField(new TxField("COMMT_RGSR_DVSN_NM", "포스트 작성자 부서명"));
        commentRegisteredDateTimeField = mLayout.addField(new TxField("COMMT_RGSR_DTTM", "포스트 작성일시"));
        commentChannelIdField = mLayout.addField(new TxField("COMMT_RGSR_CHNL_ID", "포스트 작성자 채널 ID"));
        commentPortalIdField = mLayout.addField(new TxField("COMMT_RGSR_PTL_ID", "프스트 작성자 포털 ID"));
        commentUseInstitutionIdField = mLayout.addField(new TxField("COMMT_RGSR_USE_INTT_ID", "포스트 작성자 이용기관ID"));
        profilePhotoField = mLayout.addField(new TxField("PRFL_PHTG", "포스트 작성자 이미지주소"));
        imageYnField = mLayout.addField(new TxField("IMG_YN", "이미지 존재여부"));
        attachCountField = mLayout.addField(new TxField("ATCH_CNT", "첨부파일건수"));
        expiryYnField = mLayout.addField(new TxField("EXPRY_YN", "기간만료여부"));
        // This runs only after all fifteen keys are registered.
        initRecvMessage(context, src, txNo);
    }

    /**
     * ATCH_CNT is text, so parse it before comparing or adding, for example "3" becomes 3.
     */
    public String getAttachCount() throws Exception {
        return getString(mLayout.getField(attachCountField).getId());
    }

    public String getColaboCommentSrno() throws Exception {
        return getString(mLayout.getField(colaboCommentSrnoField).getId());
    }

    public String getColaboSrno() throws Exception {
        return getString(mLayout.getField(colaboSrnoField).getId());
    }

    public String getCommentContent() throws Exception {
        return getString(mLayout.getField(commentContentField).getId());
    }

    /**
     * The channel, portal and use-institution IDs are three separate COMMT_RGSR_ keys, and each is
     * read on its own.
     */
    public String getCommentChannelId() throws Exception {
        return getString(mLayout.getField(commentChannelIdField).getId());
    }

    public String getCommentRegistrantCorpName() throws Exception {
        return getString(mLayout.getField(commentRegistrantCorpNameField).getId());
    }

    public String getCommentRegisteredDateTime() throws Exception {
        return getString(mLayout.getField(commentRegisteredDateTimeField).getId());
    }

    public String getCommentRegistrantDivisionName() throws Exception {
        return getString(mLayout.getField(commentRegistrantDivisionNameField).getId());
    }

    public String getCommentRegistrantId() throws Exception {
        return getString(mLayout.getField(commentRegistrantIdField).getId());
    }

    public String getCommentRegistrantName() throws Exception {
        return getString(mLayout.getField(commentRegistrantNameField).getId());
    }

    public String getCommentPortalId() throws Exception {
        return getString(mLayout.getField(commentPortalIdField).getId());
    }

    public String getCommentUseInstitutionId() throws Exception {
        return getString(mLayout.getField(commentUseInstitutionIdField).getId());
    }

    /**
     * EXPRY_YN and IMG_YN come back as strings, not booleans.
     */
    public String getExpiryYn() throws Exception {
        return getString(mLayout.getField(expiryYnField).getId());
    }

    public String getImageYn() throws Exception {
        return getString(mLayout.getField(imageYnField).getId());
    }

    /**
     * PRFL_PHTG is returned as the source holds it, with no building or checking of a path here.
     */
    public String getProfilePhoto() throws Exception {
        return getString(mLayout.getField(profilePhotoField).getId());
    }
}
