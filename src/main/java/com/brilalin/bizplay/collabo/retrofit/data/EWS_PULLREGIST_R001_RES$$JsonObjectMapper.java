package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Only the four keys declared on EWS_PULLREGIST_R001_RES are stored; others are dropped.
 */
public final class EWS_PULLREGIST_R001_RES$$JsonObjectMapper extends JsonMapper<EWS_PULLREGIST_R001_RES> {
  @Override
  public void parseField(EWS_PULLREGIST_R001_RES object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ERRCODE".equals(fieldName)) {
      object.errCode = jsonParser.s0((String) null);
    } else if ("MSGCODE".equals(fieldName)) {
      object.msgCode = jsonParser.s0((String) null);
    } else if ("SUBSCRIPTION_ID".equals(fieldName)) {
      object.subscriptionId = jsonParser.s0((String) null);
    } else if ("WATERMARK".equals(fieldName)) {
      object.watermark = jsonParser.s0((String) null);
    }
  }

  @Override
  public void serialize(EWS_PULLREGIST_R001_RES object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.a1();
    }

    // Null fields omit their keys; an object carrying only errCode serializes to just ERRCODE.
    if (object.errCode != null) {
      jsonGenerator.h1("ERRCODE", object.errCode);
    }

    if (object.msgCode != null) {
      jsonGenerator.h1("MSGCODE", object.msgCode);
    }

    if (object.subscriptionId != null) {
      jsonGenerator.h1("SUBSCRIPTION_ID", object.subscriptionId);
    }

    if (object.watermark != null) {
      jsonGenerator.h1("WATERMARK", object.watermark);
    }

    if (writeStartAndEnd) {
      jsonGenerator.d0();
    }
  }

  @Override
  public EWS_PULLREGIST_R001_RES a(JsonParser jsonParser) throws IOException {
    EWS_PULLREGIST_R001_RES object = new EWS_PULLREGIST_R001_RES();
    if (jsonParser.w() == null) {
      jsonParser.I0();
    }
    // Returns null rather than an empty object when the current token is not START_OBJECT.
    if (jsonParser.w() != JsonToken.START_OBJECT) {
      jsonParser.d1();
      return null;
    }
    // Loops one key per pass until END_OBJECT; d1 runs after every parseField call, recognised key
    // or not.
    while (jsonParser.I0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.u();
      jsonParser.I0();
      parseField(object, fieldName, jsonParser);
      jsonParser.d1();
    }
    return object;
  }
}
