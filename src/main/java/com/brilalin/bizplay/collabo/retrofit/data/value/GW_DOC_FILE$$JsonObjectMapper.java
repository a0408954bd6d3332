/*
 * Converts between JSON objects and GW_DOC_FILE for LoganSquare. parse walks the object's keys and
 * passes each value to parseField, which sets one of six string fields. serialize writes each
 * non-null field back under the same key. FileSize and Seq stay text, so a JSON 2048 becomes
 * "2048" and is written back quoted.
 */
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
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as an array, is skipped and gives null instead of an empty
    // instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array that parseField did not read, so the loop stays aligned on keys.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GW_DOC_FILE instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys are ignored, and a repeated key overwrites the earlier value.
    if ("ContentId".equals(fieldName)) {
      instance.contentId = jsonParser.getValueAsString(null);
    } else if ("FileName".equals(fieldName)) {
      instance.fileName = jsonParser.getValueAsString(null);
    } else if ("FileSize".equals(fieldName)) {
      instance.fileSize = jsonParser.getValueAsString(null);
    } else if ("FileUrl".equals(fieldName)) {
      instance.fileUrl = jsonParser.getValueAsString(null);
    } else if ("IsInline".equals(fieldName)) {
      instance.isInline = jsonParser.getValueAsString(null);
    } else if ("Seq".equals(fieldName)) {
      instance.seq = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GW_DOC_FILE object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Fields left null are omitted rather than written as JSON null.
    if (object.contentId != null) {
      jsonGenerator.writeStringField("ContentId", object.contentId);
    }

    if (object.fileName != null) {
      jsonGenerator.writeStringField("FileName", object.fileName);
    }

    if (object.fileSize != null) {
      jsonGenerator.writeStringField("FileSize", object.fileSize);
    }

    if (object.fileUrl != null) {
      jsonGenerator.writeStringField("FileUrl", object.fileUrl);
    }

    if (object.isInline != null) {
      jsonGenerator.writeStringField("IsInline", object.isInline);
    }

    if (object.seq != null) {
      jsonGenerator.writeStringField("Seq", object.seq);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
