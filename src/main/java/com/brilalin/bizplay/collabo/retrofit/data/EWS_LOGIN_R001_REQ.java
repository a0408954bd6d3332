/*
 * Request body for EWS_LOGIN_R001, read and written by EWS_LOGIN_R001_REQ$$JsonObjectMapper.
 * MSGCODE starts as serviceId, so a new instance sends it unless the field is cleared.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_LOGIN_R001_REQ {
    @JsonIgnore
    public final static String serviceId = "EWS_LOGIN_R001";

    /* 공통 */
    @JsonField(name="MSGCODE")
    public String msgCode = serviceId;

    /* 개별 */
    @JsonField(name="ENCRYPT_YN")
    public String    encryptYn;
    @JsonField(name="USER_ID")
    public String    userId;
    @JsonField(name="PASSWORD")
    public String    password;

}
