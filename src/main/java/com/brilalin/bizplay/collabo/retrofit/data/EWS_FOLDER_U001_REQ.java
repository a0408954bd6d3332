/*
 * Request fields for updating a folder: the caller's credentials, the folder name to set, and the
 * folder's ID and change key. Unset fields are left out of the JSON that the matching mapper
 * writes.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_FOLDER_U001_REQ
{
    @JsonIgnore
    public final static String SERVICE_CODE = "EWS_FOLDER_U001";


    @JsonField(name = "MSGCODE")
    public String msgCode = SERVICE_CODE;    //메시지코드

    @JsonField(name = "USER_ID")
    public String userId;               //사용자 ID

    @JsonField(name = "PASSWORD")
    public String password;             //비밀번호

    @JsonField(name = "ENCRYPT_YN")
    public String encryptYn;            //암호화 여부

    @JsonField(name = "F_NAME")
    public String folderName;           //수정할 폴더명

    @JsonField(name = "F_ID")
    public String folderId;             //수정 할 폴더 ID

    @JsonField(name = "F_CHANGEKEY")    //변경 키 값
    public String folderChangeKey;
}
