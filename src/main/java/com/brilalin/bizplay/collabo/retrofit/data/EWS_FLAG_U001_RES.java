/*
 * Holds the reply read and written by its LoganSquare mapper: two codes, a user id and a list of
 * EWS_REQ_MAIL entries.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_REQ_MAIL;

import java.util.List;

/**
 * RES
 */
@JsonObject
public class EWS_FLAG_U001_RES {
    @JsonField(name = "ERRCODE")    public String    errCode;
    @JsonField(name = "MSGCODE")    public String    msgCode;

    @JsonField(name = "USER_ID")    public String    userId;
    /**
     * Stays null when RECV_LIST is absent or is not an array.
     */
    @JsonField(name = "RECV_LIST")  public List<EWS_REQ_MAIL> recvList;

}
