/*
 * Holds the string parameters of one request, each bound to an upper-case JSON key. The mapper
 * reads and writes these fields, and msgCode defaults to SERVICE_NAME.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/******************************************************************************
 * 스케줄 리스트 요청정보
 ******************************************************************************/
@JsonObject
public class EWS_SCHDLIST_L001_REQ{
    /**
     * Static and marked JsonIgnore, so the mapper never writes it as a JSON field; it only
     * supplies the default for msgCode.
     */
    @JsonIgnore
    public static final String SERVICE_NAME = "EWS_SCHDLIST_L001";
    /**
     * 사용자 ID
     */
    @JsonField(name = "USER_ID")
    public String userId;
    /**
     * 사용자 PW
     */
    @JsonField(name = "PASSWORD")
    public String password;
    /**
     * 암호화여부
     */
    @JsonField(name = "ENCRYPT_YN")
    public String encryptYn;
    @JsonField(name = "F_ID")
    public String fId;
    @JsonField(name = "F_CHANGEKEY")
    public String fChangeKey;
    /**
     * Counts and offsets are held as strings here, and the mapper never converts them to numbers.
     */
    @JsonField(name = "MAX_CNT")
    public String maxCnt;
    @JsonField(name = "OFFSET")
    public String offset;
    @JsonField(name = "MSGCODE")
    public String msgCode = SERVICE_NAME;

    public EWS_SCHDLIST_L001_REQ(){}
}
