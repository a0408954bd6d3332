package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_REQ_MAIL;

import java.util.List;

/**
 * Reply to the junk request. Only ERRCODE "0000" means success. RECV_LIST holds the same mail type
 * the request sends in REQ_LIST.
 */
@JsonObject
public class EWS_MAILJUNK_U001_RES {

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
     * Exchange 로그인 아이디
     */
    @JsonField(name = "USER_ID")
    public String userId;

    /**
     * key,value 값,	value는 json 형식
     */
    @JsonField(name = "RECV_LIST")
    public List<EWS_REQ_MAIL> recvList;
}
