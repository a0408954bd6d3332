/*
 * Holds the request fields for EWS_PULLREGIST_R001. The annotation names are the JSON keys its
 * mapper uses, and REQ_LIST holds EWS_REQ_PUSH entries.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_REQ_PUSH;

import java.util.List;

@JsonObject
public class EWS_PULLREGIST_R001_REQ {
  /**
   * Not mapped to JSON; it seeds the default of msgCode below.
   */
  @JsonIgnore
  public static final String serviceCode = "EWS_PULLREGIST_R001";

  @JsonField(name = "USER_ID")
  public String userId;                 // 사용자 아이디
  @JsonField(name = "PASSWORD")
  public String password;               // 비밀번호
  @JsonField(name = "ENCRYPT_YN")
  public String encryptYn;              // 암호화여부
  @JsonField(name = "REQ_LIST")
  public List<EWS_REQ_PUSH> reqList;    // 요청 목록
  @JsonField(name = "MSGCODE")
  public String msgCode = serviceCode;  // 구분 코드
}
