/*
 * Response body for the contact-group list call: error code, message code and the returned group
 * records.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_CONTACTS_GROUP_REC;

import java.util.List;

@JsonObject
public class EWS_CONTACTGROUP_L001_RES {

    @JsonField(name = "ERRCODE")
    public String errCode;

    @JsonField(name = "MSGCODE")
    public String msgCode;

    @JsonField(name = "RECV_LIST")
    public List<EWS_CONTACTS_GROUP_REC> recvList;

}
