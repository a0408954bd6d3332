/*
 * Request body for the EWS_CALLIST_L001 message, asking for entries between STARTDATE and ENDDATE,
 * both sent as plain strings.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_CALLIST_L001_REQ {

    @JsonIgnore
    public static final String CALL_LIST_MSG_CODE_VALUE = "EWS_CALLIST_L001";

    @JsonField(name = "USER_ID")
    public String userId;

    @JsonField(name = "PASSWORD")
    public String password;

    @JsonField(name = "ENCRYPT_YN")
    public String encryptYn;

    /**
     * Preset so serialising a new instance already includes the MSGCODE key.
     */
    @JsonField(name = "MSGCODE")
    public String msgCode = "EWS_CALLIST_L001";

    @JsonField(name = "STARTDATE")
    public String startDate;

    @JsonField(name = "ENDDATE")
    public String endDate;

}
