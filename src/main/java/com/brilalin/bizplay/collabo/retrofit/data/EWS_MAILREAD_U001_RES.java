/*
 * Holds the mail-read response fields that its JSON mapper fills: code, error code, user ID and
 * received items.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_REQ_MAIL;

import java.util.List;

@JsonObject
public class EWS_MAILREAD_U001_RES {
    /**
     * Has no default, so it stays null when the JSON lacks MSGCODE.
     */
    @JsonField(name = "MSGCODE")
    public String msgCode;

    /* 에러코드
     */
    @JsonField(name = "ERRCODE")
    public String errCode;

    /* ID
     */
    @JsonField(name = "USER_ID")
    public String userId;
    /* 수신정보
     */
    @JsonField(name = "RECV_LIST")
    public List<EWS_REQ_MAIL> recvList;
}
