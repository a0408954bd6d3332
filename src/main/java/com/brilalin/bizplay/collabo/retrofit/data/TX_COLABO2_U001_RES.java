/*
 * Holds the result code and message read from the TX_COLABO2_U001 response. Both stay null if
 * their keys are absent.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class TX_COLABO2_U001_RES {
    @JsonField(name = "RSLT_CD")
    public String resultCode;

    @JsonField(name = "RSLT_MSG")
    public String resultMessage;
}
