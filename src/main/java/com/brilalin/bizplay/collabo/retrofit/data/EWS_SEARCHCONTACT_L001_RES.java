/*
 * Response holder for ERRCODE, MSGCODE and a RECV_LIST of EWS_CONTACTS_REC; any field stays null
 * if its key is absent or its value is the wrong kind.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_CONTACTS_REC;

import java.util.List;

@JsonObject
public class EWS_SEARCHCONTACT_L001_RES {
    @JsonField(name = "MSGCODE")
    public String msgCode;
    @JsonField(name = "ERRCODE")
    public String errCode;

    @JsonField(name = "RECV_LIST")
    public List<EWS_CONTACTS_REC> recvList;
}
