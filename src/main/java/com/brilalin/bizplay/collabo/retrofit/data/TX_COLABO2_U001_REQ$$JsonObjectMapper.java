package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TX_COLABO2_U001_REQ$$JsonObjectMapper extends JsonMapper<TX_COLABO2_U001_REQ> {
  /**
   * Shared static mapper for the nested REQ_DATA object.
   */
  private static final JsonMapper<TX_COLABO2_U001_REQ.REQ_DATA> reqDataMapper = LoganSquare.e(TX_COLABO2_U001_REQ.REQ_DATA.class);

  @Override
  public void f(TX_COLABO2_U001_REQ object, String fieldName, JsonParser parser) throws IOException {
    if ("API_KEY".equals(fieldName)) {
      object.apiKey = parser.s0(null);
    } else if ("CNTS_CRTC_KEY".equals(fieldName)) {
      object.cntsCrtcKey = parser.s0(null);
    } else if("REQ_DATA".equals(fieldName)) {
      object.reqData = reqDataMapper.a(parser);
    }
  }

  @Override
  public void t(TX_COLABO2_U001_REQ object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.a1();
    }
    if (object.apiKey != null) {
      generator.h1("API_KEY", object.apiKey);
    }
    if (object.cntsCrtcKey != null) {
      generator.h1("CNTS_CRTC_KEY", object.cntsCrtcKey);
    }
    // Setting reqData to null drops REQ_DATA from the output entirely.
    if(object.reqData != null) {
      generator.f0("REQ_DATA");
      reqDataMapper.t(object.reqData, generator, true);
    }

    if (writeStartAndEnd) {
      generator.d0();
    }
  }

  /**
   * apiKey, cntsCrtcKey and reqData keep their field defaults unless the input supplies them;
   * input not at START_OBJECT yields null.
   */
  @Override
  public TX_COLABO2_U001_REQ a(JsonParser parser) throws IOException {
    TX_COLABO2_U001_REQ instance = new TX_COLABO2_U001_REQ();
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
