/*
 * Request body for the latest-posts query. msgCode defaults to the latest-posts code, and the
 * mapper omits any null field, so callers set only what they need.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class GW_NEWPOST_L001_REQ {
    /*최신글 조회*/
    @JsonIgnore
    public final static String NEWPOST_MSG_CODE = "GW_NEWPOST_L001";

    /*
     * 메시지 정보
     */
    @JsonField(name = "MSGCODE")
    public String msgCode = NEWPOST_MSG_CODE;

    @JsonField(name = "USER_ID")
    public String userId ;

    @JsonField(name = "PASSWORD")
    public String password ;

    /**
     * Plain string sent as TYPE, and a null value leaves the key out of the request.
     */
    @JsonField(name = "TYPE")
    public String type;


}
