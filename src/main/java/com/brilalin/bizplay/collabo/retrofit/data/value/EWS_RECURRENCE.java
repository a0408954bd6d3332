/*
 * Holds at most one object per recurrence kind, each bound to its JSON key, such as
 * NoEndRecurrence for noEndRecurrence. Every field stays null when its key is absent, and the
 * mapper sets or writes each one independently of the others.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_RECURRENCE {
    @JsonField(name = "AbsoluteYearlyRecurrence")
    public EWS_ABSOLUTE_YEARLY_RECURRENCE absoluteYearlyRecurrence;
    @JsonField(name = "AbsoluteMonthlyRecurrence")
    public EWS_ABSOLUTE_MONTHLY_RECURRENCE absoluteMonthlyRecurrence;
    @JsonField(name = "WeeklyRecurrence")
    public EWS_WEEKLY_RECURRENCE weeklyRecurrence;
    @JsonField(name = "DailyRecurrence")
    public EWS_DAILY_RECURRENCE dailyRecurrence;
    @JsonField(name = "EndDateRecurrence")
    public EWS_END_DATE_RECURRENCE endDateRecurrence;
    @JsonField(name = "NoEndRecurrence")
    public EWS_NO_END_DATE_RECURRENCE noEndRecurrence;
}
