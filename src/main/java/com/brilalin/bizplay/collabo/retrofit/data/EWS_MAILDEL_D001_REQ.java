/*
 * Request body for EWS_MAILDEL_D001: string fields plus a REQ_LIST of EWS_REQ_MAIL entries, with
 * MSGCODE preset to serviceId.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_REQ_MAIL;

import java.util.List;

@JsonObject
public class EWS_MAILDEL_D001_REQ {
    @JsonIgnore
    public final static String serviceId = "EWS_MAILDEL_D001";

    /* 공통 */
    @JsonField(name="MSGCODE")
    public String msgCode = serviceId;

    /* 개별 */
    @JsonField(name="ENCRYPT_YN")
    public String    encryptYn;
    @JsonField(name="USER_ID")
    public String    userId;
    @JsonField(name="PASSWORD")
    public String    password;
    @JsonField(name="TYPE")
    public String    type;
    @JsonField(name="REQ_LIST")
    public List<EWS_REQ_MAIL> reqList;

}
