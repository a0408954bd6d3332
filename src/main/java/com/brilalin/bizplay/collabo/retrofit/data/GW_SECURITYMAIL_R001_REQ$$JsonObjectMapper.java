package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GW_SECURITYMAIL_R001_REQ$$JsonObjectMapper extends JsonMapper<GW_SECURITYMAIL_R001_REQ> {

  /**
   * Matches field names exactly; unknown names leave the object unchanged.
   */
  @Override
  public void f(GW_SECURITYMAIL_R001_REQ object, String fieldName, JsonParser parser) throws IOException {
    if ("MSGCODE".equals(fieldName)) {
      object.msgCode = parser.s0(null);
    } else if ("MSGID".equals(fieldName)) {
      object.msgId = parser.s0(null);
    } else if ("PASSWORD".equals(fieldName)) {
      object.password = parser.s0(null);
    } else if ("USER_ID".equals(fieldName)) {
      object.userId = parser.s0(null);
    }
  }

  /**
   * Null fields are omitted rather than written as JSON null, so setting msgCode to null drops
   * MSGCODE from the request.
   */
  @Override
  public void t(GW_SECURITYMAIL_R001_REQ object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.a1();
    }
    if (object.msgCode != null) {
      generator.h1("MSGCODE", object.msgCode);
    }
    if (object.msgId != null) {
      generator.h1("MSGID", object.msgId);
    }
    if (object.password != null) {
      generator.h1("PASSWORD", object.password);
    }
    if (object.userId != null) {
      generator.h1("USER_ID", object.userId);
    }
    if (writeStartAndEnd) {
      generator.d0();
    }
  }

  /**
   * Starts from a new instance, so msgCode keeps serviceCode when the input has no MSGCODE.
   * Returns null when the input is not at START_OBJECT.
   */
  @Override
  public GW_SECURITYMAIL_R001_REQ a(JsonParser parser) throws IOException {
    GW_SECURITYMAIL_R001_REQ instance = new GW_SECURITYMAIL_R001_REQ();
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
