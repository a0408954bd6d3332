/*
 * Reads and writes EWS_NO_END_DATE_RECURRENCE as a JSON object whose only recognised key is
 * StartDate. parse loops over the object's fields, parseField stores StartDate as text and ignores
 * every other key, and serialize writes StartDate back only when it is set.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public final class EWS_NO_END_DATE_RECURRENCE$$JsonObjectMapper extends JsonMapper<EWS_NO_END_DATE_RECURRENCE> {
  @Override
  public EWS_NO_END_DATE_RECURRENCE parse(JsonParser jsonParser) throws IOException {
    EWS_NO_END_DATE_RECURRENCE instance = new EWS_NO_END_DATE_RECURRENCE();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_NO_END_DATE_RECURRENCE instance, String fieldName, JsonParser jsonParser) throws IOException {
    // The value is kept as a string, and a JSON null or a nested value yields null. Any other key
    // is dropped, with skipChildren in parse stepping over its contents.
    if ("StartDate".equals(fieldName)) {
      instance.startDate = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_NO_END_DATE_RECURRENCE object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.startDate != null) {
      jsonGenerator.writeStringField("StartDate", object.startDate);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
