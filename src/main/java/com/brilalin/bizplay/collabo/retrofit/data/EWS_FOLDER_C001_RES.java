/*
 * Response holder with error and message codes plus a folder id, change key and name. Each field
 * stays null unless the reply carries it.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * RES
 */
@JsonObject
public class EWS_FOLDER_C001_RES {
    @JsonField(name = "ERRCODE")    public String   errCode;
    @JsonField(name = "MSGCODE")    public String   msgCode;

    @JsonField(name = "F_ID")   public String   folderId;
    @JsonField(name = "F_CHANGEKEY")    public String   changeKey;
    @JsonField(name = "F_NAME")   public String   folderName;


}
