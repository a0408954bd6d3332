/*
 * Carries the ERRCODE and MSGCODE strings and the RECV_LIST records parsed from one JSON object.
 * The mapper leaves recvList null when RECV_LIST is absent or not an array, and an empty array
 * gives an empty list.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SCHD_GROUP_REC;

import java.util.List;

/******************************************************************************
 * 스케줄 그룹 조회 결과
 ******************************************************************************/
@JsonObject
public class EWS_SCHDGROUP_L001_RES {
    /**
     * 에러코드
     */
    @JsonField(name = "ERRCODE")
    public String errCode;
    /**
     * 메시지 코드
     */
    @JsonField(name = "MSGCODE")
    public String msgCode;
    /**
     * 스케줄 리스트
     */
    @JsonField(name = "RECV_LIST")
    public List<EWS_SCHD_GROUP_REC> recvList;

    public EWS_SCHDGROUP_L001_RES(){}
}
