/*
 * Holds one calendar item as exchanged in JSON, with each key mapped to a public field by its
 * annotation. Values are kept exactly as read: times, flags and counts stay strings, and the
 * nested ids, body, attendees and recurrence are separate types.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_SCHEDULE_INFO {

    /**
     * The explicit empty constructor is what the mapper calls before filling fields one by one.
     */
    public EWS_SCHEDULE_INFO (){  }

    // 일정 id
    @JsonField(name = "ItemId")
    public EWS_ID itemId;

    // 일정 name
    @JsonField(name = "Subject")
    public String subject;

    @JsonField(name = "DateTimeReceived")
    public String dateTimeReceived;

    // 일정 date Start
    @JsonField(name = "Start")
    public String start;

    // 일정 date End
    @JsonField(name = "End")
    public String end;

    @JsonField(name = "IsAllDayEvent")
    public String isAllDayEvent;

    // 일정 location
    @JsonField(name = "Location")
    public String location;

    // 일정 memo
    @JsonField(name = "TextBody")
    public EWS_BODY textBody;

    // 일정 required attendee
    @JsonField(name = "RequiredAttendees")
    public EWS_REQUIRED_ATTENDEES requiredAttendees;

    // 일정 알람
    @JsonField(name = "ReminderIsSet")
    public String reminderIsSet;

    /**
     * Minutes are held as a string, for example "15", and need converting before arithmetic.
     */
    @JsonField(name = "ReminderMinutesBeforeStart")
    public String reminderMinutesBeforeStart;

    // 일정 반복
    @JsonField(name = "Recurrence")
    public EWS_RECURRENCE recurrence;

    @JsonField(name = "Sensitivity")
    public String sensitivity;

    @JsonField(name = "LegacyFreeBusyStatus")
    public String legacyFreeBusyStatus;

    @JsonField(name = "CalendarItemType")
    public String calendarItemType;
}
