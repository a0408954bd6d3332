/*
 * Carries the settings and display state of one detail screen between Android screens as string
 * entries of the Extras base class. Twenty-two keys are final instance fields set to identical
 * strings by each of the three constructors, and fifteen are static constants; the param object's
 * getters and setters use both kinds the same way. Every value is a string, including Yes/No flags
 * and counts, and only getBottomBarVisible changes what it reads, by supplying a default. Keys
 * such as "COLABO_SRNO" and "CNTN" are the same strings Extra_Chat uses, so entries written
 * through one class can be read through the other.
 */
package com.brilalin.bizplay.collabo.comm.extras;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.brilalin.sws.comm.extras.Extras;

public class Extra_DetailView extends Extras {
    /**
     * Java requires each constructor to assign all twenty-two final keys, so a new one must be
     * set, with the same string, in all three constructors; otherwise the class fails to compile,
     * or instances built in different ways use different keys.
     */
    private final String alarmList;
    private final String pushCommtAlamYn;
    private final String pushRemarkAlamYn;
    /**
     * The field is named content, but its key is "CNTN", the same key Extra_Chat uses for chat
     * text.
     */
    private final String content;
    private final String jnngAthzYn;
    private final String cmnmYn;
    private final String coverImgUrl;
    private final String openYn;
    private final String cntsCatgSrno;
    private final String cntsCatgName;
    private final String noticeType;
    private final String alamGb;
    private final String readAuthYn;
    private final String srchAuthYn;
    private final String rangeType;
    private final String imptYn;
    private final String sendienceCnt;
    private final String officialYn;
    private final String viewType;
    private final String postModDelAuthYn;
    private final String replyModDelAuthYn;
    private final String useInttId;

    /**
     * Static keys are the same for every instance and are fixed once, when the class loads.
     */
    private static final String pushAlarmYn = "PUSH_ALARM_YN";           // String
    private static final String colaboCommtSrno = "COLABO_COMMT_SRNO";   // String
    private static final String colaboName = "COLABO_NAME";              // String
    private static final String selectedDay = "SELECTED_DAY";            // String
    private static final String mngrDsnc = "MNGR_DSNC";                  // String
    private static final String mngrWrYn = "MNGR_WR_YN";                 // String
    private static final String mngrWrCmYn = "MNGR_WR_CM_YN";            // String
    private static final String prjAuth = "PRJ_AUTH";                    // String
    private static final String bgColorCd = "BG_COLOR_CD";               // String
    private static final String bottomBarVisible = "BOTTOM_BAR_VISIBLE";     // String
    private static final String colaboSrno = "COLABO_SRNO";                 // String
    private static final String writerId = "WRITER_ID";                     // String
    private static final String transition = "TRANSITION";                  // String
    private static final String salesSupportYn = "SALES_SUPPORT_YN";        // String
    /**
     * The key is matched exactly, lowercase i included, so a writer must use this constant rather
     * than retyping the string.
     */
    private static final String sendienceSrno = "SENDiENCE_SRNO";           // String

    /**
     * Starts with an empty set of entries from the base class. The key assignments that follow
     * repeat word for word in the Intent and Bundle constructors.
     */
    public Extra_DetailView(Context context) {
        super(context);

        alarmList = "ALARM_LIST";
        pushCommtAlamYn = "PUSH_COMMT_ALAM_YN";
        pushRemarkAlamYn = "PUSH_REMARK_ALAM_YN";
        content = "CNTN";
        jnngAthzYn = "JNNG_ATHZ_YN";
        cmnmYn = "CMNM_YN";
        coverImgUrl = "COVER_IMG_URL";
        openYn = "OPEN_YN";
        cntsCatgSrno = "CNTS_CATG_SRNO";
        cntsCatgName = "CNTS_CATG_NAME";
        noticeType = "NOTICE_TYPE";
        alamGb = "ALAM_GB";
        readAuthYn = "READ_AUTH_YN";
        srchAuthYn = "SRCH_AUTH_YN";
        rangeType = "RANGE_TYPE";
        imptYn = "IMPT_YN";
        sendienceCnt = "SENDIENCE_CNT";
        officialYn = "OFFICIAL_YN";
        viewType = "VIEW_TYPE";
        postModDelAuthYn = "POST_MOD_DEL_AUTH_YN";
        replyModDelAuthYn = "REPLY_MOD_DEL_AUTH_YN";
        useInttId = "USE_INTT_ID";
    }

    /**
     * Reads existing entries from the Intent through the base class, then sets the same keys, so
     * values written by a sender built with another constructor are found here.
     */
    public Extra_DetailView(Context context, Intent intent) {
        super(context, intent);

        alarmList = "ALARM_LIST";
        pushCommtAlamYn = "PUSH_COMMT_ALAM_YN";
        pushRemarkAlamYn = "PUSH_REMARK_ALAM_YN";
        content = "CNTN";
        jnngAthzYn = "JNNG_ATHZ_YN";
        cmnmYn = "CMNM_YN";
        coverImgUrl = "COVER_IMG_URL";
        openYn = "OPEN_YN";
        cntsCatgSrno = "CNTS_CATG_SRNO";
        cntsCatgName = "CNTS_CATG_NAME";
        noticeType = "NOTICE_TYPE";
        alamGb = "ALAM_GB";
        readAuthYn = "READ_AUTH_YN";
        srchAuthYn = "SRCH_AUTH_YN";
        rangeType = "RANGE_TYPE";
        imptYn = "IMPT_YN";
        sendienceCnt = "SENDIENCE_CNT";
        officialYn = "OFFICIAL_YN";
        viewType = "VIEW_TYPE";
        postModDelAuthYn = "POST_MOD_DEL_AUTH_YN";
        replyModDelAuthYn = "REPLY_MOD_DEL_AUTH_YN";
        useInttId = "USE_INTT_ID";
    }

    /**
     * Same as the Intent variant, but takes its existing entries from a Bundle.
     */
    public Extra_DetailView(Context context, Bundle bundle) {
        super(context, bundle);

        alarmList = "ALARM_LIST";
        pushCommtAlamYn = "PUSH_COMMT_ALAM_YN";
        pushRemarkAlamYn = "PUSH_REMARK_ALAM_YN";
        content = "CNTN";
        jnngAthzYn = "JNNG_ATHZ_YN";
        cmnmYn = "CMNM_YN";
        coverImgUrl = "COVER_IMG_URL";
        openYn = "OPEN_YN";
        cntsCatgSrno = "CNTS_CATG_SRNO";
        cntsCatgName = "CNTS_CATG_NAME";
        noticeType = "NOTICE_TYPE";
        alamGb = "ALAM_GB";
        readAuthYn = "READ_AUTH_YN";
        srchAuthYn = "SRCH_AUTH_YN";
        rangeType = "RANGE_TYPE";
        imptYn = "IMPT_YN";
        sendienceCnt = "SENDIENCE_CNT";
        officialYn = "OFFICIAL_YN";
        viewType = "VIEW_TYPE";
        postModDelAuthYn = "POST_MOD_DEL_AUTH_YN";
        replyModDelAuthYn = "REPLY_MOD_DEL_AUTH_YN";
        useInttId = "USE_INTT_ID";
    }

    /**
     * Created by a field initializer that runs after super() but before the constructor body, so
     * the final key fields are still null at that point; _Param reads them only when its methods
     * run, by which time the body has assigned them.
     */
    public _Param param = new _Param();
    /**
     * Inner class bound to its enclosing Extra_DetailView. Getters return what getString yields
     * for the key, and setters hand the value to setString unchanged.
     */
    public class _Param {
        public String getAlamGb() {
            return getString(alamGb);
        }
        /**
         * The alarm list is held as one string, not as a list entry like Extra_Chat's user ID
         * list.
         */
        public String getAlarmList() {
            return getString(alarmList);
        }

        public String getTransition() {
            return getString(transition);
        }

        public String getBgColorCd() {
            return getString(bgColorCd);
        }

        /**
         * Defaults to "Y" when the entry is null or empty, since TextUtils.isEmpty covers both.
         * Example: never set gives "Y"; set to "N" gives "N"; set to "" also gives "Y", so an
         * empty string can never be read back here.
         */
        public String getBottomBarVisible() {
            String visible = getString(bottomBarVisible);
            if (TextUtils.isEmpty(visible)) visible = "Y";
            return visible;
        }

        public String getCmnmYn() {
            return getString(cmnmYn);
        }

        public String getContent() {
            return getString(content);
        }

        public String getCntsCatgName() {
            return getString(cntsCatgName);
        }
        public String getCntsCatgSrno() {
            return getString(cntsCatgSrno);
        }
        public String getCoverImgUrl() {
            return getString(coverImgUrl);
        }
        public String getColaboCommtSrno() {
            return getString(colaboCommtSrno);
        }
        public String getColaboSrno() {
            return getString(colaboSrno);
        }
        public String getImptYn() {
            return getString(imptYn);
        }
        public String getJnngAthzYn() {
            return getString(jnngAthzYn);
        }
        public String getMngrDsnc() {
            return getString(mngrDsnc);
        }
        public String getMngrWrCmYn() {
            return getString(mngrWrCmYn);
        }
        public String getMngrWrYn() {
            return getString(mngrWrYn);
        }
        public String getNoticeType() {
            return getString(noticeType);
        }
        public String getOfficialYn() {
            return getString(officialYn);
        }
        public String getOpenYn() {
            return getString(openYn);
        }
        public String getPostModDelAuthYn() {
            return getString(postModDelAuthYn);
        }
        public String getPrjAuth() {
            return getString(prjAuth);
        }
        public String getPushAlarmYn() {
            return getString(pushAlarmYn);
        }
        public String getPushCommtAlamYn() {
            return getString(pushCommtAlamYn);
        }

        public String getPushRemarkAlamYn() {
            return getString(pushRemarkAlamYn);
        }

        public String getColaboName() {
            return getString(colaboName);
        }

        public String getRangeType() {
            return getString(rangeType);
        }

        public String getReadAuthYn() {
            return getString(readAuthYn);
        }

        public String getReplyModDelAuthYn() {
            return getString(replyModDelAuthYn);
        }

        /**
         * Counts come back as strings; nothing here parses them, so a missing entry yields
         * whatever getString gives for an absent key, not zero.
         */
        public String getSendienceCnt() {
            return getString(sendienceCnt);
        }

        public String getSendienceSrno() {
            return getString(sendienceSrno);
        }

        public String getSrchAuthYn() {
            return getString(srchAuthYn);
        }


        public String getSelectedDay() {
            return getString(selectedDay);
        }
        public String getUseInttId() {
            return getString(useInttId);
        }

        public String getSalesSupportYn() {
            return getString(salesSupportYn);
        }

        public String getViewType() {
            return getString(viewType);
        }

        /**
         * Although deprecated, this still reads the "WRITER_ID" entry, so it returns whatever
         * setWriterId stored.
         */
        @Deprecated
        public String getWriterId() {
            return getString(writerId);
        }

        /**
         * Setters pass the value to setString as given; nothing is checked, trimmed or converted,
         * so flags hold whatever string the caller chooses.
         */
        public void setAlamGb(String alamGb1) {
            setString(alamGb, alamGb1);
        }
        public void setAlarmList(String alarmList1) {
            setString(alarmList, alarmList1);
        }

        public void setBgColorCd(String bgColorCd1) {
            setString(bgColorCd, bgColorCd1);
        }

        /**
         * Storing an empty string here has the same effect as never setting it, because
         * getBottomBarVisible maps empty to "Y".
         */
        public void setBottomBarVisible(String bottomBarVisible1) {
            setString(bottomBarVisible, bottomBarVisible1);
        }
        public void setCmnmYn(String cmnmYn1) {
            setString(cmnmYn, cmnmYn1);
        }
        public void setContent(String content1) {
            setString(content, content1);
        }
        public void setCntsCatgName(String cntsCatgName1) {
            setString(cntsCatgName, cntsCatgName1);
        }

        public void setCntsCatgSrno(String cntsCatgSrno1) {
            setString(cntsCatgSrno, cntsCatgSrno1);
        }
        public void setCoverImgUrl(String coverImgUrl1) {
            setString(coverImgUrl, coverImgUrl1);
        }
        public void setColaboCommtSrno(String colaboCommtSrno1) {
            setString(colaboCommtSrno, colaboCommtSrno1);
        }

        /**
         * Written under "COLABO_SRNO", which Extra_ContentRead and Extra_Chat read, so a Bundle
         * filled here yields this value through them too.
         */
        public void setColaboSrno(String colaboSrno1) {
            setString(colaboSrno, colaboSrno1);
        }

        public void setImptYn(String imptYn1) {
            setString(imptYn, imptYn1);
        }
        public void setJnngAthzYn(String jnngAthzYn1) {
            setString(jnngAthzYn, jnngAthzYn1);
        }

        public void setMngrDsnc(String mngrDsnc1) {
            setString(mngrDsnc, mngrDsnc1);
        }
        public void setMngrWrCmYn(String mngrWrCmYn1) {
            setString(mngrWrCmYn, mngrWrCmYn1);
        }

        public void setMngrWrYn(String mngrWrYn1) {
            setString(mngrWrYn, mngrWrYn1);
        }
        public void setNoticeType(String noticeType1) {
            setString(noticeType, noticeType1);
        }
        public void setOfficialYn(String officialYn1) {
            setString(officialYn, officialYn1);
        }
        public void setOpenYn(String openYn1) {
            setString(openYn, openYn1);
        }
        public void setPostModDelAuthYn(String postModDelAuthYn1) {
            setString(postModDelAuthYn, postModDelAuthYn1);
        }
        public void setPrjAuth(String prjAuth1) {
            setString(prjAuth, prjAuth1);
        }
        public void setPushAlarmYn(String pushAlarmYn1) {
            setString(pushAlarmYn, pushAlarmYn1);
        }

        public void setPushCommtAlamYn(String commtAlamYn) {
            setString(pushCommtAlamYn, commtAlamYn);
        }

        public void setPushRemarkAlamYn(String remarkAlamYn) {
            setString(pushRemarkAlamYn, remarkAlamYn);
        }
        public void setColaboName(String colaboName1) {
            setString(colaboName, colaboName1);
        }
        public void setRangeType(String rangeType1) {
            setString(rangeType, rangeType1);
        }
        public void setReadAuthYn(String readAuthYn1) {
            setString(readAuthYn, readAuthYn1);
        }
        public void setReplyModDelAuthYn(String replyModDelAuthYn1) {
            setString(replyModDelAuthYn, replyModDelAuthYn1);
        }

        public void setSendienceCnt(String sendienceCnt1) {
            setString(sendienceCnt, sendienceCnt1);
        }

        public void setSendienceSrno(String sendienceSrno1) {
            setString(sendienceSrno, sendienceSrno1);
        }
        public void setSrchAuthYn(String srchAuthYn1) {
            setString(srchAuthYn, srchAuthYn1);
        }

        /**
         * The day is stored as passed; no date format is checked here.
         */
        public void setSelectedDay(String selectedDay1) {
            setString(selectedDay, selectedDay1);
        }
        public void setUseInttId(String useInttId1) {
            setString(useInttId, useInttId1);
        }
        public void setViewType(String viewType1) {
            setString(viewType, viewType1);
        }

        /**
         * Although deprecated, this still writes "WRITER_ID", which getWriterId reads back
         * unchanged.
         */
        @Deprecated
        public void setWriterId(String writerId1) {
            setString(writerId, writerId1);
        }
    }

}
