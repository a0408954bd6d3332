/*
 * Converts EWS_FOLDER_L001_REQ objects to and from JSON objects through the LoganSquare JsonMapper
 * contract, using the Jackson streaming parser and generator. parse walks the tokens of one
 * object. For each key it moves the parser onto the value and hands both to parseField, which
 * copies the six known string keys into matching fields and leaves any other key unread. serialize
 * writes each non-null field as a string field in alphabetical key order, so a null field is left
 * out of the output rather than written as JSON null.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_FOLDER_L001_REQ$$JsonObjectMapper extends JsonMapper<EWS_FOLDER_L001_REQ> {
  @Override
  public EWS_FOLDER_L001_REQ parse(JsonParser jsonParser) throws IOException {
    EWS_FOLDER_L001_REQ instance = new EWS_FOLDER_L001_REQ();
    // A parser that has not been advanced yet has no current token, so one step is taken to reach
    // the first token of the input. A parser already positioned inside a larger document stays
    // where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as a JSON null or an array, is skipped as a whole and
    // gives null rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Passes over any object or array value that parseField did not consume, such as a nested
      // value under an unknown key, so the loop resumes on the next key. On a scalar value it does
      // nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_FOLDER_L001_REQ instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ENCRYPT_YN".equals(fieldName)) {
      instance.encryptYn = jsonParser.getValueAsString(null);
    } else if ("MSGCODE".equals(fieldName)) {
      instance.msgCode = jsonParser.getValueAsString(null);
    } else if ("PARENTF_CHANGEKEY".equals(fieldName)) {
      instance.parentFolderChangeKey = jsonParser.getValueAsString(null);
    } else if ("PARENTF_ID".equals(fieldName)) {
      instance.parentFolderId = jsonParser.getValueAsString(null);
    } else if ("PASSWORD".equals(fieldName)) {
      instance.password = jsonParser.getValueAsString(null);
    } else if ("USER_ID".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_FOLDER_L001_REQ object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.encryptYn != null) {
      jsonGenerator.writeStringField("ENCRYPT_YN", object.encryptYn);
    }
    if (object.msgCode != null) {
      jsonGenerator.writeStringField("MSGCODE", object.msgCode);
    }
    if (object.parentFolderChangeKey != null) {
      jsonGenerator.writeStringField("PARENTF_CHANGEKEY", object.parentFolderChangeKey);
    }
    if (object.parentFolderId != null) {
      jsonGenerator.writeStringField("PARENTF_ID", object.parentFolderId);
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
