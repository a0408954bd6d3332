/*
 * Converts EWS_ABSOLUTE_MONTHLY_RECURRENCE to and from JSON through Jackson's streaming parser and
 * generator. parse walks one object key by key and hands each value to parseField. serialize
 * writes the DayOfMonth and Interval keys whose fields are non-null.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_ABSOLUTE_MONTHLY_RECURRENCE$$JsonObjectMapper extends JsonMapper<EWS_ABSOLUTE_MONTHLY_RECURRENCE> {

  @Override
  public EWS_ABSOLUTE_MONTHLY_RECURRENCE parse(JsonParser jsonParser) throws IOException {
    EWS_ABSOLUTE_MONTHLY_RECURRENCE object = new EWS_ABSOLUTE_MONTHLY_RECURRENCE();
    // A parser that has not been read from yet has no current token, so it is advanced once before
    // the object check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // Skips the contents of an unknown key's object or array value, so the loop resumes at the
      // next key.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(EWS_ABSOLUTE_MONTHLY_RECURRENCE object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("DayOfMonth".equals(fieldName)) {
      // getValueAsString(null) yields text for numbers too, so "DayOfMonth": 15 becomes "15"; a
      // JSON null yields null.
      object.dayOfMonth = jsonParser.getValueAsString(null);
    } else if ("Interval".equals(fieldName)) {
      object.interval = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_ABSOLUTE_MONTHLY_RECURRENCE object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.dayOfMonth != null) {
      jsonGenerator.writeStringField("DayOfMonth", object.dayOfMonth);
    }
    if (object.interval != null) {
      jsonGenerator.writeStringField("Interval", object.interval);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
