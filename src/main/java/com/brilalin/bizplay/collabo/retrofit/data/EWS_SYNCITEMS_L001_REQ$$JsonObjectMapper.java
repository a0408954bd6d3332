/*
 * Reads and writes the six string keys of an EWS_SYNCITEMS_L001_REQ as a flat JSON object. parse
 * checks that the input is an object, then passes each key and its value to parseField. serialize
 * writes every non-null field as a string field, so a field set to null is left out rather than
 * written as null.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_SYNCITEMS_L001_REQ$$JsonObjectMapper extends JsonMapper<EWS_SYNCITEMS_L001_REQ> {
  @Override
  public EWS_SYNCITEMS_L001_REQ parse(JsonParser jsonParser) throws IOException {
    EWS_SYNCITEMS_L001_REQ instance = new EWS_SYNCITEMS_L001_REQ();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object returns null, so the caller never receives the instance with its
    // preset MSGCODE.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Unknown keys whose values are objects or arrays are skipped whole, which keeps the loop at
      // this object's own level.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_SYNCITEMS_L001_REQ instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ENCRYPT_YN".equals(fieldName)) {
      // A numeric value is kept as its text, so 1 becomes "1".
      instance.encryptYn = jsonParser.getValueAsString(null);
    } else if ("F_ID".equals(fieldName)) {
      instance.folderId = jsonParser.getValueAsString(null);
    } else if ("MSGCODE".equals(fieldName)) {
      // A missing MSGCODE key leaves the constructor default in place. An explicit JSON null
      // replaces it with null, and serialize then leaves the key out.
      instance.msgCode = jsonParser.getValueAsString(null);
    } else if ("PASSWORD".equals(fieldName)) {
      instance.password = jsonParser.getValueAsString(null);
    } else if ("SYNCSTATE".equals(fieldName)) {
      instance.syncState = jsonParser.getValueAsString(null);
    } else if ("USER_ID".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_SYNCITEMS_L001_REQ instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false writes only the key/value pairs, for an object the caller has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (instance.encryptYn != null) {
      jsonGenerator.writeStringField("ENCRYPT_YN", instance.encryptYn);
    }
    if (instance.folderId != null) {
      jsonGenerator.writeStringField("F_ID", instance.folderId);
    }
    if (instance.msgCode != null) {
      jsonGenerator.writeStringField("MSGCODE", instance.msgCode);
    }
    if (instance.password != null) {
      jsonGenerator.writeStringField("PASSWORD", instance.password);
    }
    if (instance.syncState != null) {
      jsonGenerator.writeStringField("SYNCSTATE", instance.syncState);
    }
    if (instance.userId != null) {
      jsonGenerator.writeStringField("USER_ID", instance.userId);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
