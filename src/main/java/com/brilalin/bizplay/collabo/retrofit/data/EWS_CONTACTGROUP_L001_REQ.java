/*
 * Request body for the contact-group list call, carrying user credentials, an encryption flag and
 * a message code.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_CONTACTGROUP_L001_REQ {
    /**
     * Static, so it is never serialized; it holds the same text as the msgCode default.
     */
    @JsonIgnore
    public static final String SERVICE_CODE = "EWS_CONTACTGROUP_L001";

    @JsonField(name = "USER_ID")
    public String userId;

    @JsonField(name = "PASSWORD")
    public String password;

    @JsonField(name = "ENCRYPT_YN")
    public String encryptYn;

    /**
     * Set by default so every new request carries its message code unless a caller overwrites it.
     */
    @JsonField(name = "MSGCODE")
    public String msgCode = "EWS_CONTACTGROUP_L001";

}
