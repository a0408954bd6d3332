/*
 * Request body for the EWS_ATTACHMENT_R001 message; each field is sent under the JSON key named in
 * its annotation.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_ATTACHMENT_R001_REQ {
    @JsonIgnore
    public static final String MSG_CODE_VALUE = "EWS_ATTACHMENT_R001";

    @JsonField(name = "USER_ID")
    public String userId;

    @JsonField(name = "PASSWORD")
    public String password;

    @JsonField(name = "ENCRYPT_YN")
    public String encryptYn;

    @JsonField(name = "ATCH_ID")
    public String attachmentId;

    /**
     * Preset so a new instance carries its message code without the caller setting it.
     */
    @JsonField(name = "MSGCODE")
    public String msgCode = "EWS_ATTACHMENT_R001";
}
