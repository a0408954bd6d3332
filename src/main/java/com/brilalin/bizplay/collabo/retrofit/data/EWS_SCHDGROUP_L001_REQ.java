package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/******************************************************************************
 * 스케줄 그룹 조회 요청
 ******************************************************************************/
@JsonObject
public class EWS_SCHDGROUP_L001_REQ {
    /**
     * 고유번호 - EWS_SCHDGROUP_L001
     */
    @JsonIgnore
    public static final String SERVICE_NAME = "EWS_SCHDGROUP_L001";
    /**
     * 사용자ID
     */
    @JsonField(name = "USER_ID")
    public String userId;
    /**
     * 비밀번호
     */
    @JsonField(name = "PASSWORD")
    public String password;
    /**
     * 암호화여부
     */
    @JsonField(name = "ENCRYPT_YN")
    public String encryptYn;
    /**
     * 메시지 코드
     */
    @JsonField(name = "MSGCODE")
    public String msgCode = SERVICE_NAME;
}
