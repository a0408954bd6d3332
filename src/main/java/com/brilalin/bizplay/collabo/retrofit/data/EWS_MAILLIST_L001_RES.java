package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_LIST_INFO;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_MAILLIST_REC;

import java.util.List;

/**
 * Reply to the mail-list request. Only ERRCODE "0000" means success. MAILLIST_INFO describes the
 * returned list, and RECV_LIST holds the listed mail records.
 */
@JsonObject
public class EWS_MAILLIST_L001_RES {

    /**
     * 에러 코드,
     *          0000 이면 성공
     *          0000 이외의 값이면 오류
     */
    @JsonField(name = "ERRCODE")
    public String errCode;

    /**
     * 0000 이면 메시지 코드
     * 이외의 경우는 오류 코드 번호 문장
     */
    @JsonField(name = "MSGCODE")
    public String msgCode;

    /**
     * Key,value 값,	value는 Json 문장
     */
    @JsonField(name = "RECV_LIST")
    public List<EWS_MAILLIST_REC> recvList;

    /**
     * 조회된 LIST의 정보
     */
    @JsonField(name = "MAILLIST_INFO")
    public EWS_LIST_INFO mailListInfo;
}
