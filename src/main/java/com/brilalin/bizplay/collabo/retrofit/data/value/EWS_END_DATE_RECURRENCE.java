/*
 * Holds StartDate and EndDate as unparsed text from JSON; either stays null when its key is
 * absent.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_END_DATE_RECURRENCE {

    @JsonField(name = "StartDate")
    public String startDate;

    @JsonField(name = "EndDate")
    public String endDate;

}
