/*
 * Converts EWS_LOGIN_R001_RES objects to and from JSON with Jackson's streaming parser and
 * generator. parse reads one JSON object key by key through parseField, which knows only ERRCODE
 * and MSGCODE; any other key is skipped. serialize writes those two keys and omits any that are
 * null.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_LOGIN_R001_RES$$JsonObjectMapper extends JsonMapper<EWS_LOGIN_R001_RES> {
  @Override
  public EWS_LOGIN_R001_RES parse(JsonParser jsonParser) throws IOException {
    EWS_LOGIN_R001_RES instance = new EWS_LOGIN_R001_RES();
    // A fresh parser has no current token yet, so step onto the first one.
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
  public void parseField(EWS_LOGIN_R001_RES instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ERRCODE".equals(fieldName)) {
      // getValueAsString turns a number or boolean into its text, for example 0 into "0". It gives
      // null for a JSON null, an object or an array.
      instance.errorCode = jsonParser.getValueAsString(null);
    }
    else if ("MSGCODE".equals(fieldName)) {
      instance.msgCode = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_LOGIN_R001_RES object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.errorCode != null) {
      jsonGenerator.writeStringField("ERRCODE", object.errorCode);
    }
    if (object.msgCode != null) {
      jsonGenerator.writeStringField("MSGCODE", object.msgCode);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
