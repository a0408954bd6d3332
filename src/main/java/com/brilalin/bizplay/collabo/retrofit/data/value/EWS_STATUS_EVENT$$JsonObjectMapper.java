/*
 * Converts between JSON objects and EWS_STATUS_EVENT, whose only mapped key is Watermark. parse
 * walks the keys and keeps that value as a string, and serialize writes it back when it is set.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_STATUS_EVENT$$JsonObjectMapper extends JsonMapper<EWS_STATUS_EVENT> {
  @Override
  public EWS_STATUS_EVENT parse(JsonParser jsonParser) throws IOException {
    EWS_STATUS_EVENT instance = new EWS_STATUS_EVENT();
    // Empty input leaves no token and ends in a null result.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Any object or array under another key is skipped whole, so the loop stays on key
      // boundaries.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_STATUS_EVENT instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("Watermark".equals(fieldName)) {
      instance.watermark = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_STATUS_EVENT object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // With watermark null and writeStartAndEnd true, the output is just {}.
    if (object.watermark != null) {
      jsonGenerator.writeStringField("Watermark", object.watermark);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
