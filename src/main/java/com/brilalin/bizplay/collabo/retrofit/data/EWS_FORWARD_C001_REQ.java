/*
 * Request body for forwarding an existing mail. It carries the caller's credentials, the new
 * subject, body and body type, the ID and change key of the mail being forwarded, the recipient
 * lists and the attachments. The matching mapper writes each non-null field under its JSON name
 * and omits null fields and null lists.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SEND_FILE;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SEND_USER;

import java.util.List;

@JsonObject
public class EWS_FORWARD_C001_REQ
{
    /**
     * Excluded from JSON. It only supplies msgCode's default, so each new request is sent with
     * MSGCODE EWS_FORWARD_C001 unless overwritten.
     */
    @JsonIgnore
    public final static String SERVICE_CODE = "EWS_FORWARD_C001";

    @JsonField(name = "MSGCODE")
    public String msgCode = SERVICE_CODE;    //메시지코드

    @JsonField(name = "USER_ID")
    public String userId;               //사용자 ID

    @JsonField(name = "PASSWORD")
    public String password;             //비밀번호

    @JsonField(name = "ENCRYPT_YN")
    public String encryptYn;            //암호화 여부

    @JsonField(name = "SUBJECT")
    public String subject;     //메일 제목

    @JsonField(name = "BODY")
    public String body;                     //메일 본문

    @JsonField(name = "BODY_TYPE")
    public String bodyType;         //메일 본문 형식

    @JsonField(name = "ORIGIN_ID")
    public String originId;         //전달하고자 하는 메일 ID

    @JsonField(name = "ORIGIN_CHANGEKEY")
    public String originChangeKey;  //전달하고자 하는 메일의 변경 키 값

    /**
     * A list left null is not written at all, while an empty list is written as [].
     */
    @JsonField(name = "TO_LIST")    //받는 사람
    public List<EWS_SEND_USER> toList;

    @JsonField(name = "CC_LIST")    //참조
    public List<EWS_SEND_USER> ccList;

    @JsonField(name = "BCC_LIST")   //숨은 참조
    public List<EWS_SEND_USER> bccList;

    @JsonField(name = "FILE_LIST")   //첨부파일
    public List<EWS_SEND_FILE> fileList;


}
