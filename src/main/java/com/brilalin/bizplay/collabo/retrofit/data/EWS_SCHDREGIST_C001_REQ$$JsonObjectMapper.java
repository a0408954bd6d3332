/*
 * Converts EWS_SCHDREGIST_C001_REQ objects to and from JSON with streaming Jackson calls. parse
 * steps through the outer object, and parseField matches each key against a fixed chain of names.
 * Most values are stored as strings, ATTENDEEARR is built through the EWS_SEND_USER mapper, and
 * RECURRENCE is handed to the EWS_RECURRENCE_REQ mapper. serialize writes every non-null field
 * back under the same keys, in a fixed order that differs from the class's declaration order. Both
 * nested mappers are resolved once into static fields and shared by every call.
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

public final class EWS_SCHDREGIST_C001_REQ$$JsonObjectMapper extends JsonMapper<EWS_SCHDREGIST_C001_REQ> {
  private static final JsonMapper<EWS_RECURRENCE_REQ> RECURRENCE__JSONOBJECTMAPPER = LoganSquare.mapperFor(EWS_RECURRENCE_REQ.class);

  private static final JsonMapper<EWS_SEND_USER> ATTENDEEARR__JSONOBJECTMAPPER = LoganSquare.mapperFor(EWS_SEND_USER.class);

  @Override
  public EWS_SCHDREGIST_C001_REQ parse(JsonParser jsonParser) throws IOException {
    EWS_SCHDREGIST_C001_REQ instance = new EWS_SCHDREGIST_C001_REQ();
    // Only a parser with no current token is advanced, so parse works on a fresh stream and also
    // when an outer mapper has already moved onto this value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object yields null; skipChildren consumes it when it is an array, so
    // the stream stays aligned for the caller.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past any object or array value that parseField left untouched, such as one under an
      // unknown key, so the next nextToken lands on a key; after a scalar it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_SCHDREGIST_C001_REQ instance, String fieldName, JsonParser jsonParser) throws IOException {
	// Keys are compared case-sensitively, unknown keys match nothing and are ignored, and a
	// repeated key overwrites the earlier value. getValueAsString(null) turns numbers and booleans
	// into text, so 1 becomes "1", while a JSON null or a structured value gives null.
	if ("APPOINTMENTSTATE".equals(fieldName)) {
      instance.appointmentState = jsonParser.getValueAsString(null);
    }
    else if ("ATTENDEEARR".equals(fieldName)) {
      // Only an array fills attendeeArr; any other value, including JSON null, sets it to null.
      // Elements are parsed in order, and each result is added just as the attendee mapper returns
      // it.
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
    else if ("F_CHANGEKEY".equals(fieldName)) {
      instance.fChangeKey = jsonParser.getValueAsString(null);
    }
    else if ("F_ID".equals(fieldName)) {
      instance.fId = jsonParser.getValueAsString(null);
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
      // The nested mapper receives the parser on the value's first token and reads that value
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
  }

  @Override
  public void serialize(EWS_SCHDREGIST_C001_REQ object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller add these keys to an object it has already started.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.appointmentState != null) {
      jsonGenerator.writeStringField("APPOINTMENTSTATE", object.appointmentState);
    }

    // A null list leaves the key out, while an empty list still writes "ATTENDEEARR":[]; null
    // elements inside the list are skipped.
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

    if (object.fChangeKey != null) {
      jsonGenerator.writeStringField("F_CHANGEKEY", object.fChangeKey);
    }

    if (object.fId != null) {
      jsonGenerator.writeStringField("F_ID", object.fId);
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

    if (object.password != null) {
      jsonGenerator.writeStringField("PASSWORD", object.password);
    }

    // The key is written first, then the nested mapper emits a complete object with its own braces
    // because it is passed true.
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
