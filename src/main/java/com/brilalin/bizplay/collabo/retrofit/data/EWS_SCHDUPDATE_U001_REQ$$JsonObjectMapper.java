/*
 * Converts EWS_SCHDUPDATE_U001_REQ objects to and from JSON with streaming Jackson calls. parse
 * walks the outer object and passes each value to parseField, which matches the key by exact name,
 * stores most values as text, builds ATTENDEEARR with the EWS_SEND_USER mapper and reads
 * RECURRENCE with the EWS_RECURRENCE_REQ mapper. It carries M_ID and M_CHANGEKEY where the
 * registration request carries F_ID and F_CHANGEKEY. serialize writes each non-null field back
 * under the same key. The two nested mappers sit in static fields and serve every call.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_RECURRENCE_REQ;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SEND_USER;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class EWS_SCHDUPDATE_U001_REQ$$JsonObjectMapper extends JsonMapper<EWS_SCHDUPDATE_U001_REQ> {
  private static final JsonMapper<EWS_RECURRENCE_REQ> RECURRENCE__JSONOBJECTMAPPER = LoganSquare.mapperFor(EWS_RECURRENCE_REQ.class);

  private static final JsonMapper<EWS_SEND_USER> ATTENDEEARR__JSONOBJECTMAPPER = LoganSquare.mapperFor(EWS_SEND_USER.class);

  @Override
  public EWS_SCHDUPDATE_U001_REQ parse(JsonParser jsonParser) throws IOException {
    EWS_SCHDUPDATE_U001_REQ instance = new EWS_SCHDUPDATE_U001_REQ();
    // A parser with no current token is advanced once; one already sitting on this value, as when
    // an outer mapper calls in, stays put.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as JSON null or an array, returns null, and
    // skipChildren consumes an array so the caller's stream stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After scalars this is a no-op; after an object or array under a key that parseField
      // ignored, it moves to the matching close so the next nextToken reaches the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_SCHDUPDATE_U001_REQ instance, String fieldName, JsonParser jsonParser) throws IOException {
	// Matching is exact and case-sensitive; unknown keys have no effect and a later duplicate key
	// replaces the earlier value. getValueAsString(null) renders numbers and booleans as text, so
	// true becomes "true", and gives null for JSON null or a structured value.
	if ("APPOINTMENTSTATE".equals(fieldName)) {
      instance.appointmentState = jsonParser.getValueAsString(null);
    }
    else if ("ATTENDEEARR".equals(fieldName)) {
      // Any non-array value, including JSON null, sets attendeeArr to null. Each element is parsed
      // in order starting from its first token, and every result the attendee mapper returns is
      // appended.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<EWS_SEND_USER> collection1 = new ArrayList<EWS_SEND_USER>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          EWS_SEND_USER item1 = ATTENDEEARR__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.attendeeArr = collection1;
      } else {
        instance.attendeeArr = null;
      }
    }
    else if ("BODY".equals(fieldName)) {
      instance.body = jsonParser.getValueAsString(null);
    }
    else if ("ENCRYPT_YN".equals(fieldName)) {
      instance.encryptYn = jsonParser.getValueAsString(null);
    }
    else if ("END".equals(fieldName)) {
      instance.end = jsonParser.getValueAsString(null);
    }
    else if ("ISALLDAY".equals(fieldName)) {
      instance.isAllDay = jsonParser.getValueAsString(null);
    }
    else if ("ISREMINDER".equals(fieldName)) {
      instance.isReminder = jsonParser.getValueAsString(null);
    }
    else if ("LOCATION".equals(fieldName)) {
      instance.location = jsonParser.getValueAsString(null);
    }
    else if ("MSGCODE".equals(fieldName)) {
      instance.msgCode = jsonParser.getValueAsString(null);
    }
    else if ("PASSWORD".equals(fieldName)) {
      instance.password = jsonParser.getValueAsString(null);
    }
    else if ("RECURRENCE".equals(fieldName)) {
      // The nested mapper is handed the parser on the value's first token and reads the value
      // itself.
      instance.recurrence = RECURRENCE__JSONOBJECTMAPPER.parse(jsonParser);
    }
    else if ("REMINDERVALUE".equals(fieldName)) {
      instance.reminderValue = jsonParser.getValueAsString(null);
    }
    else if ("SENSITIVITY".equals(fieldName)) {
      instance.sensitivity = jsonParser.getValueAsString(null);
    }
    else if ("START".equals(fieldName)) {
      instance.start = jsonParser.getValueAsString(null);
    }
    else if ("SUBJECT".equals(fieldName)) {
      instance.subject = jsonParser.getValueAsString(null);
    }
    else if ("USER_ID".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsString(null);
    }
    else if ("M_ID".equals(fieldName)) {
      instance.mId = jsonParser.getValueAsString(null);
    }
    else if ("M_CHANGEKEY".equals(fieldName)) {
      instance.mChangeKey = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_SCHDUPDATE_U001_REQ object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // false lets a caller add these keys to an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.appointmentState != null) {
      jsonGenerator.writeStringField("APPOINTMENTSTATE", object.appointmentState);
    }

    // A null list omits the key, an empty list writes "ATTENDEEARR":[], and null elements are
    // skipped, so [a, null, b] is written as two objects.
    List<EWS_SEND_USER> lslocal = object.attendeeArr;
    if (lslocal != null) {
      jsonGenerator.writeFieldName("ATTENDEEARR");
      jsonGenerator.writeStartArray();

      for (EWS_SEND_USER element : lslocal) {
        if (element != null) {
          ATTENDEEARR__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    if (object.body != null) {
      jsonGenerator.writeStringField("BODY", object.body);
    }

    if (object.encryptYn != null) {
      jsonGenerator.writeStringField("ENCRYPT_YN", object.encryptYn);
    }

    if (object.end != null) {
      jsonGenerator.writeStringField("END", object.end);
    }

    if (object.isAllDay != null) {
      jsonGenerator.writeStringField("ISALLDAY", object.isAllDay);
    }

    if (object.isReminder != null) {
      jsonGenerator.writeStringField("ISREMINDER", object.isReminder);
    }

    if (object.location != null) {
      jsonGenerator.writeStringField("LOCATION", object.location);
    }

    if (object.msgCode != null) {
      jsonGenerator.writeStringField("MSGCODE", object.msgCode);
    }

    // M_CHANGEKEY and M_ID are written after MSGCODE, an order unlike parseField's chain; since
    // every key is matched by name on parsing, the output order does not affect reading it back.
    if (object.mChangeKey != null) {
      jsonGenerator.writeStringField("M_CHANGEKEY", object.mChangeKey);
    }
    if (object.mId != null) {
      jsonGenerator.writeStringField("M_ID", object.mId);
    }

    if (object.password != null) {
      jsonGenerator.writeStringField("PASSWORD", object.password);
    }

    // Writes the key, then the nested mapper emits a full object with its own braces because it is
    // passed true.
    if (object.recurrence != null) {
      jsonGenerator.writeFieldName("RECURRENCE");
      RECURRENCE__JSONOBJECTMAPPER.serialize(object.recurrence, jsonGenerator, true);
    }

    if (object.reminderValue != null) {
      jsonGenerator.writeStringField("REMINDERVALUE", object.reminderValue);
    }

    if (object.sensitivity != null) {
      jsonGenerator.writeStringField("SENSITIVITY", object.sensitivity);
    }

    if (object.start != null) {
      jsonGenerator.writeStringField("START", object.start);
    }

    if (object.subject != null) {
      jsonGenerator.writeStringField("SUBJECT", object.subject);
    }

    if (object.userId != null) {
      jsonGenerator.writeStringField("USER_ID", object.userId);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
