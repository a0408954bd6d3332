/*
 * Holds the fields of the mail-read request that its JSON mapper fills and writes.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_REQ_READ;

import java.util.List;

@JsonObject
public class EWS_MAILREAD_U001_REQ {
    /**
     * Excluded from JSON; it only seeds msgCode below.
     */
    @JsonIgnore
    public static final String defaultMsgCode = "EWS_MAILREAD_U001";

    /**
     * Preset so that a newly built request already carries its code. Serialize writes it unless it
     * is set to null.
     */
    @JsonField(name = "MSGCODE")
    public String msgCode = defaultMsgCode;
    /* ID
     */
    @JsonField(name = "USER_ID")
    public String userId;

    /* 외부계정 비밀번호
     */
    @JsonField(name = "PASSWORD")
    public String password;

    /* 암호화 여부(Y/N)
     */
    @JsonField(name = "ENCRYPT_YN")
    public String encryptYn;

    /* 수신정보
     */
    @JsonField(name = "REQ_LIST")
    public List<EWS_REQ_READ> reqList;
}
