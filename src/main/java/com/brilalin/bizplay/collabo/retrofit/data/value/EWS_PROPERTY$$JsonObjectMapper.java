/*
 * Maps EWS_PROPERTY to and from a JSON object that carries one string under the key Value. parse
 * steps through the object's fields and passes each to parseField, which keeps only Value.
 * serialize writes Value when it is non-null, optionally wrapped in its own braces.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public final class EWS_PROPERTY$$JsonObjectMapper extends JsonMapper<EWS_PROPERTY> {
  @Override
  public EWS_PROPERTY parse(JsonParser jsonParser) throws IOException {
    EWS_PROPERTY instance = new EWS_PROPERTY();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A bare string or array in place of the object returns null, not an empty EWS_PROPERTY, so
    // callers must expect null.
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_PROPERTY instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("Value".equals(fieldName)) {
      instance.value = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_PROPERTY object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.value != null) {
      jsonGenerator.writeStringField("Value", object.value);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
