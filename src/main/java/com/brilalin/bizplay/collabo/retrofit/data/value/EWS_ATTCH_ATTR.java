/*
 * Wraps the EWS_ATTCH_ID found under attributes; null when that key is missing or its value is not
 * an object.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_ATTCH_ATTR {
    @JsonField(name = "attributes")
    public EWS_ATTCH_ID attributes;

}
