/*
 * Request body for the board query. msgCode starts as the board message code, and the mapper
 * writes only non-null fields, so unset credentials are left out.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class GW_BOARD_L001_REQ {
    /*게시판 조회*/
    @JsonIgnore
    public final static String BOARD_MSG_CODE = "GW_BOARD_L001";

    /*
     * 메시지 정보
     */
    @JsonField(name = "MSGCODE")
    public String msgCode = BOARD_MSG_CODE;

    @JsonField(name = "USER_ID")
    public String userId ;

    @JsonField(name = "PASSWORD")
    public String password ;

    /**
     * Sent as TOKEN alongside USER_ID and PASSWORD, and a null value drops the key from the
     * request.
     */
    @JsonField(name = "TOKEN")
    public String token ;


}
