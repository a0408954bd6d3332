package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * FLOW_DVSN_R003 응답의 직원 레코드
 */
public class TX_FLOW_DVSN_R003_RES_EMPL_REC extends TxMessage {
    private int ptlIdIndex;
    private int chnlIdIndex;
    private int useInttIdIndex;
    private int flnmIndex;
    private int userIdIndex;
    private int cmnmIndex;
    private int clphNoIndex;
    private int dvsnCdIndex;
    private int dvsnNmIndex;
    private int jbclCdIndex;
    private int jbclNmIndex;
    private int rsptCdIndex;
    private int rsptNmIndex;
    private int exnmNoIndex;
    private int emlIndex;
    private int prflPhtgIndex;
    private int bookmarkYnIndex;
    private int statusIndex;
    private int flowUserYnIndex;

    /**
     * FLOW_DVSN_R003의 생성자<br>
     * @param  context Context
     * @param receive 수신전문
     */
    public TX_FLOW_DVSN_R003_RES_EMPL_REC(Context context, Object receive, String txNo) throws Exception{
        super();

        // The transaction number comes from the parent response, so employee records report the
        // same number as their response.
        mTxNo =txNo;

        mLayout = new TxRecord();

        // Nineteen fields are registered. Each index is the value addField returns, so every
        // getter depends on these assignments and not on the order of the declarations above.
        ptlIdIndex = mLayout.addField(new TxField("PTL_ID", "포탈ID"));
        chnlIdIndex = mLayout.addField(new TxField("CHNL_ID", "채널ID"));
        useInttIdIndex = mLayout.addField(new TxField("USE_INTT_ID", "이용기관ID"));
        // Several fields use their key as their own label (FLNM, DVSN_CD, JBCL_CD, RSPT_CD,
        // EXNM_NO, BOOKMARK_YN, STATUS, FLOW_USER_YN). For these, the getter docs only repeat the
        // key.
        flnmIndex = mLayout.addField(new TxField("FLNM", "FLNM"));
        userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자ID"));
        cmnmIndex = mLayout.addField(new TxField("CMNM", "회사명"));
        clphNoIndex = mLayout.addField(new TxField("CLPH_NO", "휴대폰번호"));
        dvsnCdIndex = mLayout.addField(new TxField("DVSN_CD", "DVSN_CD"));
        dvsnNmIndex = mLayout.addField(new TxField("DVSN_NM", "부서명"));
        // Codes arrive in pairs with display names: DVSN_CD/DVSN_NM, JBCL_CD/JBCL_NM and
        // RSPT_CD/RSPT_NM. Nothing here checks that a code agrees with its name.
        jbclCdIndex = mLayout.addField(new TxField("JBCL_CD", "JBCL_CD"));
        jbclNmIndex = mLayout.addField(new TxField("JBCL_NM", "직책"));
        rsptCdIndex = mLayout.addField(new TxField("RSPT_CD", "RSPT_CD"));
        rsptNmIndex = mLayout.addField(new TxField("RSPT_NM", "직급"));
        exnmNoIndex = mLayout.addField(new TxField("EXNM_NO", "EXNM_NO"));
        emlIndex = mLayout.addField(new TxField("EML", "이메일"));
        // The profile photo value is returned as a string exactly as received; nothing here loads
        // it.
        prflPhtgIndex = mLayout.addField(new TxField("PRFL_PHTG", "프로필사진"));
        bookmarkYnIndex = mLayout.addField(new TxField("BOOKMARK_YN", "BOOKMARK_YN"));
        statusIndex = mLayout.addField(new TxField("STATUS", "STATUS"));
        flowUserYnIndex = mLayout.addField(new TxField("FLOW_USER_YN", "FLOW_USER_YN"));

        // All fields are registered before initRecvMessage is given the received data.
        super.initRecvMessage(context, receive, txNo);
    }

    /**
     * <b>BOOKMARK_YN</b><br>
     * @return String BOOKMARK_YN
     * @exception JSONException, Exception
     */
    public String getBookmarkYn() throws JSONException, Exception{
        // Flag fields such as this one come back as raw strings. None of them are converted to
        // booleans.
        return getString(mLayout.getField(bookmarkYnIndex).getId());
    }

    /**
     * <b>채널ID</b><br>
     * @return String 채널ID
     * @exception JSONException, Exception
     */
    public String getChnlId() throws JSONException, Exception{
        return getString(mLayout.getField(chnlIdIndex).getId());
    }

    /**
     * <b>휴대폰번호</b><br>
     * @return String 휴대폰번호
     * @exception JSONException, Exception
     */
    public String getClphNo() throws JSONException, Exception{
        // The phone number is returned as received, with no reformatting.
        return getString(mLayout.getField(clphNoIndex).getId());
    }

    /**
     * <b>회사명</b><br>
     * @return String 회사명
     * @exception JSONException, Exception
     */
    public String getCmnm() throws JSONException, Exception{
        return getString(mLayout.getField(cmnmIndex).getId());
    }

    /**
     * <b>DVSN_CD</b><br>
     * @return String DVSN_CD
     * @exception JSONException, Exception
     */
    public String getDvsnCd() throws JSONException, Exception{
        return getString(mLayout.getField(dvsnCdIndex).getId());
    }

    /**
     * <b>부서명</b><br>
     * @return String 부서명
     * @exception JSONException, Exception
     */
    public String getDvsnNm() throws JSONException, Exception{
        return getString(mLayout.getField(dvsnNmIndex).getId());
    }

    /**
     * <b>이메일</b><br>
     * @return String 이메일
     * @exception JSONException, Exception
     */
    public String getEml() throws JSONException, Exception{
        return getString(mLayout.getField(emlIndex).getId());
    }

    /**
     * <b>EXNM_NO</b><br>
     * @return String EXNM_NO
     * @exception JSONException, Exception
     */
    public String getExnmNo() throws JSONException, Exception{
        return getString(mLayout.getField(exnmNoIndex).getId());
    }

    /**
     * <b>FLNM</b><br>
     * @return String FLNM
     * @exception JSONException, Exception
     */
    public String getFlnm() throws JSONException, Exception{
        return getString(mLayout.getField(flnmIndex).getId());
    }

    /**
     * <b>FLOW_USER_YN</b><br>
     * @return String FLOW_USER_YN
     * @exception JSONException, Exception
     */
    public String getFlowUserYn() throws JSONException, Exception{
        return getString(mLayout.getField(flowUserYnIndex).getId());
    }

    /**
     * <b>JBCL_CD</b><br>
     * @return String JBCL_CD
     * @exception JSONException, Exception
     */
    public String getJbclCd() throws JSONException, Exception{
        return getString(mLayout.getField(jbclCdIndex).getId());
    }

    /**
     * <b>직책</b><br>
     * @return String 직책
     * @exception JSONException, Exception
     */
    public String getJbclNm() throws JSONException, Exception{
        return getString(mLayout.getField(jbclNmIndex).getId());
    }

    /**
     * <b>프로필사진</b><br>
     * @return String 프로필사진
     * @exception JSONException, Exception
     */
    public String getPrflPhtg() throws JSONException, Exception{
        return getString(mLayout.getField(prflPhtgIndex).getId());
    }

    /**
     * <b>포탈ID</b><br>
     * @return String 포탈ID
     * @exception JSONException, Exception
     */
    public String getPtlId() throws JSONException, Exception{
        return getString(mLayout.getField(ptlIdIndex).getId());
    }

    /**
     * <b>RSPT_CD</b><br>
     * @return String RSPT_CD
     * @exception JSONException, Exception
     */
    public String getRsptCd() throws JSONException, Exception{
        return getString(mLayout.getField(rsptCdIndex).getId());
    }

    /**
     * <b>직급</b><br>
     * @return String 직급
     * @exception JSONException, Exception
     */
    public String getRsptNm() throws JSONException, Exception{
        return getString(mLayout.getField(rsptNmIndex).getId());
    }

    /**
     * <b>STATUS</b><br>
     * @return String STATUS
     * @exception JSONException, Exception
     */
    public String getStatus() throws JSONException, Exception{
        // STATUS is returned as-is. Its values are not interpreted anywhere in this class.
        return getString(mLayout.getField(statusIndex).getId());
    }

    /**
     * <b>사용자ID</b><br>
     * @return String 사용자ID
     * @exception JSONException, Exception
     */
    public String getUserId() throws JSONException, Exception{
        return getString(mLayout.getField(userIdIndex).getId());
    }

    /**
     * <b>이용기관ID</b><br>
     * @return String 이용기관ID
     * @exception JSONException, Exception
     */
    public String getUseInttId() throws JSONException, Exception{
        return getString(mLayout.getField(useInttIdIndex).getId());
    }

}
