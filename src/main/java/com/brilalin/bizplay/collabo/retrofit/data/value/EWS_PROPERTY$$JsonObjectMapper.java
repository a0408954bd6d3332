package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public final class EWS_PROPERTY$$JsonObjectMapper extends JsonMapper<EWS_PROPERTY> {
  @Override
  public EWS_PROPERTY parse(JsonParser jsonParser) throws IOException {
    EWS_PROPERTY instance = new EWS_PROPERTY();
    if (jsonParser.w() == null) {
      jsonParser.I0();
    }
    // Non-object input yields null, not an EWS_PROPERTY with a null value.
    if (jsonParser.w() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.d1();
      return null;
    }
    while (jsonParser.I0() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.u();
      jsonParser.I0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.d1();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_PROPERTY instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Only Value is read. Other keys are ignored, and a repeated Value overwrites the earlier one.
    if ("Value".equals(fieldName)) {
      instance.value = jsonParser.s0(null);
    }
  }

  @Override
  public void serialize(EWS_PROPERTY object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.a1();
    }
    // A null value is not written, so it reads back as absent.
    if (object.value != null) {
      jsonGenerator.h1("Value", object.value);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d0();
    }
  }
}
