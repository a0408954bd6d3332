package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Reply to a mail move, carrying only a status. ERRCODE "0000" is success.
 */
@JsonObject
public class EWS_MAILMOVE_U001_RES {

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
}
