/*
 * Converts between JSON objects and EWS_BODY_ATTR instances, with one string field under the key
 * "BodyType". The EWS_BODY mapper calls it for that type's nested attributes object.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_BODY_ATTR$$JsonObjectMapper extends JsonMapper<EWS_BODY_ATTR> {
  @Override
  public EWS_BODY_ATTR parse(JsonParser jsonParser) throws IOException {
    EWS_BODY_ATTR instance = new EWS_BODY_ATTR();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // For a non-object value such as {"attributes":null}, this skip and the null return leave the
    // outer mapper's attributes field null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Keys other than "BodyType" are ignored; if such a key holds an object or array, this skip
      // passes over its contents.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_BODY_ATTR instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("BodyType".equals(fieldName)) {
      // If "BodyType" occurs twice, the later value replaces the earlier one.
      instance.bodyType = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_BODY_ATTR object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Omits the key when bodyType is null, so an instance with nothing set serializes as {}.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.bodyType != null) {
      jsonGenerator.writeStringField("BodyType", object.bodyType);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
