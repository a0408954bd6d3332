/*
 * Reads and writes the single Key string of an EWS_KEY. parse enters the object and sends every
 * key to parseField, which keeps only Key. serialize writes Key back when it is not null.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_KEY$$JsonObjectMapper extends JsonMapper<EWS_KEY> {
  @Override
  public EWS_KEY parse(JsonParser jsonParser) throws IOException {
    EWS_KEY instance = new EWS_KEY();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, such as JSON null, yields null rather than an empty EWS_KEY.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT)  {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips objects or arrays under other keys so the loop keeps reading field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_KEY instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("Key".equals(fieldName)) {
      // Numbers and booleans become text, and JSON null leaves key null. If Key repeats, the last
      // value is kept.
      instance.key = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_KEY object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    String lService = object.key;
    if (lService != null) {
      jsonGenerator.writeStringField("Key", lService);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
