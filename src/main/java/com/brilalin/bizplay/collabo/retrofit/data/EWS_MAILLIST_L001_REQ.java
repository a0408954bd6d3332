package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Paged mail-list request for one folder. OFFSET, MAX_CNT and both dates are strings, so their
 * format is not checked here. Unset fields are omitted. MSGCODE starts as SERVICE_ID, and setting
 * it to null leaves it out of the body.
 */
@JsonObject
public class EWS_MAILLIST_L001_REQ {

    /**
     * 메일목록 - 요청 URL 이름
     */
    @JsonIgnore
    public static final String SERVICE_ID = "EWS_MAILLIST_L001";

    /**
     * 메시지코드
     * 	  MSGCODE:"EWS_MAILLIST_L001"
     */
    @JsonField(name = "MSGCODE")
    public String msgCode = SERVICE_ID;

    /**
     * Exchange 로 로그인 하기 위한 아이디
     */
    @JsonField(name = "USER_ID")
    public String userId;

    /**
     * Exchange 로 로그인 하기 위한 암호
     */
    @JsonField(name = "PASSWORD")
    public String password;

    /**
     * true == 암호화
     * false == 평문
     * 비고: USER_ID 와 PASSWORD 에 대한 암호화 여부
     */
    @JsonField(name = "ENCRYPT_YN")
    public String encryptYn;

    /**
     * 시작위치
     */
    @JsonField(name = "OFFSET")
    public String offset;

    /**
     * 최대 개수
     */
    @JsonField(name = "MAX_CNT")
    public String maxCnt;

    /**
     * 목록을 가져올 기준 FOLDER ID
     */
    @JsonField(name = "F_ID")
    public String fId;

    /**
     * 폴더에 대한 Change Key
     */
    @JsonField(name = "F_CHANGEKEY")
    public String fChangeKey;

    /**
     * min received date
     */
    @JsonField(name = "MIN_DATE")
    public String minDate;

    /**
     * Max received date
     */
    @JsonField(name = "MAX_DATE")
    public String maxDate;

    /**
     * 목록 조회 필터
     */
    @JsonField(name = "FILTER")
    public String filter;
}
