/*
 * Response to the folder update: error and result codes, plus the folder's name, ID and change key
 * as returned. Each is a nullable string that stays null when the response omits it.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_FOLDER_U001_RES
{
    @JsonField(name = "ERRCODE")
    public String errCode;          //에러코드

    @JsonField(name = "MSGCODE")
    public String msgCode;      //결과코드

    @JsonField(name = "F_NAME")
    public String folderName;           //수정할 폴더명

    @JsonField(name = "F_ID")
    public String folderId;             //수정할 폴더 ID

    @JsonField(name = "F_CHANGEKEY")    //변경 키 값
    public String folderChangeKey;
}
