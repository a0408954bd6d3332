/*
 * Holds the Watermark value of a JSON object as text.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_STATUS_EVENT {

    @JsonField(name="Watermark")
    public String watermark;
}
