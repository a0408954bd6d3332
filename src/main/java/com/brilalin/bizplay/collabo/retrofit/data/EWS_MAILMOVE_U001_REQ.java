package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_REQ_MAIL;

import java.util.List;

/**
 * Request to move the mails in REQ_LIST. F_ID is a folder ID, as in the list request. ENCRYPT_YN,
 * sent as "true" or "false", says whether USER_ID and PASSWORD are encrypted.
 */
@JsonObject
public class EWS_MAILMOVE_U001_REQ {

    /**
     * 메일 이동 - 요청 URL 이름
     */
    @JsonIgnore
    public static final String SERVICE_ID = "EWS_MAILMOVE_U001";

    /**
     * 메시지코드
     * 	  MSGCODE:"EWS_MAILMOVE_U001"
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
     * F_ID 값
     */
    @JsonField(name = "F_ID")
    public String fId;

    /**
     * 이동할 메일 목록
     */
    @JsonField(name = "REQ_LIST")
    public List<EWS_REQ_MAIL> reqList;
}
