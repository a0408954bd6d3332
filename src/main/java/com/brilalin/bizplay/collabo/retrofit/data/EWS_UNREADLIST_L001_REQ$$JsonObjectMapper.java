package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_UNREADLIST_L001_REQ$$JsonObjectMapper extends JsonMapper<EWS_UNREADLIST_L001_REQ> {
  /**
   * Returns null unless w() reports START_OBJECT. Absent keys leave their defaults, so msgCode
   * stays serviceName when MSGCODE is missing.
   */
  @Override
  public EWS_UNREADLIST_L001_REQ a(JsonParser jsonParser) throws IOException {
    EWS_UNREADLIST_L001_REQ instance = new EWS_UNREADLIST_L001_REQ();
    if (jsonParser.w() == null) {
      jsonParser.I0();
    }
    if (jsonParser.w() != JsonToken.START_OBJECT) {
      jsonParser.d1();
      return null;
    }
    while (jsonParser.I0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.u();
      jsonParser.I0();
      f(instance, fieldName, jsonParser);
      jsonParser.d1();
    }
    return instance;
  }

  /**
   * Unrecognized keys are ignored, and the last occurrence of a repeated key wins.
   */
  @Override
  public void f(EWS_UNREADLIST_L001_REQ instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ENCRYPT_YN".equals(fieldName)) {
      instance.encryptYn = jsonParser.s0(null);
    } else if ("MSGCODE".equals(fieldName)) {
      instance.msgCode = jsonParser.s0(null);
    } else if ("PASSWORD".equals(fieldName)) {
      instance.password = jsonParser.s0(null);
    } else if ("USER_ID".equals(fieldName)) {
      instance.userId = jsonParser.s0(null);
    }
  }

  /**
   * Null fields are left out rather than written as JSON null.
   */
  @Override
  public void t(EWS_UNREADLIST_L001_REQ instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.a1();
    }
    if (instance.encryptYn != null) {
      jsonGenerator.h1("ENCRYPT_YN", instance.encryptYn);
    }
    if (instance.msgCode != null) {
      jsonGenerator.h1("MSGCODE", instance.msgCode);
    }
    if (instance.password != null) {
      jsonGenerator.h1("PASSWORD", instance.password);
    }
    if (instance.userId != null) {
      jsonGenerator.h1("USER_ID", instance.userId);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d0();
    }
  }
}
