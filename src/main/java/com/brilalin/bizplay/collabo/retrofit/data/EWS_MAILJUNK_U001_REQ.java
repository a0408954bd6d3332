package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_REQ_MAIL;

import java.util.List;

/**
 * Request to mark or unmark mail as junk. Every flag is sent as text, so ISJUNK and ENCRYPT_YN
 * carry "true" or "false". SERVICE_ID itself is not serialized, but its value goes out as the
 * MSGCODE default.
 */
@JsonObject
public class EWS_MAILJUNK_U001_REQ {

    /**
     * 메일스팸 등록/해제 - 요청 URL 이름
     */
    @JsonIgnore
    public static final String SERVICE_ID = "EWS_MAILJUNK_U001";

    /**
     * 메시지코드
     * 	  MSGCODE:"EWS_MAILJUNK_U001"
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
     * 스팸등록 : true , 스팸해제 : false
     */
    @JsonField(name = "ISJUNK")
    public String isJunk;

    /**
     * 이동 유무
     */
    @JsonField(name = "MOVEITEM")
    public String moveItem;

    /**
     * 요청 메일 목록
     */
    @JsonField(name = "REQ_LIST")
    public List<EWS_REQ_MAIL> reqList;
}
