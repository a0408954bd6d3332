/*
 * Request body with USER_ID, PASSWORD, ENCRYPT_YN, SYNCSTATE and a MSGCODE that defaults to
 * serviceName.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_SYNCFOLDER_L001_REQ {
    /**
     * Excluded from JSON; it only supplies the MSGCODE default.
     */
    @JsonIgnore
    public static final String serviceName = "EWS_SYNCFOLDER_L001";
    @JsonField(name = "USER_ID")
    public String userId;
    @JsonField(name = "PASSWORD")
    public String password;
    @JsonField(name = "ENCRYPT_YN")
    public String encryptYn;
    @JsonField(name = "SYNCSTATE")
    public String syncState;
    @JsonField(name = "MSGCODE")
    public String msgCode = serviceName;
}
