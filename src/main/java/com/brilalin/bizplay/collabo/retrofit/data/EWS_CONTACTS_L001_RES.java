/*
 * Response body for the contact list call: error and message codes, a nested paging-info object
 * and the returned contact records.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_CONTACTS_REC;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_LIST_INFO;

import java.util.List;

@JsonObject
public class EWS_CONTACTS_L001_RES {

    @JsonField(name = "ERRCODE")
    public String errCode;

    @JsonField(name = "MSGCODE")
    public String msgCode;

    @JsonField(name = "LIST_INFO")
    public EWS_LIST_INFO listInfo;

    @JsonField(name = "RECV_LIST")
    public List<EWS_CONTACTS_REC> recvList;

}
