/*
 * Converts an EWS_MAILMOVE_U001_RES, which holds only ERRCODE and MSGCODE, to and from JSON with
 * Jackson's streaming API. parse reads one object and keeps those two keys as text, ignoring all
 * others. serialize writes whichever of them is non-null.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_MAILMOVE_U001_RES$$JsonObjectMapper extends JsonMapper<EWS_MAILMOVE_U001_RES> {
  @Override public EWS_MAILMOVE_U001_RES parse(JsonParser jsonParser) throws IOException {
    EWS_MAILMOVE_U001_RES instance = new EWS_MAILMOVE_U001_RES();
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
      // Unknown keys carrying objects or arrays are skipped here in full.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override public void parseField(EWS_MAILMOVE_U001_RES instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("ERRCODE".equals(fieldName)) {
      instance.errCode = jsonParser.getValueAsString(null);
    }
    else if ("MSGCODE".equals(fieldName)) {
      instance.msgCode = jsonParser.getValueAsString(null);
    }
  }

  @Override public void serialize(EWS_MAILMOVE_U001_RES object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null errCode or msgCode is omitted rather than written as JSON null.
    if (object.errCode != null) {
      jsonGenerator.writeStringField("ERRCODE", object.errCode);
    }
    if (object.msgCode != null) {
      jsonGenerator.writeStringField("MSGCODE", object.msgCode);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
