/*
 * Holds the request fields for the EWS_NMAILSEND_C001 service. Each annotated field maps to the
 * JSON key named in its annotation, and the mapper in this package reads and writes the same key
 * strings, so a key change must be made in both.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SEND_FILE;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SEND_USER;

import java.util.List;

@JsonObject
public class EWS_NMAILSEND_C001_REQ {

  /**
   * Static and ignored by the JSON mapping, so it is never written as a key itself.
   */
  @JsonIgnore
  public static final String serviceCode = "EWS_NMAILSEND_C001";

  @JsonField(name = "USER_ID")
  public String userId;       // 사용자 아이디
  @JsonField(name = "PASSWORD")
  public String password;     // 비밀번호
  @JsonField(name = "ENCRYPT_YN")
  public String encryptYn;    // 암호화여부
  @JsonField(name = "SUBJECT")
  public String subject;      // 제목
  @JsonField(name = "BODY")
  public String body;         // 본문
  @JsonField(name = "BODY_TYPE")
  public String bodyType;     // 본문 유형
  @JsonField(name = "TO_LIST")
  public List<EWS_SEND_USER> toList;      // 받는사람
  @JsonField(name = "CC_LIST")
  public List<EWS_SEND_USER> ccList;      // 참조
  @JsonField(name = "BCC_LIST")
  public List<EWS_SEND_USER> bccList;     // 숨은 참조
  @JsonField(name = "FILE_LIST")
  public List<EWS_SEND_FILE> fileList;    // 파일
  @JsonField(name = "MSGCODE")
  public String msgCode = serviceCode;    // 구분 코드
}
