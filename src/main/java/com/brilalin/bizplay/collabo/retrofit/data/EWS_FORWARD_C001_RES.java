/*
 * Result of the forward request, holding only the error code and result code strings. Either stays
 * null when absent from the response.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_FORWARD_C001_RES
{
    @JsonField(name = "ERRCODE")
    public String errCode;          //에러코드

    @JsonField(name = "MSGCODE")
    public String msgCode;      //결과코드

}
