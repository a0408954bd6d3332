/*
 * Wraps a single start date string, read and written under the JSON key StartDate.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_NO_END_DATE_RECURRENCE {
    @JsonField(name = "StartDate")
    public String startDate;
}
