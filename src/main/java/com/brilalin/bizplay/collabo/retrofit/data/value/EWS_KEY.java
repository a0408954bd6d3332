/*
 * Data holder for one JSON object that carries a single Key string.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_KEY {

    @JsonField(name = "Key")
    public String key;
}
