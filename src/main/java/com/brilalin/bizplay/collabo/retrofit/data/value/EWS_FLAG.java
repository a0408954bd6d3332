/*
 * Data holder for one JSON object whose only mapped key, FlagStatus, is kept as a string.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_FLAG {
    @JsonField(name = "FlagStatus")
    public String flagStatus;


}
