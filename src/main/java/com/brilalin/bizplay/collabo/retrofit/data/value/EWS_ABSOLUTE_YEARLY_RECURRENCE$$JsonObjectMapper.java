/*
 * Converts EWS_ABSOLUTE_YEARLY_RECURRENCE to and from JSON. parse checks for a START_OBJECT, then
 * loops over its keys and calls parseField for each value. serialize writes DayOfMonth and Month
 * only when they are non-null.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_ABSOLUTE_YEARLY_RECURRENCE$$JsonObjectMapper extends JsonMapper<EWS_ABSOLUTE_YEARLY_RECURRENCE> {

  @Override
  public EWS_ABSOLUTE_YEARLY_RECURRENCE parse(JsonParser jsonParser) throws IOException {
    EWS_ABSOLUTE_YEARLY_RECURRENCE object = new EWS_ABSOLUTE_YEARLY_RECURRENCE();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any other top-level value, including JSON null, returns null; skipChildren consumes a whole
    // array or object so the stream stays aligned for the caller.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(EWS_ABSOLUTE_YEARLY_RECURRENCE object, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys other than DayOfMonth and Month are ignored here, and the caller's skipChildren skips
    // their nested values.
    if ("DayOfMonth".equals(fieldName)) {
      object.dayOfMonth = jsonParser.getValueAsString(null);
    } else if ("Month".equals(fieldName)) {
      object.month = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_ABSOLUTE_YEARLY_RECURRENCE object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.dayOfMonth != null) {
      jsonGenerator.writeStringField("DayOfMonth", object.dayOfMonth);
    }
    if (object.month != null) {
      jsonGenerator.writeStringField("Month", object.month);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
