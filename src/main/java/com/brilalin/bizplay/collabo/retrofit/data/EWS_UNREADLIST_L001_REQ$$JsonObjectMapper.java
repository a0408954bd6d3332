/*
 * Reads and writes the four string keys of an EWS_UNREADLIST_L001_REQ as one flat JSON object.
 * parse checks that the input is an object and hands each key's value to parseField. serialize
 * writes every non-null field as a string field and leaves out the null ones.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_UNREADLIST_L001_REQ$$JsonObjectMapper extends JsonMapper<EWS_UNREADLIST_L001_REQ> {
  @Override
  public EWS_UNREADLIST_L001_REQ parse(JsonParser jsonParser) throws IOException {
    EWS_UNREADLIST_L001_REQ instance = new EWS_UNREADLIST_L001_REQ();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, including a JSON null, yields null instead of an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested object or array under any key, because parseField reads only scalars here.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_UNREADLIST_L001_REQ instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ENCRYPT_YN".equals(fieldName)) {
      // A missing key leaves the field null. A number is kept as its text.
      instance.encryptYn = jsonParser.getValueAsString(null);
    } else if ("MSGCODE".equals(fieldName)) {
      // Without this key the preset service name stays in place; an explicit JSON null replaces it
      // with null.
      instance.msgCode = jsonParser.getValueAsString(null);
    } else if ("PASSWORD".equals(fieldName)) {
      instance.password = jsonParser.getValueAsString(null);
    } else if ("USER_ID".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_UNREADLIST_L001_REQ instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller add these fields to an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (instance.encryptYn != null) {
      jsonGenerator.writeStringField("ENCRYPT_YN", instance.encryptYn);
    }
    if (instance.msgCode != null) {
      jsonGenerator.writeStringField("MSGCODE", instance.msgCode);
    }
    if (instance.password != null) {
      jsonGenerator.writeStringField("PASSWORD", instance.password);
    }
    if (instance.userId != null) {
      jsonGenerator.writeStringField("USER_ID", instance.userId);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
