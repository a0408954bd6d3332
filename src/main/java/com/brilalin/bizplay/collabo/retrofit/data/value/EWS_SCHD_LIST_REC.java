/*
 * Holds one calendar record: ids for the item and its parent folder, subject, times, location,
 * body, attendees, reminder, recurrence and status fields. Every value is kept as received, and
 * dates, flags and counts stay strings that are not checked or converted here.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_SCHD_LIST_REC {

    @JsonField(name = "ItemId")
    public EWS_ID itemId;

    @JsonField(name = "ParentFolderId")
    public EWS_ID parentFolderId;

    @JsonField(name = "Subject")
    public String subject;

    @JsonField(name = "DateTimeReceived")
    public String dateTimeReceived;

    /**
     * Start and End are strings in whatever format the JSON supplied. This class applies no
     * parsing or time zone.
     */
    @JsonField(name = "Start")
    public String start;

    @JsonField(name = "End")
    public String end;

    @JsonField(name = "IsAllDayEvent")
    public String isAllDayEvent;

    @JsonField(name = "Location")
    public String location;

    @JsonField(name = "TextBody")
    public EWS_BODY textBody;

    @JsonField(name = "RequiredAttendees")
    public EWS_REQUIRED_ATTENDEES requiredAttendees;

    @JsonField(name = "ReminderIsSet")
    public String reminderIsSet;

    @JsonField(name = "ReminderMinutesBeforeStart")
    public String reminderMinutesBeforeStart;

    @JsonField(name = "Recurrence")
    public EWS_RECURRENCE recurrence;

    @JsonField(name = "Sensitivity")
    public String sensitivity;

    @JsonField(name = "LegacyFreeBusyStatus")
    public String legacyFreeBusyStatus;
}
