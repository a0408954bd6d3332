/*
 * Reads and writes the single FlagStatus string of an EWS_FLAG. parse walks the object's keys,
 * parseField stores the one key it knows, and serialize writes that key back when it is set.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_FLAG$$JsonObjectMapper extends JsonMapper<EWS_FLAG> {
  @Override
  public EWS_FLAG parse(JsonParser jsonParser) throws IOException {
    EWS_FLAG instance = new EWS_FLAG();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as JSON null, returns null rather than an empty flag.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT)  {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array under an unhandled key so the loop stays on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_FLAG instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("FlagStatus".equals(fieldName)) {
      // A numeric or boolean value is stored as its text. A JSON null leaves flagStatus null.
      instance.flagStatus = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_FLAG object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // A null status writes nothing, so the output is just {} when writeStartAndEnd is true.
    String lService = object.flagStatus;
    if (lService != null) {
      jsonGenerator.writeStringField("FlagStatus", lService);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
