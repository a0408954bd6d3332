package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Same shape as the other request mappers: keys alphabetical, null fields omitted, unknown names
 * ignored.
 */
public final class EWS_CALLIST_L001_REQ$$JsonObjectMapper extends JsonMapper<EWS_CALLIST_L001_REQ> {

  @Override
  public EWS_CALLIST_L001_REQ parse(JsonParser jsonParser) throws IOException {
    EWS_CALLIST_L001_REQ instance = new EWS_CALLIST_L001_REQ();
    // Advances when no token is current, so it accepts a parser not yet started.
    if (jsonParser.w() == null) {
      jsonParser.I0();
    }
    // Returns null for any input that is not a JSON object.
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

  @Override
  public void serialize(EWS_CALLIST_L001_REQ object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false only the fields are written, for embedding in an object the
    // caller opened.
    if (writeStartAndEnd) {
      jsonGenerator.a1();
    }
    if (object.encryptYn != null) {
      jsonGenerator.h1("ENCRYPT_YN", object.encryptYn);
    }
    if (object.endDate != null) {
      jsonGenerator.h1("ENDDATE", object.endDate);
    }
    if (object.msgCode != null) {
      jsonGenerator.h1("MSGCODE", object.msgCode);
    }
    if (object.password != null) {
      jsonGenerator.h1("PASSWORD", object.password);
    }
    if (object.startDate != null) {
      jsonGenerator.h1("STARTDATE", object.startDate);
    }
    if (object.userId != null) {
      jsonGenerator.h1("USER_ID", object.userId);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d0();
    }
  }

  /**
   * Absent fields keep their defaults: msgCode stays EWS_CALLIST_L001 and the dates stay null.
   */
  @Override
  public void parseField(EWS_CALLIST_L001_REQ instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ENCRYPT_YN".equals(fieldName)) {
      instance.encryptYn = jsonParser.s0(null);
    }
    else if ("ENDDATE".equals(fieldName)) {
      instance.endDate = jsonParser.s0(null);
    }
    else if ("MSGCODE".equals(fieldName)) {
      instance.msgCode = jsonParser.s0(null);
    }
    else if ("PASSWORD".equals(fieldName)) {
      instance.password = jsonParser.s0(null);
    }
    else if ("STARTDATE".equals(fieldName)) {
      instance.startDate = jsonParser.s0(null);
    }
    else if ("USER_ID".equals(fieldName)) {
      instance.userId = jsonParser.s0(null);
    }
  }
}
