/*
 * Holds the four string values read from a JSON object under the keys M_ID, ERRCODE, USER_ID and
 * MSGCODE. The mapper fills and writes these public fields directly, and any key missing from the
 * JSON leaves its field null.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/******************************************************************************
 * 스케줄 삭제처리 ws 결과
 ******************************************************************************/
@JsonObject
public class EWS_SCHDDELETE_D001_RES {
    /**
     * 고유번호
     */
    @JsonField(name = "M_ID")
    public String messageId;
    /**
     * 에러코드
     */
    @JsonField(name = "ERRCODE")
    public String errCode;
    /**
     * 사용자ID
     */
    @JsonField(name = "USER_ID")
    public String userId;
    /**
     * 메시지 코드
     */
    @JsonField(name = "MSGCODE")
    public String msgCode;

    public EWS_SCHDDELETE_D001_RES(){}
}
