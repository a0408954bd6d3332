/*
 * Converts EWS_ATTCH_ID to and from a JSON object with one string key, Id; EWS_ATTCH_ATTR's mapper
 * also uses it for the nested attributes value.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_ATTCH_ID$$JsonObjectMapper extends JsonMapper<EWS_ATTCH_ID> {

  @Override
  public EWS_ATTCH_ID parse(JsonParser jsonParser) throws IOException {
    EWS_ATTCH_ID object = new EWS_ATTCH_ID();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // The loop ends at this object's END_OBJECT and leaves the parser there, which lets a parent
    // mapper carry on with its next key.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(EWS_ATTCH_ID object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("Id".equals(fieldName)) {
      // A repeated Id key overwrites the earlier value, so the last one wins.
      object.id = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_ATTCH_ID object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("Id", object.id);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
