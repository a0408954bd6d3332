package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps EWS_SEARCHCONTACT_L001_REQ to and from JSON. Every field is an optional string that is
 * written only when non-null.
 */
public final class EWS_SEARCHCONTACT_L001_REQ$$JsonObjectMapper extends JsonMapper<EWS_SEARCHCONTACT_L001_REQ> {
  @Override
  public void parseField(EWS_SEARCHCONTACT_L001_REQ instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ENCRYPT_YN".equals(fieldName)) {
      instance.encryptYn = jsonParser.s0(null);
      return;
    }
    // A MSGCODE key in the input overwrites the serviceName default. Without that key, the parsed
    // request keeps the default.
    if ("MSGCODE".equals(fieldName)) {
      instance.msgCode = jsonParser.s0(null);
      return;
    }
    if ("PASSWORD".equals(fieldName)) {
      instance.password = jsonParser.s0(null);
      return;
    }
    if ("SEARCH_WORD".equals(fieldName)) {
      instance.searchWord = jsonParser.s0(null);
    } else if ("TYPE".equals(fieldName)) {
      instance.type = jsonParser.s0(null);
    } else if ("USER_ID".equals(fieldName)) {
      // Any other key matches no branch and is ignored, leaving all fields unchanged.
      instance.userId = jsonParser.s0(null);
    }
  }

  @Override
  public void serialize(EWS_SEARCHCONTACT_L001_REQ object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false, only the fields are written, and the caller must open and
    // close the enclosing object.
    if (writeStartAndEnd) {
      jsonGenerator.a1();
    }
    String encryptYn = object.encryptYn;
    if (encryptYn != null) {
      jsonGenerator.h1("ENCRYPT_YN", encryptYn);
    }
    // Setting msgCode to null drops MSGCODE from the output entirely.
    String msgCode = object.msgCode;
    if (msgCode != null) {
      jsonGenerator.h1("MSGCODE", msgCode);
    }
    String password = object.password;
    if (password != null) {
      jsonGenerator.h1("PASSWORD", password);
    }
    String searchWord = object.searchWord;
    if (searchWord != null) {
      jsonGenerator.h1("SEARCH_WORD", searchWord);
    }
    String type = object.type;
    if (type != null) {
      jsonGenerator.h1("TYPE", type);
    }
    String userId = object.userId;
    if (userId != null) {
      jsonGenerator.h1("USER_ID", userId);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d0();
    }
  }

  @Override
  public EWS_SEARCHCONTACT_L001_REQ parse(JsonParser jsonParser) throws IOException {
    EWS_SEARCHCONTACT_L001_REQ instance = new EWS_SEARCHCONTACT_L001_REQ();
    if (jsonParser.w() == null) {
      jsonParser.I0();
    }
    // Input that is not a JSON object returns null instead of an instance.
    if (jsonParser.w() != JsonToken.START_OBJECT) {
      jsonParser.d1();
      return null;
    }
    while (jsonParser.I0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.u();
      jsonParser.I0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.d1();
    }
    return instance;
  }
}
