/*
 * Carries the body type as text under the JSON key "BodyType".
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Exchange 본문 속성
 */
@JsonObject
public class EWS_BODY_ATTR {
    @JsonField(name = "BodyType")
    public String bodyType;
}
