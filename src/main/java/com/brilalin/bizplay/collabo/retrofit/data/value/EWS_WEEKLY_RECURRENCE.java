/*
 * Holds the DaysOfWeek and Interval values of a JSON object as unparsed strings.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_WEEKLY_RECURRENCE {

    @JsonField(name="DaysOfWeek")
    public String daysOfWeek;

    @JsonField(name="Interval")
    public String interval;

}
