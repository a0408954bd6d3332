/*
 * Converts EWS_SCHD_LIST_REC calendar records to and from JSON. parse walks one object key by key,
 * and parseField stores each recognised key. It hands ItemId and ParentFolderId to an EWS_ID
 * mapper and Recurrence, RequiredAttendees and TextBody to their own mappers, and reads the
 * remaining keys as strings. serialize mirrors this, writing only non-null fields and writing
 * nested ones as complete objects. The four nested mappers are static and shared by every call.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_SCHD_LIST_REC$$JsonObjectMapper extends JsonMapper<EWS_SCHD_LIST_REC> {
  /**
   * Fetched once when the class loads and shared by all calls, so no lookup happens per record.
   */
  private static final JsonMapper<EWS_REQUIRED_ATTENDEES> requiredAttendeesMapper = LoganSquare.mapperFor(EWS_REQUIRED_ATTENDEES.class);

  private static final JsonMapper<EWS_BODY> textBodyMapper = LoganSquare.mapperFor(EWS_BODY.class);

  private static final JsonMapper<EWS_ID> ewsIdMapper = LoganSquare.mapperFor(EWS_ID.class);

  private static final JsonMapper<EWS_RECURRENCE> recurrenceMapper = LoganSquare.mapperFor(EWS_RECURRENCE.class);

  @Override
  public EWS_SCHD_LIST_REC parse(JsonParser jsonParser) throws IOException {
    EWS_SCHD_LIST_REC instance = new EWS_SCHD_LIST_REC();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as null inside a list, yields a null record instead of an empty
    // one.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a nested mapper returns, the parser stands on that object's closing brace, so this
      // call does nothing. It only matters for unknown keys whose values are objects or arrays.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_SCHD_LIST_REC object, String fieldName, JsonParser jsonParser) throws IOException {
    // The chain compares keys in alphabetical order. Each test is an exact, case-sensitive match,
    // and a key seen twice keeps its last value.
    if ("DateTimeReceived".equals(fieldName)) {
      object.dateTimeReceived = jsonParser.getValueAsString(null);
    } else if ("End".equals(fieldName)) {
      object.end = jsonParser.getValueAsString(null);
    } else if ("IsAllDayEvent".equals(fieldName)) {
      // Flags such as IsAllDayEvent and ReminderIsSet are stored as text, so a JSON true becomes
      // "true".
      object.isAllDayEvent = jsonParser.getValueAsString(null);
    } else if ("ItemId".equals(fieldName)) {
      object.itemId = ewsIdMapper.parse(jsonParser);
    } else if ("LegacyFreeBusyStatus".equals(fieldName)) {
      object.legacyFreeBusyStatus = jsonParser.getValueAsString(null);
    } else if ("Location".equals(fieldName)) {
      object.location = jsonParser.getValueAsString(null);
    } else if ("ParentFolderId".equals(fieldName)) {
      object.parentFolderId = ewsIdMapper.parse(jsonParser);
    } else if ("Recurrence".equals(fieldName)) {
      object.recurrence = recurrenceMapper.parse(jsonParser);
    } else if ("ReminderIsSet".equals(fieldName)) {
      object.reminderIsSet = jsonParser.getValueAsString(null);
    } else if ("ReminderMinutesBeforeStart".equals(fieldName)) {
      // A numeric 15 is kept as the string "15", so callers have to convert it before using it as
      // a number.
      object.reminderMinutesBeforeStart = jsonParser.getValueAsString(null);
    } else if ("RequiredAttendees".equals(fieldName)) {
      // Parsed by its own mapper from the nested object. If the value is not an object, the field
      // ends up null.
      object.requiredAttendees = requiredAttendeesMapper.parse(jsonParser);
    } else if ("Sensitivity".equals(fieldName)) {
      object.sensitivity = jsonParser.getValueAsString(null);
    } else if ("Start".equals(fieldName)) {
      object.start = jsonParser.getValueAsString(null);
    } else if ("Subject".equals(fieldName)) {
      object.subject = jsonParser.getValueAsString(null);
    } else if ("TextBody".equals(fieldName)) {
      object.textBody = textBodyMapper.parse(jsonParser);
    }
  }

  @Override
  public void serialize(EWS_SCHD_LIST_REC object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When false, only the key-value pairs are emitted, letting a caller merge them into an object
    // it already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out entirely, so {"Subject":"s"} is the whole output when only subject
    // is set.
    if (object.dateTimeReceived != null) {
      jsonGenerator.writeStringField("DateTimeReceived", object.dateTimeReceived);
    }
    if (object.end != null) {
      jsonGenerator.writeStringField("End", object.end);
    }
    if (object.isAllDayEvent != null) {
      jsonGenerator.writeStringField("IsAllDayEvent", object.isAllDayEvent);
    }
    if (object.itemId != null) {
      // The key is written first, and the nested mapper, called with true, wraps the value in its
      // own braces.
      jsonGenerator.writeFieldName("ItemId");
      ewsIdMapper.serialize(object.itemId, jsonGenerator, true);
    }
    if (object.legacyFreeBusyStatus != null) {
      jsonGenerator.writeStringField("LegacyFreeBusyStatus", object.legacyFreeBusyStatus);
    }
    if (object.location != null) {
      jsonGenerator.writeStringField("Location", object.location);
    }
    if (object.parentFolderId != null) {
      jsonGenerator.writeFieldName("ParentFolderId");
      ewsIdMapper.serialize(object.parentFolderId, jsonGenerator, true);
    }
    if (object.recurrence != null) {
      jsonGenerator.writeFieldName("Recurrence");
      recurrenceMapper.serialize(object.recurrence, jsonGenerator, true);
    }
    if (object.reminderIsSet != null) {
      jsonGenerator.writeStringField("ReminderIsSet", object.reminderIsSet);
    }
    if (object.reminderMinutesBeforeStart != null) {
      jsonGenerator.writeStringField("ReminderMinutesBeforeStart", object.reminderMinutesBeforeStart);
    }
    if (object.requiredAttendees != null) {
      jsonGenerator.writeFieldName("RequiredAttendees");
      requiredAttendeesMapper.serialize(object.requiredAttendees, jsonGenerator, true);
    }
    if (object.sensitivity != null) {
      jsonGenerator.writeStringField("Sensitivity", object.sensitivity);
    }
    if (object.start != null) {
      jsonGenerator.writeStringField("Start", object.start);
    }
    if (object.subject != null) {
      jsonGenerator.writeStringField("Subject", object.subject);
    }
    if (object.textBody != null) {
      jsonGenerator.writeFieldName("TextBody");
      textBodyMapper.serialize(object.textBody, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
