/*
 * Holds the attendees as EWS_ATTENDEE entries under the JSON key Attendee; the list is null when
 * that key is absent or its value is not an array.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

/**
 *
 *             필수 참석자
 *
 */
@JsonObject
public class EWS_REQUIRED_ATTENDEES {
    @JsonField(name = "Attendee")
    public List<EWS_ATTENDEE> attendees;
}
