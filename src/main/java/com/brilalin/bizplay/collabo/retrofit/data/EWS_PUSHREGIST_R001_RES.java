/*
 * Holds the push-registration response: message code, error code and subscription ID, each bound
 * by @JsonField to an upper-case JSON key.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_PUSHREGIST_R001_RES {

    @JsonField(name = "MSGCODE")
    public String  msgCode;                 // 메시지 코드
    @JsonField(name = "ERRCODE")
    public String  errCode;                 // 에러 코드
    @JsonField(name = "SUBSCRIPTION_ID")
    public String  subscriptionId;          // 구독 ID
}
