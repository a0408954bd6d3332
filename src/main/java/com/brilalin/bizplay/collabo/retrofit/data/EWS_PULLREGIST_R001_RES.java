/*
 * Holds the four JSON keys of the EWS_PULLREGIST_R001 response; none has a default, so each stays
 * null when its key is absent.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_PULLREGIST_R001_RES {
  @JsonField(name = "ERRCODE")
  public String errCode;                    // 오류 코드
  @JsonField(name = "MSGCODE")
  public String msgCode;                    // 구분 코드
  @JsonField(name = "SUBSCRIPTION_ID")
  public String subscriptionId;             // 구독 ID
  @JsonField(name = "WATERMARK")
  public String watermark;                  // 워터마크
}
