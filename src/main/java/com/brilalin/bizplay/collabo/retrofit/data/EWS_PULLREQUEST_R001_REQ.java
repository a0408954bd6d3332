/*
 * Holds the request fields for EWS_PULLREQUEST_R001, mapped to the JSON keys named in each
 * annotation.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * 설명 : 요청 데이터
 */
@JsonObject
public class EWS_PULLREQUEST_R001_REQ {
  /**
   * Not mapped to JSON; it seeds msgCode's default, so a new request already carries
   * "EWS_PULLREQUEST_R001" under MSGCODE when serialized.
   */
  @JsonIgnore
  public static final String serviceCode = "EWS_PULLREQUEST_R001";

  @JsonField(name = "USER_ID")
  public String userId;                        // 사용자 아이디
  @JsonField(name = "PASSWORD")
  public String password;                     // 비밀번호
  @JsonField(name = "ENCRYPT_YN")
  public String encryptYn;                   // 암호화여부
  @JsonField(name = "SUBSCRIPTION_ID")
  public String subscriptionId;           // 구독 ID
  @JsonField(name = "WATERMARK")
  public String watermark;                       // 워터마크
  @JsonField(name = "MSGCODE")
  public String msgCode = serviceCode;    // 구분 코드
}
