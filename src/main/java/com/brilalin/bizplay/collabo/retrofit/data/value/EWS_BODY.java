/*
 * Holds a body's text together with its attributes object, which its mapper reads and writes under
 * the keys "attributes" and "value".
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_BODY {
    @JsonField(name = "attributes")
    public EWS_BODY_ATTR attributes;

    @JsonField(name = "value")
    public String value;
}
