/*
 * Converts EWS_ATTR to and from JSON with two string keys, ChangeKey and Id. parse fills a new
 * instance key by key through parseField, and serialize emits only non-null values.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_ATTR$$JsonObjectMapper extends JsonMapper<EWS_ATTR> {

  @Override
  public EWS_ATTR parse(JsonParser jsonParser) throws IOException {
    EWS_ATTR object = new EWS_ATTR();
    // Advances a fresh parser to its first token; this step is skipped when a parent mapper has
    // already moved onto the value.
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
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(EWS_ATTR object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ChangeKey".equals(fieldName)) {
      // Non-text scalars are turned into strings, so "Id": 7 is stored as "7"; object or array
      // values give null.
      object.changeKey = jsonParser.getValueAsString(null);
    } else if ("Id".equals(fieldName)) {
      object.id = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_ATTR object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Because of these null checks, a round trip of {"Id":"a"} yields {"Id":"a"} with no ChangeKey
    // key.
    if (object.changeKey != null) {
      jsonGenerator.writeStringField("ChangeKey", object.changeKey);
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("Id", object.id);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
