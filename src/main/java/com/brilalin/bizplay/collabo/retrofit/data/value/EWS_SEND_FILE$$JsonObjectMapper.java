/*
 * Converts between JSON objects and EWS_SEND_FILE for LoganSquare. parse loops over the object's
 * keys and passes each value to parseField, and serialize writes each non-null field under its
 * key. All five values are plain strings, with no nested mapper.
 */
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
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not a JSON object, including empty input, gives null rather than an empty
    // instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_SEND_FILE instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched case-sensitively, so "content" is ignored. A repeated key keeps the last
    // value, and a JSON null or an object value stores null.
    if ("CONTENT".equals(fieldName)) {
      instance.content = jsonParser.getValueAsString(null);
    } else if ("CONTENT_ID".equals(fieldName)) {
      instance.contentId = jsonParser.getValueAsString(null);
    } else if ("CONTENT_TYPE".equals(fieldName)) {
      instance.contentType = jsonParser.getValueAsString(null);
    } else if ("ISINLINE".equals(fieldName)) {
      instance.isInline = jsonParser.getValueAsString(null);
    } else if ("NAME".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_SEND_FILE object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, only the field pairs are written, for a caller that has opened the enclosing
    // object itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Null fields are omitted rather than written as JSON null, and parsing the result leaves them
    // null again.
    if (object.content != null) {
      jsonGenerator.writeStringField("CONTENT", object.content);
    }

    if (object.contentId != null) {
      jsonGenerator.writeStringField("CONTENT_ID", object.contentId);
    }

    if (object.contentType != null) {
      jsonGenerator.writeStringField("CONTENT_TYPE", object.contentType);
    }
    if (object.isInline != null) {
      jsonGenerator.writeStringField("ISINLINE", object.isInline);
    }

    if (object.name != null) {
      jsonGenerator.writeStringField("NAME", object.name);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
