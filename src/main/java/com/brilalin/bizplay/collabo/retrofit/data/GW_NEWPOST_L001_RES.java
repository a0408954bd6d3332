/*
 * Response to the latest-posts query, holding codes and a list of table rows.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brilalin.bizplay.collabo.retrofit.data.value.GW_TABLE;

import java.util.List;

@JsonObject
public class GW_NEWPOST_L001_RES {

    @JsonField(name = "MSGCODE")
    public String msgCode;

    @JsonField(name = "ERRCODE")
    public String errCode;

    /**
     * Each element is parsed through the GW_TABLE mapper. A non-array value leaves this null, and
     * null items are skipped on output.
     */
    @JsonField(name = "RECV_LIST")
    public List<GW_TABLE> recvList;

}
