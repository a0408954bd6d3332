/*
 * Reads and writes EWS_SEARCHCONTACT_L001_REQ as a flat JSON object of six string keys. parse
 * loops over the object's keys and passes each value to parseField. serialize emits every non-null
 * field under its key, in alphabetical key order.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_SEARCHCONTACT_L001_REQ$$JsonObjectMapper extends JsonMapper<EWS_SEARCHCONTACT_L001_REQ> {
  @Override
  public void parseField(EWS_SEARCHCONTACT_L001_REQ instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys matching no branch are ignored, and parse skips their value afterwards.
    if ("ENCRYPT_YN".equals(fieldName)) {
      // getValueAsString(null) gives the text of a string, number or boolean, and null for JSON
      // null, objects and arrays.
      instance.encryptYn = jsonParser.getValueAsString(null);
      return;
    }
    if ("MSGCODE".equals(fieldName)) {
      instance.msgCode = jsonParser.getValueAsString(null);
      return;
    }
    if ("PASSWORD".equals(fieldName)) {
      instance.password = jsonParser.getValueAsString(null);
      return;
    }
    if ("SEARCH_WORD".equals(fieldName)) {
      instance.searchWord = jsonParser.getValueAsString(null);
    } else if ("TYPE".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    } else if ("USER_ID".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_SEARCHCONTACT_L001_REQ object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these keys into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String encryptYn = object.encryptYn;
    if (encryptYn != null) {
      jsonGenerator.writeStringField("ENCRYPT_YN", encryptYn);
    }
    String msgCode = object.msgCode;
    if (msgCode != null) {
      jsonGenerator.writeStringField("MSGCODE", msgCode);
    }
    String password = object.password;
    if (password != null) {
      // The password is written as given; nothing here reads ENCRYPT_YN or alters the value.
      jsonGenerator.writeStringField("PASSWORD", password);
    }
    String searchWord = object.searchWord;
    if (searchWord != null) {
      jsonGenerator.writeStringField("SEARCH_WORD", searchWord);
    }
    String type = object.type;
    if (type != null) {
      jsonGenerator.writeStringField("TYPE", type);
    }
    String userId = object.userId;
    if (userId != null) {
      jsonGenerator.writeStringField("USER_ID", userId);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  @Override
  public EWS_SEARCHCONTACT_L001_REQ parse(JsonParser jsonParser) throws IOException {
    EWS_SEARCHCONTACT_L001_REQ instance = new EWS_SEARCHCONTACT_L001_REQ();
    // A new parser has no current token yet, so it is advanced onto the first one.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the key token onto its value, where parseField reads it.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }
}
