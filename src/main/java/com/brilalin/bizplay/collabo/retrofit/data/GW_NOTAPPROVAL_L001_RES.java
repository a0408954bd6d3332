/*
 * Holds the response that its JSON mapper fills: MSGCODE and ERRCODE as strings, INFO as a nested
 * object and RECV_LIST as a list. Any field whose key is absent from the JSON stays null.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brilalin.bizplay.collabo.retrofit.data.value.GW_LIST_INFO;
import com.brilalin.bizplay.collabo.retrofit.data.value.GW_NOTAPPROVAL_LIST;

import java.util.List;

/**
 * 미결재 목록 api 응답 데이터
 */
@JsonObject
public class GW_NOTAPPROVAL_L001_RES {
    @JsonField(name = "MSGCODE")
    public String msgCode;              // 메시지 코드

    @JsonField(name = "ERRCODE")
    public String errCode;              // 에러코드

    @JsonField(name = "INFO")
    public GW_LIST_INFO info;           // 리스트 정보

    @JsonField(name = "RECV_LIST")
    public List<GW_NOTAPPROVAL_LIST> recvList;        // 미결재 목록
}
