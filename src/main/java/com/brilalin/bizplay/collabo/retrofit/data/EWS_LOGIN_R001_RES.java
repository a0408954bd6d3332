/*
 * Holds the MSGCODE and ERRCODE strings that EWS_LOGIN_R001_RES$$JsonObjectMapper reads and
 * writes; both stay null when the JSON lacks them.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_LOGIN_R001_RES {

    /* 공통 */
    @JsonField(name="MSGCODE")
    public String msgCode;

    /* 개별 */
    @JsonField(name="ERRCODE")
    public String errorCode;

}
