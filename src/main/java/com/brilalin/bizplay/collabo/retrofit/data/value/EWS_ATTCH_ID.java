/*
 * Holds the Id string, which is written back to JSON only when non-null.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_ATTCH_ID {
    @JsonField(name = "Id")
    public String id;

}
