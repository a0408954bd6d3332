package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Flagged deprecated, so each use draws a compiler warning.
 */
@Deprecated
public class TX_COLABO2_POST_REC extends TxMessage {
    /**
     * These indexes are static, so every instance shares them and each construction reassigns
     * them. Each one receives the value addField returns in the constructor, where the
     * registration order differs from this listing.
     */
    private static int pinYnIndex;			//상단 고정 여부
    private static int authYnIndex;			//상단 고정 수정권한
    private static int bringYnIndex;		//담아 두기 여부
    private static int colaboGbIndex;		//콜라보 구분
    private static int schdRecIndex;			//일정 목록
    private static int colaboSrnoIndex;			//콜라보일련번호
    private static int colaboCommtSrnoIndex;	//포스트 일련번호
    private static int colaboTtlIndex;			//콜라보 제목
    private static int prflPhtgIndex;			//사용자 프로필사진
    private static int cntnIndex;				//답글내용
    private static int rgsrIdIndex;				//등록자ID
    private static int rgsrNmIndex;				//등록자명
    private static int rgsrCorpNmIndex;			//등록자회사명
    private static int rgsrDvsnNmIndex;			//등록자부서명
    private static int rgsrDttmIndex;			//등록일시
    private static int atchRecIndex;			//첨부파일 목록
    private static int imgAtchRecIndex;			//이미지파일 목록
    private static int readUserCntIndex;		//읽은사람수
    private static int nextYnIndex;				//다음 여부
    private static int remarkCntIndex;			//댓글 건수
    private static int remarkRecIndex;			//댓글 레코드 (최대 2개)
    private static int previewTypeIndex;		//미리보기타입
    private static int previewGbIndex;			//미리보기구분
    private static int previewLinkIndex;		//미리보기링크
    private static int previewTtlIndex;			//미리보기제목
    private static int previewImgIndex;			//미리보기이미지
    private static int previewCntnIndex;		//미리보기내용
    private static int previewVideoIndex;		//미리보기동영상
    private static int todoYnIndex;				//할일 등록 유무
    private static int todoTtlIndex;			//할일 제목
    private static int todoRecIndex;			//할일 목록

    /**
     * Takes a Context, so it can be built from a parent message's mContext. The layout order below
     * is identity and title, author, content, attachments, counters, replies, preview and to-do,
     * with the pin, bring, group and schedule keys added last.
     */
    public TX_COLABO2_POST_REC(Context context, Object obj, String navKey) throws Exception {
        mLayout = new TxRecord();
        colaboSrnoIndex = mLayout.addField(new TxField("COLABO_SRNO", "콜라보일련번호"));
        colaboCommtSrnoIndex = mLayout.addField(new TxField("COLABO_COMMT_SRNO", "포스트 일련번호"));
        colaboTtlIndex = mLayout.addField(new TxField("COLABO_TTL", "콜라보 제목"));
        prflPhtgIndex = mLayout.addField(new TxField("PRFL_PHTG", "사용자 프로필사진"));
        cntnIndex = mLayout.addField(new TxField("CNTN", "답글내용"));
        rgsrIdIndex = mLayout.addField(new TxField("RGSR_ID", "등록자ID"));
        rgsrNmIndex = mLayout.addField(new TxField("RGSR_NM", "등록자명"));
        rgsrCorpNmIndex = mLayout.addField(new TxField("RGSR_CORP_NM", "등록자회사명"));
        rgsrDvsnNmIndex = mLayout.addField(new TxField("RGSR_DVSN_NM", "등록자부서명"));
        rgsrDttmIndex = mLayout.addField(new TxField("RGSR_DTTM", "등록일시"));
        atchRecIndex = mLayout.addField(new TxField("ATCH_REC", "첨부파일 목록"));
        imgAtchRecIndex = mLayout.addField(new TxField("IMG_ATCH_REC", "이미지파일 목록"));
        readUserCntIndex = mLayout.addField(new TxField("READ_USER_CNT", "읽은사람수"));
        nextYnIndex = mLayout.addField(new TxField("NEXT_YN", "다음 여부"));
        remarkCntIndex = mLayout.addField(new TxField("REMARK_CNT", "댓글 건수 "));
        remarkRecIndex = mLayout.addField(new TxField("REMARK_REC", "댓글 레코드 (최대 2개) "));
        // The seven preview keys are registered with empty descriptions, and the getters use only
        // their ids.
        previewTypeIndex = mLayout.addField(new TxField("PREVIEW_TYPE", ""));
        previewGbIndex = mLayout.addField(new TxField("PREVIEW_GB", ""));
        previewLinkIndex = mLayout.addField(new TxField("PREVIEW_LINK", ""));
        previewTtlIndex = mLayout.addField(new TxField("PREVIEW_TTL", ""));
        previewImgIndex = mLayout.addField(new TxField("PREVIEW_IMG", ""));
        previewCntnIndex = mLayout.addField(new TxField("PREVIEW_CNTN", ""));
        previewVideoIndex = mLayout.addField(new TxField("PREVIEW_VIDEO", ""));
        todoYnIndex = mLayout.addField(new TxField("TODO_YN", "할일 등록 유무"));
        todoTtlIndex = mLayout.addField(new TxField("TODO_TTL", "할일 제목"));
        todoRecIndex = mLayout.addField(new TxField("TODO_REC", "할일 목록"));
        pinYnIndex = mLayout.addField(new TxField("PIN_YN", "상단 고정 여부"));
        authYnIndex = mLayout.addField(new TxField("AUTH_YN", "상단 고정 수정권한"));
        bringYnIndex = mLayout.addField(new TxField("BRING_YN", "담아 두기 여부"));
        colaboGbIndex = mLayout.addField(new TxField("COLABO_GB", "콜라보구분"));
        schdRecIndex = mLayout.addField(new TxField("SCHD_REC", "일정 목록"));
        // Every key is registered before the record is passed to the inherited receive setup, and
        // new keys go above this call.
        super.initRecvMessage(context, obj, navKey);
    }

    /**
     * 등록자명
     */
    public String getRgsrNm() throws JSONException, Exception {
        return (getString(mLayout.getField(rgsrNmIndex).getId()));
    }

    /**
     * 일정 목록
     */
    public TX_SCHD_REC getSchdRec() throws Exception {
        // Builds a new TX_SCHD_REC around the raw SCHD_REC record on each call, passing this
        // record's context and its mTxNo as the navKey, so repeated calls give separate wrapper
        // objects.
        Object obj = getRecord(mLayout.getField(schdRecIndex).getId());
        return new TX_SCHD_REC(mContext, obj, mTxNo);
    }

    /**
     * 할일 목록
     */
    public TX_TODO_REC getTodoRec() throws JSONException, Exception {
        Object obj = getRecord(mLayout.getField(todoRecIndex).getId());
        return new TX_TODO_REC(mContext, obj, mTxNo);
    }

    /**
     * 할일 제목
     */
    public String getTodoTtl() throws JSONException, Exception {
        return (getString(mLayout.getField(todoTtlIndex).getId()));
    }

    /**
     * 할일 등록 유무
     */
    public String getTodoYn() throws JSONException, Exception {
        return (getString(mLayout.getField(todoYnIndex).getId()));
    }

    /**
     * 첨부파일 목록
     */
    public TX_COLABO_ATTACH_REC getAtchRec() throws JSONException, Exception {
        // ATCH_REC is wrapped as TX_COLABO_ATTACH_REC, again with mTxNo passed as the navKey.
        Object obj = getRecord(mLayout.getField(atchRecIndex).getId());
        return new TX_COLABO_ATTACH_REC(mContext, obj, mTxNo);
    }

    /**
     * 상단 고정 수정권한
     */
    public String getAuthYn() throws JSONException, Exception {
        return (getString(mLayout.getField(authYnIndex).getId()));
    }

    /**
     * 담아 두기 여부
     */
    public String getBringYn() throws JSONException, Exception {
        return (getString(mLayout.getField(bringYnIndex).getId()));
    }

    /**
     * 답글내용
     */
    public String getCntn() throws JSONException, Exception {
        // This is the only getter here that handles null: a null CNTN becomes "" so callers can
        // use the text directly. Every other string getter returns whatever getString gives,
        // unchanged.
        String result = getString(mLayout.getField(cntnIndex).getId());
        // For example, if getString returns null the caller gets "" instead, while any non-null
        // value, even an empty one, passes through untouched.
        if(result == null) {
            result = "";
        }
        return result;
    }

    /**
     * 콜라보 포스트 일련번호
     */
    public String getColaboCommtSrno() throws JSONException, Exception {
        return (getString(mLayout.getField(colaboCommtSrnoIndex).getId()));
    }

    /**
     * 콜라보 구분
     */
    public String getColaboGb() throws JSONException, Exception {
        return (getString(mLayout.getField(colaboGbIndex).getId()));
    }

    /**
     * 콜라보 일련번호
     */
    public String getColaboSrno() throws JSONException, Exception {
        return (getString(mLayout.getField(colaboSrnoIndex).getId()));
    }

    /**
     * 콜라보 제목
     */
    public String getColaboTtl() throws JSONException, Exception {
        // COLABO_TTL holds the title, while the post body is read separately through getCntn.
        return (getString(mLayout.getField(colaboTtlIndex).getId()));
    }

    /**
     * 이미지파일 목록
     */
    public TX_COLABO_IMG_ATTACH_REC getImgAtchRec() throws JSONException, Exception {
        // IMG_ATCH_REC has its own wrapper type, TX_COLABO_IMG_ATTACH_REC, separate from the
        // ATCH_REC wrapper.
        Object obj = getRecord(mLayout.getField(imgAtchRecIndex).getId());
        return new TX_COLABO_IMG_ATTACH_REC(mContext, obj, mTxNo);
    }

    /**
     * 다음 여부
     */
    public String getNextYn() throws JSONException, Exception {
        return (getString(mLayout.getField(nextYnIndex).getId()));
    }

    /**
     * 상단 고정 여부
     */
    public String getPinYn() throws JSONException, Exception {
        // PIN_YN, like AUTH_YN and BRING_YN, comes back as a raw string, and callers do any flag
        // comparison themselves.
        return (getString(mLayout.getField(pinYnIndex).getId()));
    }

    /**
     * 댓글 레코드 (최대 2개)
     */
    public TX_COLABO2_POST_REPLY_REC getRemarkRec() throws JSONException, Exception {
        // REMARK_REC is wrapped as TX_COLABO2_POST_REPLY_REC. Its description notes at most two
        // entries, but no count is enforced here.
        Object obj = getRecord(mLayout.getField(remarkRecIndex).getId());
        return new TX_COLABO2_POST_REPLY_REC(mContext, obj, mTxNo);
    }

    /**
     * 미리보기내용
     */
    public String getPreviewCntn() throws JSONException, Exception {
        return (getString(mLayout.getField(previewCntnIndex).getId()));
    }

    /**
     * 미리보기구분
     */
    public String getPreviewGb() throws JSONException, Exception {
        return (getString(mLayout.getField(previewGbIndex).getId()));
    }

    /**
     * 미리보기 이미지
     */
    public String getPreviewImg() throws JSONException, Exception {
        return (getString(mLayout.getField(previewImgIndex).getId()));
    }

    /**
     * 미리보기 링크
     */
    public String getPreviewLink() throws JSONException, Exception {
        return (getString(mLayout.getField(previewLinkIndex).getId()));
    }

    /**
     * 미리보기 제목
     */
    public String getPreviewTtl() throws JSONException, Exception {
        return (getString(mLayout.getField(previewTtlIndex).getId()));
    }

    /**
     * 미리보기타입
     */
    public String getPreviewType() throws JSONException, Exception {
        return (getString(mLayout.getField(previewTypeIndex).getId()));
    }

    /**
     * 미리보기 동영상
     */
    public String getPreviewVideo() throws JSONException, Exception {
        return (getString(mLayout.getField(previewVideoIndex).getId()));
    }

    /**
     * 프로필 사진
     */
    public String getPrflPhtg() throws JSONException, Exception {
        return (getString(mLayout.getField(prflPhtgIndex).getId()));
    }

    /**
     * 읽은사람수
     */
    public String getReadUserCnt() throws JSONException, Exception {
        // READ_USER_CNT is returned as text, so parse it before counting.
        return (getString(mLayout.getField(readUserCntIndex).getId()));
    }

    /**
     * 댓글 건수
     */
    public String getRemarkCnt() throws JSONException, Exception {
        // REMARK_CNT is read separately from REMARK_REC, and this code does not derive one from
        // the other.
        return (getString(mLayout.getField(remarkCntIndex).getId()));
    }

    /**
     * 등록자회사명
     */
    public String getRgsrCorpNm() throws JSONException, Exception {
        return (getString(mLayout.getField(rgsrCorpNmIndex).getId()));
    }

    /**
     * 등록일시
     */
    public String getRgsrDttm() throws JSONException, Exception {
        // RGSR_DTTM comes back unparsed, exactly as stored in the record.
        return (getString(mLayout.getField(rgsrDttmIndex).getId()));
    }

    /**
     * 등록자부서명
     */
    public String getRgsrDvsnNm() throws JSONException, Exception {
        return (getString(mLayout.getField(rgsrDvsnNmIndex).getId()));
    }

    /**
     * 등록자ID
     */
    public String getRgsrId() throws JSONException, Exception {
        // RGSR_ID is read from its own key, separate from the RGSR_NM value returned by getRgsrNm.
        return (getString(mLayout.getField(rgsrIdIndex).getId()));
    }

}//end class
