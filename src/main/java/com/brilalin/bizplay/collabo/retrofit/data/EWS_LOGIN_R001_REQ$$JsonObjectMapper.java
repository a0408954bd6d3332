/*
 * Converts EWS_LOGIN_R001_REQ objects to and from JSON with the Jackson streaming API used by
 * LoganSquare. parse walks one JSON object and hands each key to parseField, which fills the
 * matching string field. serialize writes the same four keys back and leaves out any field that is
 * null. When parse is called, the parser must sit on the object's opening brace or not yet have
 * read any token.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_LOGIN_R001_REQ$$JsonObjectMapper extends JsonMapper<EWS_LOGIN_R001_REQ> {
  @Override
  public EWS_LOGIN_R001_REQ parse(JsonParser jsonParser) throws IOException {
    EWS_LOGIN_R001_REQ instance = new EWS_LOGIN_R001_REQ();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or an array, is skipped whole, and the
    // caller gets null instead of an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested object or array under a key that parseField ignored, so the next token read
      // is the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_LOGIN_R001_REQ instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ENCRYPT_YN".equals(fieldName)) {
      instance.encryptYn = jsonParser.getValueAsString(null);
    }
    else if ("MSGCODE".equals(fieldName)) {
      instance.msgCode = jsonParser.getValueAsString(null);
    }
    else if ("PASSWORD".equals(fieldName)) {
      instance.password = jsonParser.getValueAsString(null);
    }
    else if ("USER_ID".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_LOGIN_R001_REQ object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these keys inside an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.encryptYn != null) {
      jsonGenerator.writeStringField("ENCRYPT_YN", object.encryptYn);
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
