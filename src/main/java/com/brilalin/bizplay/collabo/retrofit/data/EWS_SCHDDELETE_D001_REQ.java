/*
 * Payload sent under MSGCODE EWS_SCHDDELETE_D001: six strings bound to JSON keys for
 * EWS_SCHDDELETE_D001_REQ$$JsonObjectMapper.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_SCHDDELETE_D001_REQ {
    @JsonIgnore
    final static public String serviceName = "EWS_SCHDDELETE_D001";

    @JsonField(name = "USER_ID")
    public String userId;

    @JsonField(name = "PASSWORD")
    public String password;

    @JsonField(name = "ENCRYPT_YN")
    public String encryptYn;

    @JsonField(name = "M_ID")
    public String mId;

    @JsonField(name = "M_CHANGEKEY")
    public String mChangeKey;

    @JsonField(name = "MSGCODE")
    public String msgCode = EWS_SCHDDELETE_D001_REQ.serviceName;
}
