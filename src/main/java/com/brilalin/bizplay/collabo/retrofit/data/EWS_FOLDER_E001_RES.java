/*
 * Reply holder for two string codes, ERRCODE and MSGCODE, which its mapper fills and writes back.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * RES
 */
@JsonObject
public class EWS_FOLDER_E001_RES {
    @JsonField(name = "ERRCODE")    public String   errCode;
    @JsonField(name = "MSGCODE")    public String   msgCode;

}
