/*
 * Reads and writes EWS_SMAILSEND_C001_RES, whose JSON carries only the ERRCODE and MSGCODE
 * strings. parse walks one object, hands each value to parseField and skips anything it does not
 * read. serialize writes the two keys when they are non-null.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_SMAILSEND_C001_RES$$JsonObjectMapper extends JsonMapper<EWS_SMAILSEND_C001_RES> {
  @Override
  public void parseField(EWS_SMAILSEND_C001_RES instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Other keys are ignored; a JSON null or object value gives null here.
    if ("ERRCODE".equals(fieldName)) {
      instance.errCode = jsonParser.getValueAsString(null);
    } else if ("MSGCODE".equals(fieldName)) {
      instance.msgCode = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_SMAILSEND_C001_RES object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String errCode = object.errCode;
    if (errCode != null) {
      jsonGenerator.writeStringField("ERRCODE", errCode);
    }
    String msgCode = object.msgCode;
    if (msgCode != null) {
      jsonGenerator.writeStringField("MSGCODE", msgCode);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  @Override
  public EWS_SMAILSEND_C001_RES parse(JsonParser jsonParser) throws IOException {
    EWS_SMAILSEND_C001_RES instance = new EWS_SMAILSEND_C001_RES();
    // Moves a fresh parser onto its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input is skipped and null is returned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested object or array value so the loop resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }
}
