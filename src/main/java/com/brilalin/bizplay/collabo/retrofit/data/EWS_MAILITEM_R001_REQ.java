/*
 * Request body for EWS_MAILITEM_R001 with string fields, a REQ_LIST of EWS_REQ_MAIL entries, and
 * MSGCODE preset to serviceId. listTag and listInfo are @JsonIgnore, so they stay with the object
 * in memory but never appear in its JSON.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_LIST_INFO;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_REQ_MAIL;

import java.util.List;

@JsonObject
public class EWS_MAILITEM_R001_REQ {
    @JsonIgnore
    public final static String serviceId = "EWS_MAILITEM_R001";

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
    @JsonField(name="REQ_LIST")
    public List<EWS_REQ_MAIL> reqList;

    /** 리스트 TAG */
    @JsonIgnore
    public String listTag;

    /** 리스트 INFO */
    @JsonIgnore
    public EWS_LIST_INFO listInfo;
}
