/*
 * Holds the ERRCODE and MSGCODE strings of a response; each stays null if its key is absent.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_SMAILSEND_C001_RES {
    @JsonField(name = "MSGCODE")
    public String msgCode;
    @JsonField(name = "ERRCODE")
    public String errCode;
}
