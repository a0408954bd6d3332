/*
 * Reads and writes EWS_ATTACHMENT_R001_REQ as a flat JSON object with the keys ATCH_ID,
 * ENCRYPT_YN, MSGCODE, PASSWORD and USER_ID. parse walks the object one key at a time and hands
 * each value to parseField. serialize writes only the fields that are non-null.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_ATTACHMENT_R001_REQ$$JsonObjectMapper extends JsonMapper<EWS_ATTACHMENT_R001_REQ> {

  @Override
  public EWS_ATTACHMENT_R001_REQ parse(JsonParser jsonParser) throws IOException {
    EWS_ATTACHMENT_R001_REQ instance = new EWS_ATTACHMENT_R001_REQ();
    // A parser that has not been advanced yet is moved onto its first token, so callers can pass a
    // fresh parser or one already placed on the object.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as an array or a scalar, is skipped whole and yields null
    // instead of an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the key onto its value, so parseField reads the value rather than the name.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For an unknown key holding an object or array, this skips the nested content so the loop
      // resumes at the next key; for scalars it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void serialize(EWS_ATTACHMENT_R001_REQ object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out entirely; because msgCode starts preset, MSGCODE is written unless
    // a caller cleared it.
    if (object.attachmentId != null) {
      jsonGenerator.writeStringField("ATCH_ID", object.attachmentId);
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

  @Override
  public void parseField(EWS_ATTACHMENT_R001_REQ instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys not listed are ignored. getValueAsString(null) turns numbers and booleans into text and
    // gives null for JSON null.
    if ("ATCH_ID".equals(fieldName)) {
      instance.attachmentId = jsonParser.getValueAsString(null);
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
    else if ("USER_ID".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsString(null);
    }
  }
}
