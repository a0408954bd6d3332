/*
 * Response body for EWS_MAILDEL_D001, filled by EWS_MAILDEL_D001_RES$$JsonObjectMapper. Unlike the
 * request classes, msgCode has no default and stays null when MSGCODE is missing.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_REQ_MAIL;

import java.util.List;

@JsonObject
public class EWS_MAILDEL_D001_RES {

    /* 공통 */
    @JsonField(name="MSGCODE")
    public String msgCode;

    /* 개별 */
    @JsonField(name="ERRCODE")
    public String errorCode;
    @JsonField(name="USER_ID")
    public String    userId;
    @JsonField(name="RECV_LIST")
    public List<EWS_REQ_MAIL> recvList;

}
