package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_SEND_FILE$$JsonObjectMapper extends JsonMapper<EWS_SEND_FILE> {
  @Override
  public EWS_SEND_FILE parse(JsonParser jsonParser) throws IOException {
    EWS_SEND_FILE instance = new EWS_SEND_FILE();
    if (jsonParser.w() == null) {
      jsonParser.I0();
    }
    // Input that is not an object yields null instead of an empty instance.
    if (jsonParser.w() != JsonToken.START_OBJECT) {
      jsonParser.d1();
      return null;
    }
    // A repeated key overwrites the earlier value.
    while (jsonParser.I0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.u();
      jsonParser.I0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.d1();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_SEND_FILE instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are compared exactly and case-sensitively, so "content" would be skipped. Unknown keys
    // change nothing.
    if ("CONTENT".equals(fieldName)) {
      instance.content = jsonParser.s0(null);
    } else if ("CONTENT_ID".equals(fieldName)) {
      instance.contentId = jsonParser.s0(null);
    } else if ("CONTENT_TYPE".equals(fieldName)) {
      instance.contentType = jsonParser.s0(null);
    } else if ("ISINLINE".equals(fieldName)) {
      instance.isInline = jsonParser.s0(null);
    } else if ("NAME".equals(fieldName)) {
      instance.name = jsonParser.s0(null);
    }
  }

  @Override
  public void serialize(EWS_SEND_FILE object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.a1();
    }

    // Null fields are omitted from the output, not written as JSON null.
    if (object.content != null) {
      jsonGenerator.h1("CONTENT", object.content);
    }

    if (object.contentId != null) {
      jsonGenerator.h1("CONTENT_ID", object.contentId);
    }

    if (object.contentType != null) {
      jsonGenerator.h1("CONTENT_TYPE", object.contentType);
    }
    if (object.isInline != null) {
      jsonGenerator.h1("ISINLINE", object.isInline);
    }

    if (object.name != null) {
      jsonGenerator.h1("NAME", object.name);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d0();
    }
  }
}
