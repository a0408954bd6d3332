/*
 * Holds the secure mail detail response filled by its JSON mapper. Any field whose key is missing
 * from the response stays null.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brilalin.bizplay.collabo.retrofit.data.value.GW_RECV_DATA;

/**
 * 보안메일 상세 api 응답 데이터
 */
@JsonObject
public class GW_SECURITYMAIL_R001_RES {
    @JsonField(name = "MSGCODE")
    public String msgCode;              // 메시지 코드

    @JsonField(name = "ERRCODE")
    public String errCode;              // 에러코드

    @JsonField(name = "RECV_DATA")
    public GW_RECV_DATA recvData;
}
