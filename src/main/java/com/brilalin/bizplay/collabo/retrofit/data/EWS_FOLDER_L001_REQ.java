/*
 * Holds the request fields that the matching mapper writes under upper-case JSON keys. Every field
 * is a nullable string, and unset fields are omitted from the output.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_FOLDER_L001_REQ
{
    @JsonIgnore
    public final static String SERVICE_CODE = "EWS_FOLDER_L001";


    @JsonField(name = "MSGCODE")
    public String msgCode = SERVICE_CODE;   //메시지코드

    @JsonField(name = "USER_ID")
    public String userId;               //사용자 ID

    @JsonField(name = "PASSWORD")
    public String password;             //비밀번호

    @JsonField(name = "ENCRYPT_YN")
    public String encryptYn;            //암호화 여부

    @JsonField(name = "PARENTF_ID")
    public String parentFolderId;       // 조회할 부모폴더 ID

    @JsonField(name = "PARENTF_CHANGEKEY")
    public String parentFolderChangeKey;        //조회할 부모폴더 변경 키 값

}
