/*
 * Holds the mail-search request: user ID, password, encryption flag, result count, offset, date
 * range, and search type and word, all kept as strings.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_MAILSEARCH_L001_REQ {
    /**
     * Marked ignored so the constant never appears in JSON.
     */
    @JsonIgnore
    public static final String defaultMsgCode = "EWS_MAILSEARCH_L001";

    /**
     * Starts as the constant, so a request built in code does not need its code set. The mapper
     * writes it unless it is cleared to null.
     */
    @JsonField(name = "MSGCODE")
    public String msgCode = defaultMsgCode;

    /* ID
     */
    @JsonField(name = "USER_ID")
    public String userId;

    /* 외부계정 비밀번호
     */
    @JsonField(name = "PASSWORD")
    public String password;

    /* 암호화 여부(Y/N)
     */
    @JsonField(name = "ENCRYPT_YN")
    public String encryptYn;

    /* 최대검색갯수
     */
    @JsonField(name = "MAX_CNT")
    public String maxCount;

    /* offset
     */
    @JsonField(name = "OFFSET")
    public String offset;

    /* 최소날짜
     */
    @JsonField(name = "MIN_DATE")
    public String minDate;

    /* 최대날짜
     */
    @JsonField(name = "MAX_DATE")
    public String maxDate;

    /*검색분류
     */
    @JsonField(name = "SEARCH_TYPE")
    public String searchType;

    /*검색어
     */
    @JsonField(name = "SEARCH_WORD")
    public String searchWord;



}
