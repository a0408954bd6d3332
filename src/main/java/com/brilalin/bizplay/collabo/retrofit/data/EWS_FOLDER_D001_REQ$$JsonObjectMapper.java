/*
 * Translates EWS_FOLDER_D001_REQ to and from a flat JSON object with five string keys. Parsing
 * calls parseField once per key and leaves fields for absent keys at their constructor values.
 * Serialization writes the fields that are present in key-name order.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_FOLDER_D001_REQ$$JsonObjectMapper extends JsonMapper<EWS_FOLDER_D001_REQ> {

  @Override
  public EWS_FOLDER_D001_REQ parse(JsonParser jsonParser) throws IOException {
    EWS_FOLDER_D001_REQ instance = new EWS_FOLDER_D001_REQ();
    // Moves onto the first token when parsing starts from an untouched parser.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Rejects anything but an object by skipping it and returning null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For a nested value under an unknown key, skips to its closing token so the next loop step
      // reads a key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_FOLDER_D001_REQ instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ENCRYPT_YN".equals(fieldName)) {
      // Values that are not strings are kept as text, so true becomes "true"; nested objects give
      // null.
      instance.encryptYn = jsonParser.getValueAsString(null);
    } else if ("F_ID".equals(fieldName)) {
      instance.folderId = jsonParser.getValueAsString(null);
    } else if ("MSGCODE".equals(fieldName)) {
      instance.msgCode = jsonParser.getValueAsString(null);
    } else if ("PASSWORD".equals(fieldName)) {
      instance.password = jsonParser.getValueAsString(null);
    } else if ("USER_ID".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_FOLDER_D001_REQ object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.encryptYn != null) {
      jsonGenerator.writeStringField("ENCRYPT_YN", object.encryptYn);
    }
    if (object.folderId != null) {
      jsonGenerator.writeStringField("F_ID", object.folderId);
    }
    if (object.msgCode != null) {
      // msgCode starts non-null, so MSGCODE appears in the output unless it was cleared.
      jsonGenerator.writeStringField("MSGCODE", object.msgCode);
    }
    if (object.password != null) {
      jsonGenerator.writeStringField("PASSWORD", object.password);
    }
    if (object.userId != null) {
      jsonGenerator.writeStringField("USER_ID", object.userId);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
