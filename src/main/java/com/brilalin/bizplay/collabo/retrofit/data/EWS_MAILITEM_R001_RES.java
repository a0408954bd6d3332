/*
 * Response body for EWS_MAILITEM_R001: MSGCODE and ERRCODE strings and a RECV_LIST of
 * EWS_MAILITEM_REC records, all null until the mapper sets them.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_MAILITEM_REC;

import java.util.List;

@JsonObject
public class EWS_MAILITEM_R001_RES {
    /* 공통 */
    @JsonField(name="MSGCODE")
    public String msgCode;

    /* 개별 */
    @JsonField(name="ERRCODE")
    public String errorCode;
    @JsonField(name="RECV_LIST")
    public List<EWS_MAILITEM_REC> recvList;
}
