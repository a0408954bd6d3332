/*
 * Holds the two JSON keys of the EWS_NMAILSEND_C001 response; both stay null when absent from the
 * input.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_NMAILSEND_C001_RES {
    @JsonField(name = "ERRCODE")
    public String errCode;  // 오류 코드
    @JsonField(name = "MSGCODE")
    public String msgCode;  // 구분 코드
}
