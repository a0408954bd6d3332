/*
 * Converts between JSON objects and EWS_SEND_USER, reading and writing only the EMAIL and NAME
 * keys. The participant field has no key here, so parse never fills it and serialize never writes
 * it.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_SEND_USER$$JsonObjectMapper extends JsonMapper<EWS_SEND_USER> {
  @Override
  public EWS_SEND_USER parse(JsonParser jsonParser) throws IOException {
    EWS_SEND_USER instance = new EWS_SEND_USER();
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
      // Consumes any nested object or array under an unknown key, so the loop resumes at the next
      // key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_SEND_USER instance, String fieldName, JsonParser jsonParser) throws IOException {
    // A JSON number or boolean comes back as its text, so 1 becomes "1". A JSON null leaves the
    // field null.
    if ("EMAIL".equals(fieldName)) {
      instance.EMAIL = jsonParser.getValueAsString(null);
    } else if ("NAME".equals(fieldName)) {
      instance.NAME = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_SEND_USER object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Null values are omitted, so a user with only NAME set serializes to a single-key object.
    if (object.EMAIL != null) {
      jsonGenerator.writeStringField("EMAIL", object.EMAIL);
    }

    if (object.NAME != null) {
      jsonGenerator.writeStringField("NAME", object.NAME);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
