/*
 * Wraps the received response to COLABO2_LOGIN_R003. The constructor registers thirty fields in a
 * TxRecord, then hands the received data to initRecvMessage. Besides user and organisation
 * details, it exposes error and result codes, a password error count, authentication flags and a
 * time limit, a token, and a login completion flag with a next step and its data. isSuccess
 * reduces ERR_CD to a boolean; every other getter returns the raw string from the base class
 * getString.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 로그인 요청에 대한 응답
 */
public class TX_COLABO2_LOGIN_R003_RES extends TxMessage {

    /**
     * These indexes are static, shared by all instances, and overwritten by each construction.
     * authTimeMmIndex is declared first but registered after authTypeIndex. Getters use the
     * returned index, so declaration order has no effect.
     */
    private static int authTimeMmIndex;
    private static int pwdErrCntIndex;
    private static int errCdIndex;
    private static int errMsgIndex;
    private static int ptlIdIndex;
    private static int chnlIdIndex;
    private static int lnggDsncIndex;
    private static int useInttIdIndex;
    private static int bsnnNmIndex;
    private static int bsnnNoIndex;
    private static int userIdIndex;
    private static int userNmIndex;
    private static int userDsncIndex;
    private static int sttsIndex;
    private static int clphNoIndex;
    private static int emlIndex;
    private static int dvsnNmIndex;
    private static int prflPhtgIndex;
    private static int rgsnDttmIndex;
    private static int rsltCdIndex; // 결과코드.
    private static int rsltMsgIndex; // 결과메시지.
    private static int rsprNmIndex; // 관리자명
    private static int listViewCdIndex; // 리스트뷰 코드
    private static int entGuestInitYnIndex; // 엔터 게스트 최초 로그인 여부
    private static int authYnIndex; // 인증 여부
    private static int authTypeIndex; // 인증 타입
    /**
     * These are per-instance indexes for the token and the login completion fields, unlike the
     * static ones above.
     */
    private int tokenIndex;
    private int loginCompleteYnIndex; // 로그인 완료 여부
    private int nextStepIndex; // 다음 단계
    private int nextStepDataIndex; // 다음 단계 데이터

    /**
     * This constructor takes a Context, where the sibling classes take an Activity. All thirty
     * fields are added before initRecvMessage, so the layout is complete when the data is read.
     */
    public TX_COLABO2_LOGIN_R003_RES(Context context, Object recvData,
                                     String recvFieldMsgKey) throws Exception {
        mTxNo = "COLABO2_LOGIN_R003";
        mLayout = new TxRecord();

        // PWD_ERR_CNT is registered first. getPwdErrCnt returns it as an unparsed string, so
        // callers must convert it to get a number.
        pwdErrCntIndex = mLayout.addField(new TxField("PWD_ERR_CNT", "패드워드 틀린 횟수"));
        errCdIndex = mLayout.addField(new TxField("ERR_CD", "ERR_CD"));
        errMsgIndex = mLayout.addField(new TxField("ERR_MSG", "ERR_MSG"));
        ptlIdIndex = mLayout.addField(new TxField("PTL_ID", "포탈ID"));
        chnlIdIndex = mLayout.addField(new TxField("CHNL_ID", "채널ID"));
        lnggDsncIndex = mLayout.addField(new TxField("LNGG_DSNC", "언어구분"));
        useInttIdIndex = mLayout.addField(new TxField("USE_INTT_ID", "이용기관ID"));
        bsnnNmIndex = mLayout.addField(new TxField("BSNN_NM", "사업장명"));
        bsnnNoIndex = mLayout.addField(new TxField("BSNN_NO", "사업자번호"));
        userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자ID"));
        userNmIndex = mLayout.addField(new TxField("USER_NM", "사용자명"));
        userDsncIndex = mLayout.addField(new TxField("USER_DSNC", "사용자구분"));
        sttsIndex = mLayout.addField(new TxField("STTS", "상태"));
        clphNoIndex = mLayout.addField(new TxField("CLPH_NO", "핸드폰번호"));
        emlIndex = mLayout.addField(new TxField("EML", "이메일"));
        dvsnNmIndex = mLayout.addField(new TxField("DVSN_NM", "부서명"));
        prflPhtgIndex = mLayout.addField(new TxField("PRFL_PHTG", "IMGURL"));
        rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "등록일시 "));
        rsltCdIndex = mLayout.addField(new TxField("RSLT_CD", "응답코드"));
        rsltMsgIndex = mLayout.addField(new TxField("RSLT_MSG", "응답메시지"));
        rsprNmIndex = mLayout.addField(new TxField("RSPR_NM", "관리자명"));
        listViewCdIndex = mLayout.addField(new TxField("LIST_VIEW_CD", "리스트뷰 형식"));
        entGuestInitYnIndex = mLayout.addField(new TxField("ENT_GUEST_INIT_YN", "엔터 게스트 최초 로그인 여부"));
        authYnIndex = mLayout.addField(new TxField("AUTH_YN", "인증 여부"));
        authTypeIndex = mLayout.addField(new TxField("AUTH_TYPE", "인증 타입"));
        authTimeMmIndex = mLayout.addField(new TxField("AUTH_TIME_MM", "인증 제한 시간"));
        tokenIndex = mLayout.addField(new TxField("TOKEN", "암호화 데이터"));
        loginCompleteYnIndex = mLayout.addField(new TxField("LOGIN_COMPLETE_YN", "로그인 완료 여부"));
        nextStepIndex = mLayout.addField(new TxField("NEXT_STEP", "다음 단계"));
        nextStepDataIndex = mLayout.addField(new TxField("NEXT_STEP_DATA", "다음 단계 데이터"));

        super.initRecvMessage(context, recvData, recvFieldMsgKey);
    }

    /**
     * Returns AUTH_TIME_MM as the raw string. No unit conversion or parsing happens here.
     */
    public String getAuthTimeMm() throws JSONException, Exception {
        return super.getString(mLayout.getField(authTimeMmIndex).getId());
    }

    public String getUserNm() throws JSONException, Exception {
        return super.getString(mLayout.getField(userNmIndex).getId());
    }

    /**
     * Returns true only when ERR_CD equals the exact string "0000". Any other code, a null code,
     * or an exception from getErrCd yields false. For example, ERR_CD "0000" gives true and "0001"
     * gives false. RSLT_CD is never consulted.
     */
    public boolean isSuccess() {
        boolean result = false;

        try {
            // Calling equals on the literal means a null error code compares as false instead of
            // throwing.
            if ("0000".equals(getErrCd()))
                result = true;
        } catch (Exception e) {
            // Logging here instead of rethrowing lets isSuccess declare no checked exception, and
            // any failure leaves result false.
            PrintLog.printException(e);
        }

        return result;
    }

    public String getAuthType() throws Exception {
        return super.getString(mLayout.getField(authTypeIndex).getId());
    }

    public String getAuthYn() throws Exception {
        return super.getString(mLayout.getField(authYnIndex).getId());
    }

    public String getBsnnNm() throws JSONException, Exception {
		return super.getString(mLayout.getField(bsnnNmIndex).getId());
	}


	public String getBsnnNo() throws JSONException, Exception {
		return super.getString(mLayout.getField(bsnnNoIndex).getId());
	}

	public String getToken() throws JSONException, Exception {
		return super.getString(mLayout.getField(tokenIndex).getId());
	}

	/**
	 * LOGIN_COMPLETE_YN, NEXT_STEP and NEXT_STEP_DATA come back as raw strings. Nothing in this
	 * class decides the next step from them.
	 */
	public String getLoginCompleteYn() throws JSONException, Exception {
		return super.getString(mLayout.getField(loginCompleteYnIndex).getId());
	}

	public String getNextStep() throws JSONException, Exception {
		return super.getString(mLayout.getField(nextStepIndex).getId());
	}

	public String getNextStepData() throws JSONException, Exception {
		return super.getString(mLayout.getField(nextStepDataIndex).getId());
	}


	public String getChnlId() throws JSONException, Exception {
		return super.getString(mLayout.getField(chnlIdIndex).getId());
	}

	public String getClphNo() throws JSONException, Exception {
		return super.getString(mLayout.getField(clphNoIndex).getId());
	}

	public String getDvsnNm() throws JSONException, Exception {
		return super.getString(mLayout.getField(dvsnNmIndex).getId());
	}

	public String getEml() throws JSONException, Exception {
		return super.getString(mLayout.getField(emlIndex).getId());
	}

    public String getEntGuestInitYn() throws Exception {
        return super.getString(mLayout.getField(entGuestInitYnIndex).getId());
    }

    /**
     * isSuccess reads this same value. Call getErrCd directly to tell individual error codes
     * apart.
     */
    public String getErrCd() throws Exception {
        return super.getString(mLayout.getField(errCdIndex).getId());
    }

    public String getErrMsg() throws Exception {
        return super.getString(mLayout.getField(errMsgIndex).getId());
    }

    public String getListViewCd() throws JSONException, Exception {
		return super.getString(mLayout.getField(listViewCdIndex).getId());
	}

	public String getLnggDsnc() throws JSONException, Exception {
		return super.getString(mLayout.getField(lnggDsncIndex).getId());
	}

	public String getPrflPhtg() throws JSONException, Exception {
		return super.getString(mLayout.getField(prflPhtgIndex).getId());
	}
	public String getPtlIdValue() throws JSONException, Exception {
		return super.getString(mLayout.getField(ptlIdIndex).getId());
	}

	/**
	 * Returns the count as a string. Callers must parse it, and an absent or non-numeric value is
	 * their case to handle.
	 */
	public String getPwdErrCnt() throws Exception {
		return super.getString(mLayout.getField(pwdErrCntIndex).getId());
	}

	public String getRgsnDttm() throws JSONException, Exception {
		return super.getString(mLayout.getField(rgsnDttmIndex).getId());
	}
	public String getStts() throws JSONException, Exception {
		return super.getString(mLayout.getField(sttsIndex).getId());
	}
	public String getUseInttId() throws JSONException, Exception {
		return super.getString(mLayout.getField(useInttIdIndex).getId());
	}
	public String getUserDsnc() throws JSONException, Exception {
		return super.getString(mLayout.getField(userDsncIndex).getId());
	}
	public String getUserId() throws JSONException, Exception {
		return super.getString(mLayout.getField(userIdIndex).getId());
	}
	/**
	 * RSLT_CD is separate from ERR_CD, and isSuccess does not look at it.
	 */
	public String getRsltCd() throws JSONException, Exception {
		return super.getString(mLayout.getField(rsltCdIndex).getId());
	}
	public String getRsltMsg() throws JSONException, Exception {
		return super.getString(mLayout.getField(rsltMsgIndex).getId());
	}
	public String getRsprNm() throws JSONException, Exception {
		return super.getString(mLayout.getField(rsprNmIndex).getId());
	}
}
