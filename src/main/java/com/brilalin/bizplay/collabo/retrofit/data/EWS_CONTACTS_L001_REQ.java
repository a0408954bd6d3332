/*
 * Request body for the contact list call: credentials, encryption flag and message code, plus
 * paging and folder selection fields. Every value, the numeric paging ones included, is held and
 * sent as a string.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_CONTACTS_L001_REQ {
    @JsonIgnore
    public static final String SERVICE_CODE = "EWS_CONTACTS_L001";

    @JsonField(name = "USER_ID")
    public String userId;

    @JsonField(name = "PASSWORD")
    public String password;

    @JsonField(name = "ENCRYPT_YN")
    public String encryptYn;

    @JsonField(name = "MSGCODE")
    public String msgCode = "EWS_CONTACTS_L001";

    @JsonField(name = "MAX_CNT")
    public String maxCount;

    @JsonField(name = "OFFSET")
    public String offset;

    @JsonField(name = "TYPE")
    public String type;

    @JsonField(name = "F_ID")
    public String fId;

    @JsonField(name = "F_CHANGEKEY")
    public String fChangeKey;

}
