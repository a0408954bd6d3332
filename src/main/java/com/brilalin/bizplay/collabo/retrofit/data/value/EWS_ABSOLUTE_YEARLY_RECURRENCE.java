/*
 * Holds DayOfMonth and Month as text, not numbers; either stays null when its JSON key is absent.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_ABSOLUTE_YEARLY_RECURRENCE {
    @JsonField(name = "DayOfMonth")
    public String dayOfMonth;

    @JsonField(name = "Month")
    public String month;

}
