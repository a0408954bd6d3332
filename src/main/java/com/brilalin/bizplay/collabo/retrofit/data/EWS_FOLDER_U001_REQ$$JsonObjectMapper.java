/*
 * Converts EWS_FOLDER_U001_REQ to and from a flat JSON object of seven string keys. parse checks
 * for an opening object, then for each key advances to its value and calls parseField. parseField
 * matches the key exactly and case-sensitively against the known names and ignores the rest.
 * serialize writes the keys in alphabetical order rather than the model's declaration order and
 * skips null fields. The writeStartAndEnd flag lets a caller embed these fields in an object it
 * has already opened.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_FOLDER_U001_REQ$$JsonObjectMapper extends JsonMapper<EWS_FOLDER_U001_REQ> {
  @Override
  public EWS_FOLDER_U001_REQ parse(JsonParser jsonParser) throws IOException {
    EWS_FOLDER_U001_REQ instance = new EWS_FOLDER_U001_REQ();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Yields null for any non-object input, so callers must check the result before using it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Ends at the object's closing brace. Each pass consumes one key and its value, so if a key is
    // duplicated, the later value wins.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_FOLDER_U001_REQ instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ENCRYPT_YN".equals(fieldName)) {
      // getValueAsString(null) returns the text of a string, number or boolean value and null for
      // a JSON null or a container. For example, {"ENCRYPT_YN": true} stores "true".
      instance.encryptYn = jsonParser.getValueAsString(null);
    } else if ("F_CHANGEKEY".equals(fieldName)) {
      instance.folderChangeKey = jsonParser.getValueAsString(null);
    } else if ("F_ID".equals(fieldName)) {
      instance.folderId = jsonParser.getValueAsString(null);
    } else if ("F_NAME".equals(fieldName)) {
      instance.folderName = jsonParser.getValueAsString(null);
    } else if ("MSGCODE".equals(fieldName)) {
      instance.msgCode = jsonParser.getValueAsString(null);
    } else if ("PASSWORD".equals(fieldName)) {
      instance.password = jsonParser.getValueAsString(null);
    } else if ("USER_ID".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_FOLDER_U001_REQ object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.encryptYn != null) {
      jsonGenerator.writeStringField("ENCRYPT_YN", object.encryptYn);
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
    if (object.password != null) {
      jsonGenerator.writeStringField("PASSWORD", object.password);
    }
    if (object.userId != null) {
      jsonGenerator.writeStringField("USER_ID", object.userId);
    }
    // Closes only what the matching start call opened. With false, the caller owns both braces.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
