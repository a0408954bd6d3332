/*
 * Request body for the pending approval list query. msgCode defaults to that query's code, and the
 * mapper writes only non-null fields.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class GW_NOTAPPROVAL_L001_REQ {
    /*미결재 목록 조회*/
    @JsonIgnore
    public final static String NOTAPPROVAL_MSG_CODE = "GW_NOTAPPROVAL_L001";

    /*
     * 메시지 정보
     */
    @JsonField(name = "MSGCODE")
    public String msgCode = NOTAPPROVAL_MSG_CODE;

    /**
     * Sent as USER_ID together with PASSWORD, and either field is omitted when it is null.
     */
    @JsonField(name = "USER_ID")
    public String userId ;

    @JsonField(name = "PASSWORD")
    public String password ;

}
