/*
 * Reads and writes EWS_CALDETAIL_R001_REQ as a flat JSON object of string fields, including C_ID,
 * C_CHANGEKEY and TYPE together with the user and message fields. parse walks the object key by
 * key and uses parseField to store each recognised value. serialize writes non-null fields only.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_CALDETAIL_R001_REQ$$JsonObjectMapper extends JsonMapper<EWS_CALDETAIL_R001_REQ> {

  @Override
  public EWS_CALDETAIL_R001_REQ parse(JsonParser jsonParser) throws IOException {
    EWS_CALDETAIL_R001_REQ instance = new EWS_CALDETAIL_R001_REQ();
    // A parser not yet on a token is advanced once, so the START_OBJECT check below sees the real
    // first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object is skipped and yields null, so callers must handle a null
    // result.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves past the key onto its value before dispatching.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the inside of an object or array value under an unknown key, so the loop's next
      // token is the following key or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void serialize(EWS_CALDETAIL_R001_REQ object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, only the fields are written, for embedding in an object the caller already
    // opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each field is written only when non-null; an instance with every field but msgCode unset
    // produces just {"MSGCODE":"EWS_CALDETAIL_R001"}.
    if (object.changeKey != null) {
      jsonGenerator.writeStringField("C_CHANGEKEY", object.changeKey);
    }
    if (object.calendarId != null) {
      jsonGenerator.writeStringField("C_ID", object.calendarId);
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
    if (object.type != null) {
      jsonGenerator.writeStringField("TYPE", object.type);
    }
    if (object.userId != null) {
      jsonGenerator.writeStringField("USER_ID", object.userId);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  @Override
  public void parseField(EWS_CALDETAIL_R001_REQ instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unrecognised keys fall through every branch and leave the instance unchanged; JSON null
    // becomes a Java null.
    if ("C_CHANGEKEY".equals(fieldName)) {
      instance.changeKey = jsonParser.getValueAsString(null);
    }
    else if ("C_ID".equals(fieldName)) {
      instance.calendarId = jsonParser.getValueAsString(null);
    }
    else if ("ENCRYPT_YN".equals(fieldName)) {
      instance.encryptYn = jsonParser.getValueAsString(null);
    }
    else if ("MSGCODE".equals(fieldName)) {
      instance.msgCode = jsonParser.getValueAsString(null);
    }
    else if ("PASSWORD".equals(fieldName)) {
      instance.password = jsonParser.getValueAsString(null);
    }
    else if ("TYPE".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    }
    else if ("USER_ID".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsString(null);
    }
  }
}
