/*
 * Converts EWS_SCHEDULE_INFO calendar items to and from JSON with a Jackson parser and generator.
 * parse requires an object, then feeds each key and its value to parseField. parseField reads
 * scalar keys as strings and passes ItemId, Recurrence, RequiredAttendees and TextBody to nested
 * mappers. serialize writes the same keys in alphabetical order, omitting nulls. Unlike
 * EWS_SCHD_LIST_REC, it carries CalendarItemType and has no ParentFolderId.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_SCHEDULE_INFO$$JsonObjectMapper extends JsonMapper<EWS_SCHEDULE_INFO> {
  /**
   * Static and resolved once at class load, so all parse and serialize calls share these four
   * mappers.
   */
  private static final JsonMapper<EWS_REQUIRED_ATTENDEES> requiredAttendeesMapper = LoganSquare.mapperFor(EWS_REQUIRED_ATTENDEES.class);

  private static final JsonMapper<EWS_BODY> textBodyMapper = LoganSquare.mapperFor(EWS_BODY.class);

  private static final JsonMapper<EWS_ID> ewsIdMapper = LoganSquare.mapperFor(EWS_ID.class);

  private static final JsonMapper<EWS_RECURRENCE> recurrenceMapper = LoganSquare.mapperFor(EWS_RECURRENCE.class);

  @Override
  public EWS_SCHEDULE_INFO parse(JsonParser jsonParser) throws IOException {
    EWS_SCHEDULE_INFO instance = new EWS_SCHEDULE_INFO();
    // Only a parser that has not yet been advanced is moved forward. When called for a nested
    // value, the current token is already the value's first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Stops at the closing brace of this object. Nested objects and arrays never reach this test
    // because parseField or skipChildren consumes them whole.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_SCHEDULE_INFO object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("CalendarItemType".equals(fieldName)) {
      // CalendarItemType is kept as received text, and no set of allowed values is enforced.
      object.calendarItemType = jsonParser.getValueAsString(null);
    } else if ("DateTimeReceived".equals(fieldName)) {
      object.dateTimeReceived = jsonParser.getValueAsString(null);
    } else if ("End".equals(fieldName)) {
      object.end = jsonParser.getValueAsString(null);
    } else if ("IsAllDayEvent".equals(fieldName)) {
      object.isAllDayEvent = jsonParser.getValueAsString(null);
    } else if ("ItemId".equals(fieldName)) {
      // The id object is read by the EWS_ID mapper, which returns null when the value is not an
      // object, for example JSON null.
      object.itemId = ewsIdMapper.parse(jsonParser);
    } else if ("LegacyFreeBusyStatus".equals(fieldName)) {
      object.legacyFreeBusyStatus = jsonParser.getValueAsString(null);
    } else if ("Location".equals(fieldName)) {
      object.location = jsonParser.getValueAsString(null);
    } else if ("Recurrence".equals(fieldName)) {
      object.recurrence = recurrenceMapper.parse(jsonParser);
    } else if ("ReminderIsSet".equals(fieldName)) {
      object.reminderIsSet = jsonParser.getValueAsString(null);
    } else if ("ReminderMinutesBeforeStart".equals(fieldName)) {
      object.reminderMinutesBeforeStart = jsonParser.getValueAsString(null);
    } else if ("RequiredAttendees".equals(fieldName)) {
      object.requiredAttendees = requiredAttendeesMapper.parse(jsonParser);
    } else if ("Sensitivity".equals(fieldName)) {
      // Numbers or booleans given for text fields are turned into their text, so 1 becomes "1".
      // Objects or arrays here give null.
      object.sensitivity = jsonParser.getValueAsString(null);
    } else if ("Start".equals(fieldName)) {
      object.start = jsonParser.getValueAsString(null);
    } else if ("Subject".equals(fieldName)) {
      object.subject = jsonParser.getValueAsString(null);
    } else if ("TextBody".equals(fieldName)) {
      // The body is read whole by the EWS_BODY mapper, leaving the parser on its closing brace.
      object.textBody = textBodyMapper.parse(jsonParser);
    }
  }

  @Override
  public void serialize(EWS_SCHEDULE_INFO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller supply the braces, so these fields can be written inside another
    // object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each field is written only when non-null, so an empty instance serializes as {} with
    // writeStartAndEnd true.
    if (object.calendarItemType != null) {
      jsonGenerator.writeStringField("CalendarItemType", object.calendarItemType);
    }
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
      // Writing the key before calling the nested mapper with true produces "ItemId":{...}, with
      // the braces supplied by that mapper.
      jsonGenerator.writeFieldName("ItemId");
      ewsIdMapper.serialize(object.itemId, jsonGenerator, true);
    }
    if (object.legacyFreeBusyStatus != null) {
      jsonGenerator.writeStringField("LegacyFreeBusyStatus", object.legacyFreeBusyStatus);
    }
    if (object.location != null) {
      jsonGenerator.writeStringField("Location", object.location);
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
