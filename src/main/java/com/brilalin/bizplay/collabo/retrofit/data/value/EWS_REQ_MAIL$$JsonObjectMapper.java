/*
 * Converts EWS_REQ_MAIL objects to and from JSON objects with the keys M_ID and M_CHANGEKEY. parse
 * checks for an opening brace, then passes each key and its value to parseField. serialize writes
 * the non-null fields back.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_REQ_MAIL$$JsonObjectMapper extends JsonMapper<EWS_REQ_MAIL> {
  @Override
  public EWS_REQ_MAIL parse(JsonParser jsonParser) throws IOException {
    EWS_REQ_MAIL instance = new EWS_REQ_MAIL();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as a bare string, yields null rather than an empty
    // instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value that parseField left unread, so unknown keys with nested
      // values cannot derail the loop.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_REQ_MAIL object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("M_CHANGEKEY".equals(fieldName)) {
      // Numbers and booleans arrive as text, and JSON null gives null. A repeated key keeps its
      // last value.
      object.mailChangeKey = jsonParser.getValueAsString(null);
    } else if ("M_ID".equals(fieldName)) {
      object.mailId = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_REQ_MAIL object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.mailChangeKey != null) {
      jsonGenerator.writeStringField("M_CHANGEKEY", object.mailChangeKey);
    }
    if (object.mailId != null) {
      jsonGenerator.writeStringField("M_ID", object.mailId);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
