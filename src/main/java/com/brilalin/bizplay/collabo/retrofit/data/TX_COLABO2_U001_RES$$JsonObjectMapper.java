package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TX_COLABO2_U001_RES$$JsonObjectMapper extends JsonMapper<TX_COLABO2_U001_RES> {

  /**
   * Only RSLT_CD and RSLT_MSG are read; any other field in the response is ignored.
   */
  @Override
  public void f(TX_COLABO2_U001_RES object, String fieldName, JsonParser parser) throws IOException {
    if ("RSLT_CD".equals(fieldName)) {
      object.resultCode = parser.s0(null);
    } else if ("RSLT_MSG".equals(fieldName)) {
      object.resultMessage = parser.s0(null);
    }
  }

  /**
   * Omits null fields, so an empty instance writes just the object start and end when
   * writeStartAndEnd is true.
   */
  @Override
  public void t(TX_COLABO2_U001_RES object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.a1();
    }
    if (object.resultCode != null) {
      generator.h1("RSLT_CD", object.resultCode);
    }
    if (object.resultMessage != null) {
      generator.h1("RSLT_MSG", object.resultMessage);
    }
    if (writeStartAndEnd) {
      generator.d0();
    }
  }

  /**
   * Yields null, not an empty instance, when the input is not at START_OBJECT.
   */
  @Override
  public TX_COLABO2_U001_RES a(JsonParser parser) throws IOException {
    TX_COLABO2_U001_RES instance = new TX_COLABO2_U001_RES();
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
