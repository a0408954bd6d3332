package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.brilalin.bizplay.collabo.retrofit.data.value.GW_RECV_DATA;

import java.io.IOException;

public final class GW_SECURITYMAIL_R001_RES$$JsonObjectMapper extends JsonMapper<GW_SECURITYMAIL_R001_RES> {
  /**
   * Shared static mapper for the nested RECV_DATA object.
   */
  private static final JsonMapper<GW_RECV_DATA> recvDataMapper = LoganSquare.e(GW_RECV_DATA.class);

  @Override
  public void f(GW_SECURITYMAIL_R001_RES object, String fieldName, JsonParser parser) throws IOException {
    if ("ERRCODE".equals(fieldName)) {
      object.errCode = parser.s0(null);
    } else if ("MSGCODE".equals(fieldName)) {
      object.msgCode = parser.s0(null);
    } else if ("RECV_DATA".equals(fieldName)) {
      object.recvData = recvDataMapper.a(parser);
    }
  }

  /**
   * RECV_DATA is written as a full nested object, so the inner call passes true to write its own
   * start and end.
   */
  @Override
  public void t(GW_SECURITYMAIL_R001_RES object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.a1();
    }
    if (object.errCode != null) {
      generator.h1("ERRCODE", object.errCode);
    }
    if (object.msgCode != null) {
      generator.h1("MSGCODE", object.msgCode);
    }
    if (object.recvData != null) {
      generator.f0("RECV_DATA");
      recvDataMapper.t(object.recvData, generator, true);
    }
    if (writeStartAndEnd) {
      generator.d0();
    }
  }

  /**
   * A new response per call; returns null instead of a partial object when the input is not at
   * START_OBJECT.
   */
  @Override
  public GW_SECURITYMAIL_R001_RES a(JsonParser parser) throws IOException {
    GW_SECURITYMAIL_R001_RES instance = new GW_SECURITYMAIL_R001_RES();
    if (parser.w() == null) {
      parser.I0();
    }
    if (parser.w() != JsonToken.START_OBJECT) {
      parser.d1();
      return null;
    }
    while (parser.I0() != JsonToken.END_OBJECT) {
      String fieldName = parser.u();
      parser.I0();
      f(instance, fieldName, parser);
      parser.d1();
    }
    return instance;
  }
}
