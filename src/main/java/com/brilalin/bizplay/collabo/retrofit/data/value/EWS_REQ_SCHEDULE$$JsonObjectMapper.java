/*
 * Converts EWS_REQ_SCHEDULE objects to and from JSON objects with the keys C_ID and C_CHANGEKEY.
 * parse consumes one object from the parser and returns with it on that object's closing brace.
 * serialize emits fields in a fixed order, C_CHANGEKEY then C_ID.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_REQ_SCHEDULE$$JsonObjectMapper extends JsonMapper<EWS_REQ_SCHEDULE> {
  @Override
  public EWS_REQ_SCHEDULE parse(JsonParser jsonParser) throws IOException {
    EWS_REQ_SCHEDULE instance = new EWS_REQ_SCHEDULE();
    // A fresh parser has no current token yet, so it is advanced once. A caller that already
    // stands on the value, as a nested mapper's caller does, skips this step.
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
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_REQ_SCHEDULE object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("C_CHANGEKEY".equals(fieldName)) {
      object.scheduleChangeKey = jsonParser.getValueAsString(null);
    } else if ("C_ID".equals(fieldName)) {
      // Any other key is ignored without error.
      object.scheduleId = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_REQ_SCHEDULE object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.scheduleChangeKey != null) {
      jsonGenerator.writeStringField("C_CHANGEKEY", object.scheduleChangeKey);
    }
    if (object.scheduleId != null) {
      jsonGenerator.writeStringField("C_ID", object.scheduleId);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
