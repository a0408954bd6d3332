/*
 * Converts EWS_ATTENDEEARR to and from JSON using the upper-case string keys EMAIL and NAME. parse
 * feeds each key of one object to parseField, and serialize writes the non-null ones.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_ATTENDEEARR$$JsonObjectMapper extends JsonMapper<EWS_ATTENDEEARR> {

  @Override
  public EWS_ATTENDEEARR parse(JsonParser jsonParser) throws IOException {
    EWS_ATTENDEEARR object = new EWS_ATTENDEEARR();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or an array in place of the object produces null rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // Discards any object or array value under an unrecognised key.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(EWS_ATTENDEEARR object, String fieldName, JsonParser jsonParser) throws IOException {
    // Key matching is case-sensitive, so lower-case email or name keys are ignored.
    if ("EMAIL".equals(fieldName)) {
      object.email = jsonParser.getValueAsString(null);
    } else if ("NAME".equals(fieldName)) {
      object.name = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_ATTENDEEARR object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Fields are written EMAIL first, then NAME, and null ones are left out.
    if (object.email != null) {
      jsonGenerator.writeStringField("EMAIL", object.email);
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("NAME", object.name);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
