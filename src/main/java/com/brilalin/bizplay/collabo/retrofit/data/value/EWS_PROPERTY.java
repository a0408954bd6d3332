/*
 * Carries one string, bound to the JSON key Value.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_PROPERTY {
    @JsonField(name = "Value")
    public String value;
}
