/*
 * Describes the response layout of the COLABO2_R103 transaction and reads the received values
 * through that layout. The constructor registers each wire key in a new TxRecord and keeps the int
 * that addField returns for that key in a field. Only after that does it pass the received object
 * to initRecvMessage. Each getter turns its stored int back into a field with mLayout.getField and
 * uses that field's id as the key. Most getters then read the value with getString, while the two
 * attachment getters use getRecord and wrap the result in a record class. The getters therefore
 * depend on the constructor having run first.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Every value comes back as a String or as a nested record object, and no getter converts it to a
 * number or boolean. Counts such as READ_USER_CNT and SENDIENCE_CNT therefore reach callers as
 * text, and callers do any parsing.
 */
public class TX_COLABO2_R103_RES extends TxMessage {

    /**
     * These handles are static, so all instances share them and each constructor run assigns them
     * again. A getter reads whatever the most recent construction stored.
     */
    private static int registrantId;                    // 등록자ID
    private static int registrantName;                  // 등록자명
    private static int registrantCorpName;              // 등록자회사명
    private static int registrantDivisionName;          // 등록자부서명
    private static int profilePhoto;                    // 등록자 프로필사진
    private static int registrationTime;                // 등록일시
    private static int title;                           // 제목
    private static int content;                         // 내용
    private static int confirmYn;                       // 콜라보 확인여부
    private static int attendeeCount;                   // 참여자 건수
    private static int attachRecord;                    // 첨부파일 목록
    private static int readUserCount;                   // 읽은사람 수
    private static int attendeeSrno;                    // 참여자 일련번호
    private static int hiddenYn;                        // 숨김여부
    private static int colaboType;                      // COLABO_GB
    private static int joinApprovalYn;                  // JNNG_ATHZ_YN
    private static int colaboNo;                      // COLABO_NO
    private static int attachRecord2;                      // 첨부파일 목록
    private static int iconCodes;                      // ICO_CODES
    private static int receiverPopupYn;                      // 참여자팝업사용여부
    private static int managerDsnc;                      // 관리자 여부
    private static int bgColorCode;                      // 콜라보 배경색

    /**
     * This second group of static handles is read by getUserName, getUserProfilePhoto,
     * getCompanyYn, getManagerWriteYn, getProjectAuth and getColaboSrno.
     */
    private static int userName;                      // 사용자 이름
    private static int userProfilePhoto;                      // 사용자 사진
    private static int companyYn;                      // 회사 여부
    private static int managerWriteYn;                      // 관리자작성여부
    private static int projectAuth;
    private static int colaboSrno;

    private static int reservedL;
    private static int reservedM;
    private static int reservedU;
    private static int reservedV;

    private static int writeMode;                     // W_MODE

    /**
     * These handles are instance fields, unlike the static ones above, so each object keeps its
     * own copy. The constructor fills them together with the static handles.
     */
    private int pushAlarmYn;
    private int managerWriteCommentYn;
    private int coverImageUrl;
    private int openYn;
    private int contentsCategorySrno;
    private int contentsCategoryName;
    private int noticeType;
    private int alarmType;
    private int importantYn;
    private int searchAuthYn;
    private int alarmList;
    private int pushCommentAlarmYn;
    private int pushRemarkAlarmYn;
    private int templateType;
    private int officialYn;
    private int viewType;
    private int postModDelAuthYn;
    private int replyModDelAuthYn;
    private int useInstitutionId;

    /**
     * 수신전문 추출을 위한 txRecord를 초기화한다.
     */
    public TX_COLABO2_R103_RES(Activity context, Object object, String responseNo) throws Exception {
        super();
        // getAttachRecord and getAttachRecord2 pass this transaction number on to the attachment
        // records they build.
        mTxNo = "COLABO2_R103";
        // Each instance gets a fresh layout. Every addField below registers into it, and every
        // getter looks its field up in this same object.
        mLayout = new TxRecord();
        // Each addField pairs a wire key with a description. The returned int is the only handle a
        // getter has, so removing a key here also means removing the getter that uses its handle.
        colaboSrno = mLayout.addField(new TxField("COLABO_SRNO", "콜라보 일련번호"));
        writeMode = mLayout.addField(new TxField("W_MODE", "작성 모드"));
        title = mLayout.addField(new TxField("TTL", "제목"));
        content = mLayout.addField(new TxField("CNTN", "내용"));
        registrantId = mLayout.addField(new TxField("RGSR_ID", "등록자ID"));
        registrantName = mLayout.addField(new TxField("RGSR_NM", "등록자명"));
        registrantCorpName = mLayout.addField(new TxField("RGSR_CORP_NM", "등록자회사명"));
        registrantDivisionName = mLayout.addField(new TxField("RGSR_DVSN_NM", "등록자부서명"));
        profilePhoto = mLayout.addField(new TxField("PRFL_PHTG", "등록자 프로필사진"));
        registrationTime = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
        confirmYn = mLayout.addField(new TxField("CONFM_YN", "콜라보 확인여부"));
        attendeeCount = mLayout.addField(new TxField("SENDIENCE_CNT", "참여자 건수"));
        // ATCH_REC is registered the same way as the scalar keys, but getAttachRecord reads it
        // with getRecord instead of getString.
        attachRecord = mLayout.addField(new TxField("ATCH_REC", "첨부파일 목록"));
        readUserCount = mLayout.addField(new TxField("READ_USER_CNT", "읽은사람 수"));
        attendeeSrno = mLayout.addField(new TxField("SENDIENCE_SRNO", "참여자 일련번호"));
        hiddenYn = mLayout.addField(new TxField("HIDDEN_YN", "숨김여부"));
        colaboType = mLayout.addField(new TxField("COLABO_GB", "가입승인여부"));
        joinApprovalYn = mLayout.addField(new TxField("JNNG_ATHZ_YN", "콜라보 구분"));
        colaboNo = mLayout.addField(new TxField("COLABO_NO", "COLABO_NO"));
        // PUSH_ALAM_YN goes into an instance field even though it sits among static handles. The
        // lookup in getPushAlarmYn works the same way for both kinds of field.
        pushAlarmYn = mLayout.addField(new TxField("PUSH_ALAM_YN", "PUSH_ALAM_YN"));
        attachRecord2 = mLayout.addField(new TxField("ATCH_REC2", "첨부파일 목록"));
        iconCodes = mLayout.addField(new TxField("ICO_CODES", ""));
        receiverPopupYn = mLayout.addField(new TxField("RCVR_POPUP_YN", "참여자팝업사용여부"));
        managerDsnc = mLayout.addField(new TxField("MNGR_DSNC", "관리자 여부"));
        bgColorCode = mLayout.addField(new TxField("BG_COLOR_CD", "콜라보 배경색"));

        userName = mLayout.addField(new TxField("USER_NM", "사용자 이름"));
        userProfilePhoto = mLayout.addField(new TxField("USER_PRFL_PHTG", "사용자 사진"));
        companyYn = mLayout.addField(new TxField("CMNM_YN", "회사 여부"));
        managerWriteYn = mLayout.addField(new TxField("MNGR_WR_YN", "관리자작성여부"));
        managerWriteCommentYn = mLayout.addField(new TxField("MNGR_WR_CM_YN", "관리자 댓글 작성여부"));
        projectAuth = mLayout.addField(new TxField("PRJ_AUTH", "프로젝트 권한"));
        coverImageUrl = mLayout.addField(new TxField("COVER_IMG_URL", "커버 이미지 주소"));
        openYn = mLayout.addField(new TxField("OPEN_YN", "공개방 여부"));
        contentsCategorySrno = mLayout.addField(new TxField("CNTS_CATG_SRNO", "오픈 카테고리"));
        contentsCategoryName = mLayout.addField(new TxField("CNTS_CATG_NM", "오픈 카테고리 이름"));
        noticeType = mLayout.addField(new TxField("NOTICE_TYPE", "공지 타입"));
        alarmType = mLayout.addField(new TxField("ALAM_GB", "알림구분"));
        importantYn = mLayout.addField(new TxField("IMPT_YN", "중요여부"));
        searchAuthYn = mLayout.addField(new TxField("SRCH_AUTH_YN", "글조회 권한 여부"));
        alarmList = mLayout.addField(new TxField("ALAM_LIST", "알림 내역"));
        pushCommentAlarmYn = mLayout.addField(new TxField("PUSH_COMMT_ALAM_YN", "푸시 글 알림 여부"));
        pushRemarkAlarmYn = mLayout.addField(new TxField("PUSH_REMARK_ALAM_YN", "푸시 댓글 알림 여부"));
        templateType = mLayout.addField(new TxField("TMPL_TYPE", "템플릿 타입"));
        officialYn = mLayout.addField(new TxField("OFFICIAL_YN", "공식프로젝트 여부"));
        viewType = mLayout.addField(new TxField("VIEW_TYPE", "포스트 보기 타입"));
        postModDelAuthYn = mLayout.addField(new TxField("POST_MOD_DEL_AUTH_YN", "글 수정/삭제 권한"));
        replyModDelAuthYn = mLayout.addField(new TxField("REPLY_MOD_DEL_AUTH_YN", "댓글 수정/삭제 권한"));
        useInstitutionId = mLayout.addField(new TxField("USE_INTT_ID", "이용기관 ID"));

        // This call comes last, after mLayout holds every key, and it passes the received object
        // and response number through unchanged.
        super.initRecvMessage(context, object, responseNo);
    }

    /** 프로젝트 권한 */
    public String getProjectAuth() throws JSONException, Exception {
        // getField turns the handle back into its TxField, getId gives the key that field was
        // registered under, and getString reads the value stored under that key.
        return getString(mLayout.getField(projectAuth).getId());
    }

    /**
     * Reads PUSH_ALAM_YN as a String.
     */
    public String getPushAlarmYn() throws JSONException, Exception {
        return getString(mLayout.getField(pushAlarmYn).getId());
    }

    /**
     * Reads PUSH_COMMT_ALAM_YN as a String, through an instance handle.
     */
    public String getPushCommentAlarmYn() throws JSONException, Exception {
        return getString(mLayout.getField(pushCommentAlarmYn).getId());
    }

    /**
     * Reads PUSH_REMARK_ALAM_YN as a String.
     */
    public String getPushRemarkAlarmYn() throws JSONException, Exception {
        return getString(mLayout.getField(pushRemarkAlarmYn).getId());
    }

    /**
     * Reads RCVR_POPUP_YN through its static handle.
     */
    public String getReceiverPopupYn() throws JSONException, Exception {
        return getString(mLayout.getField(receiverPopupYn).getId());
    }
    /**
     * Reads READ_USER_CNT as text, for example "3" rather than the int 3.
     */
    public String getReadUserCount() throws JSONException, Exception {
        return getString(mLayout.getField(readUserCount).getId());
    }

    /**
     * Reads REPLY_MOD_DEL_AUTH_YN as a String.
     */
    public String getReplyModDelAuthYn() throws JSONException, Exception {
        return getString(mLayout.getField(replyModDelAuthYn).getId());
    }
    /** 등록일시값을 가져온다.*/
    public String getRegistrationTime() throws JSONException, Exception {
        // Reads RGSN_DTTM and returns it as the raw String, with no date parsing.
        return getString(mLayout.getField(registrationTime).getId());
    }

    /** 등록자회사명을 가져온다.*/
    public String getRegistrantCorpName() throws JSONException, Exception {
        // Reads RGSR_CORP_NM.
        return getString(mLayout.getField(registrantCorpName).getId());
    }

    // 등록자부서명
    public String getRegistrantDivisionName() throws JSONException, Exception {
        // Reads RGSR_DVSN_NM.
        return getString(mLayout.getField(registrantDivisionName).getId());
    }

    // 등록자ID
    public String getRegistrantId() throws JSONException, Exception {
        // Reads RGSR_ID.
        return getString(mLayout.getField(registrantId).getId());
    }

    // 등록자명
    public String getRegistrantName() throws JSONException, Exception {
        // Reads RGSR_NM.
        return getString(mLayout.getField(registrantName).getId());
    }


    /** 참여자 건수*/
    public String getAttendeeCount() throws JSONException, Exception {
        // Reads SENDIENCE_CNT as text, not as a number.
        return getString(mLayout.getField(attendeeCount).getId());
    }

    /** 참여자 일련번호*/
    public String getAttendeeSrno() throws JSONException, Exception {
        // Reads SENDIENCE_SRNO.
        return getString(mLayout.getField(attendeeSrno).getId());
    }

    /**
     * Reads SRCH_AUTH_YN as a String.
     */
    public String getSearchAuthYn() throws JSONException, Exception {
        return getString(mLayout.getField(searchAuthYn).getId());
    }

    /** 템플릿 타입 */
    public String getTemplateType() throws JSONException, Exception {
        // Reads TMPL_TYPE.
        return getString(mLayout.getField(templateType).getId());
    }

    /** 제목값을 가져온다.*/
    public String getTitle() throws JSONException, Exception {
        // Reads TTL.
        return getString(mLayout.getField(title).getId());
    }

    /** 사용자이름 */
    public String getUserName() throws JSONException, Exception {
        // Reads USER_NM, which is registered separately from RGSR_NM.
        return getString(mLayout.getField(userName).getId());
    }

    /** 사용자 사진 */
    public String getUserProfilePhoto() throws JSONException, Exception {
        // Reads USER_PRFL_PHTG, which is registered separately from PRFL_PHTG.
        return getString(mLayout.getField(userProfilePhoto).getId());
    }

    /** 이용기관ID */
    public String getUseInstitutionId() throws JSONException, Exception {
        // Reads USE_INTT_ID.
        return getString(mLayout.getField(useInstitutionId).getId());
    }
    /** 포스트 보기 타입 */
    public String getViewType() throws JSONException, Exception {
        // Reads VIEW_TYPE.
        return getString(mLayout.getField(viewType).getId());
    }
    /** 작성 모드 */
    public String getWriteMode() throws JSONException, Exception {
        // Reads W_MODE, the second key registered.
        return getString(mLayout.getField(writeMode).getId());
    }

    /**
     * Reads ALAM_GB as a String.
     */
    public String getAlarmType() throws JSONException, Exception {
        return getString(mLayout.getField(alarmType).getId());
    }

    /**
     * Reads ALAM_LIST through getString, so it returns a String and not a nested record.
     */
    public String getAlarmList() throws JSONException, Exception {
        return getString(mLayout.getField(alarmList).getId());
    }

    /**
     * Fetches the ATCH_REC value with getRecord and wraps it in a new TX_COLABO_ATTACH_REC built
     * with this message's context and mTxNo. Each call creates a new wrapper instead of returning
     * a cached one.
     */
    public TX_COLABO_ATTACH_REC getAttachRecord() throws JSONException, Exception {
        Object o = getRecord(mLayout.getField(attachRecord).getId());
        return new TX_COLABO_ATTACH_REC(mContext, o, mTxNo);
    }

    /**
     * Works like getAttachRecord, but reads ATCH_REC2 and wraps the value in a new
     * TX_COLABO_ATTACH_REC2 on each call.
     */
    public TX_COLABO_ATTACH_REC2 getAttachRecord2() throws JSONException, Exception {
        Object o = getRecord(mLayout.getField(attachRecord2).getId());
        return new TX_COLABO_ATTACH_REC2(mContext, o, mTxNo);
    }

    /**
     * Reads BG_COLOR_CD as a String.
     */
    public String getBgColorCode() throws JSONException, Exception {
        return getString(mLayout.getField(bgColorCode).getId());
    }

    /**
     * Reads CMNM_YN.
     */
    public String getCompanyYn() throws JSONException, Exception {
        return getString(mLayout.getField(companyYn).getId());
    }

    /**
     * Reads CNTN, the content value.
     */
    public String getContent() throws JSONException, Exception {
        return getString(mLayout.getField(content).getId());
    }

    /**
     * Reads CNTS_CATG_NM.
     */
    public String getContentsCategoryName() throws JSONException, Exception {
        return getString(mLayout.getField(contentsCategoryName).getId());
    }

    /**
     * Reads CNTS_CATG_SRNO as text.
     */
    public String getContentsCategorySrno() throws JSONException, Exception {
        return getString(mLayout.getField(contentsCategorySrno).getId());
    }

    /**
     * Reads COLABO_SRNO, the first key registered.
     */
    public String getColaboSrno() throws JSONException, Exception {
        return getString(mLayout.getField(colaboSrno).getId());
    }

    /**
     * Reads COLABO_GB.
     */
    public String getColaboType() throws JSONException, Exception {
        return getString(mLayout.getField(colaboType).getId());
    }

    /**
     * Reads COLABO_NO.
     */
    public String getColaboNo() throws JSONException, Exception {
        return getString(mLayout.getField(colaboNo).getId());
    }

    /**
     * Reads CONFM_YN.
     */
    public String getConfirmYn() throws JSONException, Exception {
        return getString(mLayout.getField(confirmYn).getId());
    }

    /**
     * Reads COVER_IMG_URL as a String.
     */
    public String getCoverImageUrl() throws JSONException, Exception {
        return getString(mLayout.getField(coverImageUrl).getId());
    }

    /**
     * Reads HIDDEN_YN.
     */
    public String getHiddenYn() throws JSONException, Exception {
        return getString(mLayout.getField(hiddenYn).getId());
    }

    /**
     * Reads ICO_CODES as a single String.
     */
    public String getIconCodes() throws JSONException, Exception {
        return getString(mLayout.getField(iconCodes).getId());
    }

    /**
     * Reads IMPT_YN.
     */
    public String getImportantYn() throws JSONException, Exception {
        return getString(mLayout.getField(importantYn).getId());
    }

    /**
     * Reads JNNG_ATHZ_YN.
     */
    public String getJoinApprovalYn() throws JSONException, Exception {
        return getString(mLayout.getField(joinApprovalYn).getId());
    }

    /**
     * Reads MNGR_DSNC.
     */
    public String getManagerDsnc() throws JSONException, Exception {
        return getString(mLayout.getField(managerDsnc).getId());
    }

    /**
     * Reads MNGR_WR_CM_YN through an instance handle.
     */
    public String getManagerWriteCommentYn() throws JSONException, Exception {
        return getString(mLayout.getField(managerWriteCommentYn).getId());
    }

    /**
     * Reads MNGR_WR_YN through a static handle.
     */
    public String getManagerWriteYn() throws JSONException, Exception {
        return getString(mLayout.getField(managerWriteYn).getId());
    }

    /**
     * Reads NOTICE_TYPE.
     */
    public String getNoticeType() throws JSONException, Exception {
        return getString(mLayout.getField(noticeType).getId());
    }

    /**
     * Reads OFFICIAL_YN.
     */
    public String getOfficialYn() throws JSONException, Exception {
        return getString(mLayout.getField(officialYn).getId());
    }

    /**
     * Reads OPEN_YN.
     */
    public String getOpenYn() throws JSONException, Exception {
        return getString(mLayout.getField(openYn).getId());
    }

    /**
     * Reads POST_MOD_DEL_AUTH_YN.
     */
    public String getPostModDelAuthYn() throws JSONException, Exception {
        return getString(mLayout.getField(postModDelAuthYn).getId());
    }

    /**
     * Reads PRFL_PHTG, the registrant's photo key.
     */
    public String getProfilePhoto() throws JSONException, Exception {
        return getString(mLayout.getField(profilePhoto).getId());
    }

}
