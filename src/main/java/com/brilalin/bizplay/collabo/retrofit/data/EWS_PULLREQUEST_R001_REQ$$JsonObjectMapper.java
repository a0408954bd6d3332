package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Six string fields and no lists; keys are matched exactly and unknown ones are not stored.
 */
public final class EWS_PULLREQUEST_R001_REQ$$JsonObjectMapper extends JsonMapper<EWS_PULLREQUEST_R001_REQ> {
  @Override
  public void parseField(EWS_PULLREQUEST_R001_REQ object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ENCRYPT_YN".equals(fieldName)) {
      object.encryptYn = jsonParser.s0((String) null);
    } else if ("MSGCODE".equals(fieldName)) {
      object.msgCode = jsonParser.s0((String) null);
    } else if ("PASSWORD".equals(fieldName)) {
      object.password = jsonParser.s0((String) null);
    } else if ("SUBSCRIPTION_ID".equals(fieldName)) {
      object.subscriptionId = jsonParser.s0((String) null);
    } else if ("USER_ID".equals(fieldName)) {
      object.userId = jsonParser.s0((String) null);
    } else if ("WATERMARK".equals(fieldName)) {
      object.watermark = jsonParser.s0((String) null);
    }
  }

  /**
   * Null fields omit their keys; output order follows this method, alphabetical by key, not
   * declaration order.
   */
  @Override
  public void serialize(EWS_PULLREQUEST_R001_REQ object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.a1();
    }

    if (object.encryptYn != null) {
      jsonGenerator.h1("ENCRYPT_YN", object.encryptYn);
    }

    // msgCode is written unless set to null, as it defaults to the service code.
    if (object.msgCode != null) {
      jsonGenerator.h1("MSGCODE", object.msgCode);
    }

    if (object.password != null) {
      jsonGenerator.h1("PASSWORD", object.password);
    }

    if (object.subscriptionId != null) {
      jsonGenerator.h1("SUBSCRIPTION_ID", object.subscriptionId);
    }

    if (object.userId != null) {
      jsonGenerator.h1("USER_ID", object.userId);
    }

    if (object.watermark != null) {
      jsonGenerator.h1("WATERMARK", object.watermark);
    }

    if (writeStartAndEnd) {
      jsonGenerator.d0();
    }
  }

  @Override
  public EWS_PULLREQUEST_R001_REQ a(JsonParser jsonParser) throws IOException {
    EWS_PULLREQUEST_R001_REQ object = new EWS_PULLREQUEST_R001_REQ();
    if (jsonParser.w() == null) {
      jsonParser.I0();
    }
    // Non-object input returns null after d1, so callers must check before use.
    if (jsonParser.w() != JsonToken.START_OBJECT) {
      jsonParser.d1();
      return null;
    }
    // The field name is read before the following I0 call, then parseField handles the value.
    while (jsonParser.I0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.u();
      jsonParser.I0();
      parseField(object, fieldName, jsonParser);
      jsonParser.d1();
    }
    return object;
  }
}
