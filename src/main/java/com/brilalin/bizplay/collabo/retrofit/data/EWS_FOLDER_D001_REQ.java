/*
 * Request object holding a user id, password, encryption flag and folder id, mapped to JSON by its
 * LoganSquare mapper.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * REQ
 */
@JsonObject
public class EWS_FOLDER_D001_REQ {
    /**
     * Defaults to the SERVICE_CODE text; parsing overwrites it only when the input has a MSGCODE
     * key.
     */
    @JsonField(name = "MSGCODE")    public String   msgCode = "EWS_FOLDER_D001";
    @JsonField(name = "USER_ID")    public String   userId;
    @JsonField(name = "PASSWORD")    public String  password;
    @JsonField(name = "ENCRYPT_YN")   public String encryptYn;
    @JsonField(name = "F_ID")   public String folderId;

    @JsonIgnore
    public static final String SERVICE_CODE = "EWS_FOLDER_D001";

}
