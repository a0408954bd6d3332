/*
 * Result of the reply call: ERRCODE and MSGCODE strings, each left null when its key is missing.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_REPLY_C001_RES {
    @JsonField(name = "ERRCODE")
    public String errCode;

    @JsonField(name = "MSGCODE")
    public String msgCode;
}
