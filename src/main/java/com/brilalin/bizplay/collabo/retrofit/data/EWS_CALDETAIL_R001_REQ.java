/*
 * Request body for the EWS_CALDETAIL_R001 message, holding user credentials, the encryption flag
 * and the calendar item identifiers C_ID and C_CHANGEKEY.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_CALDETAIL_R001_REQ {

    @JsonIgnore
    public static final String CAL_DETAIL_MSG_CODE_VALUE = "EWS_CALDETAIL_R001";

    @JsonField(name = "USER_ID")
    public String userId;

    @JsonField(name = "PASSWORD")
    public String password;

    @JsonField(name = "ENCRYPT_YN")
    public String encryptYn;

    /**
     * Preset so each new request already names its message without extra setup.
     */
    @JsonField(name = "MSGCODE")
    public String msgCode = "EWS_CALDETAIL_R001";

    @JsonField(name = "C_ID")
    public String calendarId;

    @JsonField(name = "C_CHANGEKEY")
    public String changeKey;

    @JsonField(name = "TYPE")
    public String type;
}
