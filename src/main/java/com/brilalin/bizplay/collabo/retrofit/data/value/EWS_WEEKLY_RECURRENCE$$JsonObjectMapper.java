/*
 * Converts between JSON objects and EWS_WEEKLY_RECURRENCE, carrying DaysOfWeek and Interval as
 * strings in both directions. parse returns null for anything that is not a JSON object, and
 * serialize omits null fields.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_WEEKLY_RECURRENCE$$JsonObjectMapper extends JsonMapper<EWS_WEEKLY_RECURRENCE> {
  @Override
  public EWS_WEEKLY_RECURRENCE parse(JsonParser jsonParser) throws IOException {
    EWS_WEEKLY_RECURRENCE instance = new EWS_WEEKLY_RECURRENCE();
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
      parseField(instance, fieldName, jsonParser);
      // Skips any nested object or array left unread, so the next token is a key or the closing
      // brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_WEEKLY_RECURRENCE instance, String fieldName, JsonParser jsonParser) throws IOException {
    // An Interval given as the number 2 is kept as "2". A DaysOfWeek array is not read as a string
    // and leaves the field null.
    if ("DaysOfWeek".equals(fieldName)) {
      instance.daysOfWeek = jsonParser.getValueAsString(null);
    } else if ("Interval".equals(fieldName)) {
      instance.interval = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_WEEKLY_RECURRENCE object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // False writes only the field pairs, for a caller that has already opened the object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.daysOfWeek != null) {
      jsonGenerator.writeStringField("DaysOfWeek", object.daysOfWeek);
    }

    if (object.interval != null) {
      jsonGenerator.writeStringField("Interval", object.interval);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
