/*
 * Response body for the calendar-list call, holding an error code, a message code and a list of
 * schedule entries under their upper-case JSON keys.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SCHEDULE_LIST;

import java.util.List;

@JsonObject
public class EWS_CALLIST_L001_RES {

    @JsonField(name = "ERRCODE")
    public String errCode;

    @JsonField(name = "MSGCODE")
    public String msgCode;

    @JsonField(name = "RECV_LIST")
    public List<EWS_SCHEDULE_LIST> recvList;

}
