package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Writes non-null fields only, keys in alphabetical order, and ignores unknown names when reading.
 */
public final class EWS_CALDETAIL_R001_REQ$$JsonObjectMapper extends JsonMapper<EWS_CALDETAIL_R001_REQ> {

  @Override
  public EWS_CALDETAIL_R001_REQ parse(JsonParser jsonParser) throws IOException {
    EWS_CALDETAIL_R001_REQ instance = new EWS_CALDETAIL_R001_REQ();
    // With no current token the parser is advanced once, so it may be handed a fresh parser.
    if (jsonParser.w() == null) {
      jsonParser.I0();
    }
    // A non-object input returns null rather than an empty request.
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
  public void serialize(EWS_CALDETAIL_R001_REQ object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.a1();
    }
    if (object.changeKey != null) {
      jsonGenerator.h1("C_CHANGEKEY", object.changeKey);
    }
    if (object.calendarId != null) {
      jsonGenerator.h1("C_ID", object.calendarId);
    }
    if (object.encryptYn != null) {
      jsonGenerator.h1("ENCRYPT_YN", object.encryptYn);
    }
    if (object.msgCode != null) {
      jsonGenerator.h1("MSGCODE", object.msgCode);
    }
    if (object.password != null) {
      jsonGenerator.h1("PASSWORD", object.password);
    }
    if (object.type != null) {
      jsonGenerator.h1("TYPE", object.type);
    }
    if (object.userId != null) {
      jsonGenerator.h1("USER_ID", object.userId);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d0();
    }
  }

  /**
   * A field missing from the input keeps its constructor value, so msgCode stays
   * EWS_CALDETAIL_R001 when MSGCODE is absent.
   */
  @Override
  public void parseField(EWS_CALDETAIL_R001_REQ instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("C_CHANGEKEY".equals(fieldName)) {
      instance.changeKey = jsonParser.s0(null);
    }
    else if ("C_ID".equals(fieldName)) {
      instance.calendarId = jsonParser.s0(null);
    }
    else if ("ENCRYPT_YN".equals(fieldName)) {
      instance.encryptYn = jsonParser.s0(null);
    }
    else if ("MSGCODE".equals(fieldName)) {
      instance.msgCode = jsonParser.s0(null);
    }
    else if ("PASSWORD".equals(fieldName)) {
      instance.password = jsonParser.s0(null);
    }
    else if ("TYPE".equals(fieldName)) {
      instance.type = jsonParser.s0(null);
    }
    else if ("USER_ID".equals(fieldName)) {
      instance.userId = jsonParser.s0(null);
    }
  }
}
