/*
 * Holds an update request's fields under the upper-case JSON keys named on each annotation. Nearly
 * every value is text, while attendees are a list of EWS_SEND_USER and the recurrence is a nested
 * EWS_RECURRENCE_REQ.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_RECURRENCE_REQ;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SEND_USER;

import java.util.List;

@JsonObject
public class EWS_SCHDUPDATE_U001_REQ{
	/**
	 * Static and marked ignored, so it is never part of the JSON; it matches the text that msgCode
	 * starts with.
	 */
	@JsonIgnore public final static String serviceCode="EWS_SCHDUPDATE_U001";
	@JsonField(name="USER_ID")public String userId;
    @JsonField(name="PASSWORD")public String password;
    @JsonField(name="ENCRYPT_YN")public String encryptYn;
    @JsonField(name="M_ID")public String mId;
    @JsonField(name="M_CHANGEKEY")public String mChangeKey;
    @JsonField(name="SUBJECT")public String subject;
    @JsonField(name="BODY")public String body;
    @JsonField(name="ISREMINDER")public String isReminder;
    @JsonField(name="REMINDERVALUE")public String reminderValue;
    @JsonField(name="START")public String start;
    @JsonField(name="END")public String end;
    @JsonField(name="ISALLDAY")public String isAllDay;
    @JsonField(name="LOCATION")public String location;
    @JsonField(name="ATTENDEEARR")public List<EWS_SEND_USER> attendeeArr;
    @JsonField(name="RECURRENCE")public EWS_RECURRENCE_REQ recurrence;
    @JsonField(name="SENSITIVITY")public String sensitivity;
    @JsonField(name="APPOINTMENTSTATE")public String appointmentState;
    /**
     * Preset so that each new request writes this MSGCODE unless a caller changes or nulls it;
     * parsing keeps this default when the body has no MSGCODE key and replaces it when the body
     * has one.
     */
    @JsonField(name="MSGCODE")public String msgCode = "EWS_SCHDUPDATE_U001";
}
