/*
 * Request object carrying a user id, password, encryption flag and folder name, read and written
 * by its LoganSquare mapper.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * REQ
 */
@JsonObject
public class EWS_FOLDER_C001_REQ {
    /**
     * Preset to the same text as SERVICE_CODE, so a new request sends MSGCODE without it being
     * set.
     */
    @JsonField(name = "MSGCODE")    public String   msgCode = "EWS_FOLDER_C001";
    @JsonField(name = "USER_ID")    public String   userId;
    @JsonField(name = "PASSWORD")    public String  password;
    @JsonField(name = "ENCRYPT_YN")   public String encryptYn;
    @JsonField(name = "F_NAME")   public String folderName;

    @JsonIgnore public static final String SERVICE_CODE = "EWS_FOLDER_C001";

}
