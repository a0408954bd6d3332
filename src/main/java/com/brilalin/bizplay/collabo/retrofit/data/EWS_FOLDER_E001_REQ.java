/*
 * Request object holding a user id, password, encryption flag, folder id and folder change key,
 * mapped to JSON by its LoganSquare mapper.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * REQ
 */
@JsonObject
public class EWS_FOLDER_E001_REQ {
    /**
     * Starts equal to SERVICE_CODE, so a new request already carries that text in MSGCODE.
     */
    @JsonField(name = "MSGCODE")    public String   msgCode = "EWS_FOLDER_E001";
    @JsonField(name = "USER_ID")    public String   userId;
    @JsonField(name = "PASSWORD")    public String  password;
    @JsonField(name = "ENCRYPT_YN")   public String encryptYn;
    @JsonField(name = "F_ID")   public String folderId;
    @JsonField(name = "F_CHANGEKEY")   public String changeKey;

    @JsonIgnore public static final String SERVICE_CODE = "EWS_FOLDER_E001";

}
