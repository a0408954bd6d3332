/*
 * Converts EWS_REQ_PUSH objects to and from JSON objects with the keys F_ID and F_CHANGEKEY,
 * reading through a Jackson parser and writing through a generator. Parsing steps token by token,
 * stores recognised keys and ignores the rest.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_REQ_PUSH$$JsonObjectMapper extends JsonMapper<EWS_REQ_PUSH> {
  @Override
  public EWS_REQ_PUSH parse(JsonParser jsonParser) throws IOException {
    EWS_REQ_PUSH instance = new EWS_REQ_PUSH();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A value that is not an object is skipped whole and reported as null.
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
  public void parseField(EWS_REQ_PUSH object, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys match case-sensitively, so "f_id" is ignored and leaves pushId null.
    if ("F_CHANGEKEY".equals(fieldName)) {
      object.pushChangeKey = jsonParser.getValueAsString(null);
    } else if ("F_ID".equals(fieldName)) {
      object.pushId = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_REQ_PUSH object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false omits the braces so the fields can join an object the caller opened. Null
    // fields are left out, giving {"F_ID":"x"} when only pushId is set.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.pushChangeKey != null) {
      jsonGenerator.writeStringField("F_CHANGEKEY", object.pushChangeKey);
    }
    if (object.pushId != null) {
      jsonGenerator.writeStringField("F_ID", object.pushId);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
