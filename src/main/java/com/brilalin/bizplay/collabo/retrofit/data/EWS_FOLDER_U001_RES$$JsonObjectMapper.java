/*
 * Reads and writes EWS_FOLDER_U001_RES as a flat JSON object with five string keys. parse checks
 * the opening token, then loops over keys while parseField fills fields by exact key match.
 * serialize emits the non-null fields in alphabetical key order and wraps them in braces only when
 * asked.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_FOLDER_U001_RES$$JsonObjectMapper extends JsonMapper<EWS_FOLDER_U001_RES> {
  @Override
  public EWS_FOLDER_U001_RES parse(JsonParser jsonParser) throws IOException {
    EWS_FOLDER_U001_RES instance = new EWS_FOLDER_U001_RES();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A response body of JSON null or an array yields null here, so callers must check for null
    // before reading errCode or msgCode.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Discards nested content under keys that parseField ignored, keeping the parser aligned on
      // key tokens.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_FOLDER_U001_RES instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are compared case-sensitively, so a key written as "errcode" is ignored and errCode
    // stays null.
    if ("ERRCODE".equals(fieldName)) {
      instance.errCode = jsonParser.getValueAsString(null);
    } else if ("F_CHANGEKEY".equals(fieldName)) {
      instance.folderChangeKey = jsonParser.getValueAsString(null);
    } else if ("F_ID".equals(fieldName)) {
      instance.folderId = jsonParser.getValueAsString(null);
    } else if ("F_NAME".equals(fieldName)) {
      instance.folderName = jsonParser.getValueAsString(null);
    } else if ("MSGCODE".equals(fieldName)) {
      instance.msgCode = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_FOLDER_U001_RES object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.errCode != null) {
      jsonGenerator.writeStringField("ERRCODE", object.errCode);
    }
    if (object.folderChangeKey != null) {
      jsonGenerator.writeStringField("F_CHANGEKEY", object.folderChangeKey);
    }
    if (object.folderId != null) {
      jsonGenerator.writeStringField("F_ID", object.folderId);
    }
    if (object.folderName != null) {
      jsonGenerator.writeStringField("F_NAME", object.folderName);
    }
    if (object.msgCode != null) {
      jsonGenerator.writeStringField("MSGCODE", object.msgCode);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
