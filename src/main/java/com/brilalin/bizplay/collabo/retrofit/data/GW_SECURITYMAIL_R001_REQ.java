/*
 * Carries the four string fields of the secure mail detail request that its JSON mapper writes and
 * reads.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * 보안메일 상세 api 요청 데이터
 */
@JsonObject
public class GW_SECURITYMAIL_R001_REQ {
    @JsonIgnore
    public static final String serviceCode = "GW_SECURITYMAIL_R001";
    @JsonField(name = "MSGCODE")
    public String msgCode = serviceCode;                    // 메시지 코드(고정값:GW_SECURITYMAIL_R001)

    @JsonField(name = "USER_ID")
    public String userId;                   // 사용자 ID

    @JsonField(name = "MSGID")
    public String msgId;                    // 메일 ID

    @JsonField(name = "PASSWORD")
    public String password;                 // 솔루션 비밀번호
}
