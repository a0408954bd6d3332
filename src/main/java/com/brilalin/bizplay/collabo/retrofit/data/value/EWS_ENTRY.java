/*
 * Pairs an EWS_KEY attributes object with a text value; both are null when missing from the JSON.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_ENTRY {

    @JsonField(name = "attributes")
    public EWS_KEY attributes;

    @JsonField(name = "value")
    public String value;


}
