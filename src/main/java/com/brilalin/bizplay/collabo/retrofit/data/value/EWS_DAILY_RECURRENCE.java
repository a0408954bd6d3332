/*
 * Holds one Interval value as text; it stays null when the JSON key is absent.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_DAILY_RECURRENCE {

    @JsonField(name = "Interval")
    public String interval;


}
