package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GW_DOC_FILE$$JsonObjectMapper extends JsonMapper<GW_DOC_FILE> {
  @Override
  public GW_DOC_FILE parse(JsonParser jsonParser) throws IOException {
    GW_DOC_FILE instance = new GW_DOC_FILE();
    if (jsonParser.w() == null) {
      jsonParser.I0();
    }
    // Input that is not an object yields null, not an empty instance.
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
  public void parseField(GW_DOC_FILE instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are compared exactly and case-sensitively, so "fileName" would be skipped. Unknown keys
    // change nothing.
    if ("ContentId".equals(fieldName)) {
      instance.contentId = jsonParser.s0(null);
    } else if ("FileName".equals(fieldName)) {
      instance.fileName = jsonParser.s0(null);
    } else if ("FileSize".equals(fieldName)) {
      instance.fileSize = jsonParser.s0(null);
    } else if ("FileUrl".equals(fieldName)) {
      instance.fileUrl = jsonParser.s0(null);
    } else if ("IsInline".equals(fieldName)) {
      instance.isInline = jsonParser.s0(null);
    } else if ("Seq".equals(fieldName)) {
      instance.seq = jsonParser.s0(null);
    }
  }

  @Override
  public void serialize(GW_DOC_FILE object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.a1();
    }

    // Null fields are left out rather than written as JSON null.
    if (object.contentId != null) {
      jsonGenerator.h1("ContentId", object.contentId);
    }

    if (object.fileName != null) {
      jsonGenerator.h1("FileName", object.fileName);
    }

    if (object.fileSize != null) {
      jsonGenerator.h1("FileSize", object.fileSize);
    }

    if (object.fileUrl != null) {
      jsonGenerator.h1("FileUrl", object.fileUrl);
    }

    if (object.isInline != null) {
      jsonGenerator.h1("IsInline", object.isInline);
    }

    if (object.seq != null) {
      jsonGenerator.h1("Seq", object.seq);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d0();
    }
  }
}
