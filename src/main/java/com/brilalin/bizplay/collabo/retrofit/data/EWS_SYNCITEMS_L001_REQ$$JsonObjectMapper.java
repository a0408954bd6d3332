package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_SYNCITEMS_L001_REQ$$JsonObjectMapper extends JsonMapper<EWS_SYNCITEMS_L001_REQ> {
  /**
   * Returns null unless w() reports START_OBJECT. When MSGCODE is absent, the parsed object keeps
   * serviceName, because the instance starts from the field initializer.
   */
  @Override
  public EWS_SYNCITEMS_L001_REQ a(JsonParser jsonParser) throws IOException {
    EWS_SYNCITEMS_L001_REQ instance = new EWS_SYNCITEMS_L001_REQ();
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
   * Unknown keys are ignored, and a repeated key keeps its last value.
   */
  @Override
  public void f(EWS_SYNCITEMS_L001_REQ instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ENCRYPT_YN".equals(fieldName)) {
      instance.encryptYn = jsonParser.s0(null);
    } else if ("F_ID".equals(fieldName)) {
      instance.folderId = jsonParser.s0(null);
    } else if ("MSGCODE".equals(fieldName)) {
      instance.msgCode = jsonParser.s0(null);
    } else if ("PASSWORD".equals(fieldName)) {
      instance.password = jsonParser.s0(null);
    } else if ("SYNCSTATE".equals(fieldName)) {
      instance.syncState = jsonParser.s0(null);
    } else if ("USER_ID".equals(fieldName)) {
      instance.userId = jsonParser.s0(null);
    }
  }

  /**
   * Each field is written only when non-null, so unset fields, PASSWORD included, are absent from
   * the output rather than null.
   */
  @Override
  public void t(EWS_SYNCITEMS_L001_REQ instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.a1();
    }
    if (instance.encryptYn != null) {
      jsonGenerator.h1("ENCRYPT_YN", instance.encryptYn);
    }
    if (instance.folderId != null) {
      jsonGenerator.h1("F_ID", instance.folderId);
    }
    if (instance.msgCode != null) {
      jsonGenerator.h1("MSGCODE", instance.msgCode);
    }
    if (instance.password != null) {
      jsonGenerator.h1("PASSWORD", instance.password);
    }
    if (instance.syncState != null) {
      jsonGenerator.h1("SYNCSTATE", instance.syncState);
    }
    if (instance.userId != null) {
      jsonGenerator.h1("USER_ID", instance.userId);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d0();
    }
  }
}
