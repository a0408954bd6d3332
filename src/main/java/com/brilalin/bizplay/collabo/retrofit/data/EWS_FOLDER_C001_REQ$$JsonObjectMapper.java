/*
 * Reads and writes EWS_FOLDER_C001_REQ as a flat JSON object with five string keys. parse steps
 * through each key and lets parseField copy the value into the matching field, ignoring unknown
 * keys. serialize emits only the non-null fields, ordered by key name.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_FOLDER_C001_REQ$$JsonObjectMapper extends JsonMapper<EWS_FOLDER_C001_REQ> {

  @Override
  public EWS_FOLDER_C001_REQ parse(JsonParser jsonParser) throws IOException {
    EWS_FOLDER_C001_REQ instance = new EWS_FOLDER_C001_REQ();
    // Primes a fresh parser so that the first token can be checked.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, for example an array, is skipped and gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Jumps past nested objects or arrays under keys this mapper does not know; after a plain
      // value it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_FOLDER_C001_REQ instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ENCRYPT_YN".equals(fieldName)) {
      // Numbers and booleans arrive as their text, so 1 becomes "1".
      instance.encryptYn = jsonParser.getValueAsString(null);
    } else if ("F_NAME".equals(fieldName)) {
      instance.folderName = jsonParser.getValueAsString(null);
    } else if ("MSGCODE".equals(fieldName)) {
      // An explicit "MSGCODE": null replaces the default code with null, while a missing key keeps
      // it.
      instance.msgCode = jsonParser.getValueAsString(null);
    } else if ("PASSWORD".equals(fieldName)) {
      instance.password = jsonParser.getValueAsString(null);
    } else if ("USER_ID".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_FOLDER_C001_REQ object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.encryptYn != null) {
      jsonGenerator.writeStringField("ENCRYPT_YN", object.encryptYn);
    }
    if (object.folderName != null) {
      jsonGenerator.writeStringField("F_NAME", object.folderName);
    }
    if (object.msgCode != null) {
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
