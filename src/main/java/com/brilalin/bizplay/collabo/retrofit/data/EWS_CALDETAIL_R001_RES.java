/*
 * Response of the EWS_CALDETAIL_R001 message: the message and error codes plus the list of
 * schedule entries under RECV_LIST.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SCHEDULE_INFO;

import java.util.List;

@JsonObject
public class EWS_CALDETAIL_R001_RES {

    /**
     * Null when RECV_LIST is missing or not a JSON array.
     */
    @JsonField(name = "RECV_LIST")
    public List<EWS_SCHEDULE_INFO> recvList;

    @JsonField(name = "MSGCODE")
    public String msgCode;

    @JsonField(name = "ERRCODE")
    public String errCode;
}
