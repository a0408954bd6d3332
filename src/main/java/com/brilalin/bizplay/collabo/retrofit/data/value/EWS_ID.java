/*
 * Data holder for an id object. Its one field is the nested value found under the lowercase key
 * attributes.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_ID {
    @JsonField(name = "attributes")
    public EWS_ATTR attributes;
}
