package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_LIST_INFO;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SCHD_LIST_REC;

import java.util.List;

/******************************************************************************
 * 스케줄 리스트 조회 결과
 ******************************************************************************/
@JsonObject
public class EWS_SCHDLIST_L001_RES {

    /**
     * MSG_CODE
     */
    @JsonField(name = "MSGCODE")
    public String msgCode;
    /**
     * 에러코드
     */
    @JsonField(name = "ERRCODE")
    public String errCode;
    /**
     * 리스트 정보
     */
    @JsonField(name = "LIST_INFO")
    public EWS_LIST_INFO listInfo;
    /**
     * EWS_SCHD_LIST_REC 리스트
     */
    @JsonField(name = "RECV_LIST")
    public List<EWS_SCHD_LIST_REC> recvList;
}
