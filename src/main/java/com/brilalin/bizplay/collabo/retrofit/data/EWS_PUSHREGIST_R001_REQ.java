/*
 * Carries a push-registration request: user ID and password, the ENCRYPT_YN value, a message code
 * and a list of push requests.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_REQ_PUSH;

import java.util.List;

@JsonObject
public class EWS_PUSHREGIST_R001_REQ {

    @JsonIgnore
    public static final String  defaultMsgCode  = "EWS_PUSHREGIST_R001";                                           // 메세지 코드
    @JsonField(name = "USER_ID")
    public String               userId;                                                                             // 사내사용자 ID
    @JsonField(name = "PASSWORD")
    public String               password;                                                                           // 사내사용자 password
    @JsonField(name = "ENCRYPT_YN")
    public String               encryptYn;
    /**
     * Set at creation, so a request built with new sends MSGCODE with no further setup; setting it
     * to null drops the key from the output.
     */
    @JsonField(name = "MSGCODE")
    public String               msgCode         = "EWS_PUSHREGIST_R001";                                            //  메세지 코드
    @JsonField(name = "REQ_LIST")
    public List<EWS_REQ_PUSH>   reqList;                                                                            // 요청 목록
}
