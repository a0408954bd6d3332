/*
 * Holds the USER_ID, PASSWORD, ENCRYPT_YN and MSGCODE strings and a REQ_LIST of EWS_REQ_SCHEDULE
 * entries, bound to one JSON object. The mapper writes REQ_LIST only when reqList is non-null, and
 * writes an empty list as [].
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_REQ_SCHEDULE;

import java.util.List;

/******************************************************************************
 * 스케줄 리스트 요청정보
 ******************************************************************************/
@JsonObject
public class EWS_SCHDLIST_R001_REQ {
    /**
     * Kept out of the JSON by JsonIgnore and by being static; it serves as the initial value of
     * msgCode.
     */
    @JsonIgnore
    public static final String SERVICE_NAME = "EWS_SCHDLIST_R001";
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
    /**
     * 요청 스케줄 리스트
     */
    @JsonField(name = "REQ_LIST")
    public List<EWS_REQ_SCHEDULE> reqList;
    /**
     * msg_code
     */
    @JsonField(name = "MSGCODE")
    public String msgCode = SERVICE_NAME;

    public EWS_SCHDLIST_R001_REQ(){}
}
