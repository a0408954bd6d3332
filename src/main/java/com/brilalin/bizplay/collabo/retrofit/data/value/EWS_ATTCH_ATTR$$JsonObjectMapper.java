/*
 * Converts EWS_ATTCH_ATTR to and from JSON by delegating its single attributes key to idMapper,
 * which reads and writes the nested EWS_ATTCH_ID object.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_ATTCH_ATTR$$JsonObjectMapper extends JsonMapper<EWS_ATTCH_ATTR> {

  /**
   * Looked up from LoganSquare once and reused for both directions.
   */
  private static final JsonMapper<EWS_ATTCH_ID> idMapper = LoganSquare.mapperFor(EWS_ATTCH_ID.class);

  @Override
  public EWS_ATTCH_ATTR parse(JsonParser jsonParser) throws IOException {
    EWS_ATTCH_ATTR object = new EWS_ATTCH_ATTR();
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
      parseField(object, fieldName, jsonParser);
      // After idMapper.parse, the parser rests on the nested object's END_OBJECT, where
      // skipChildren does nothing; this call matters only for unknown keys with object or array
      // values.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(EWS_ATTCH_ATTR object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("attributes".equals(fieldName)) {
      // A non-object value, such as a JSON null or a string, makes idMapper return null, which
      // leaves attributes null.
      object.attributes = idMapper.parse(jsonParser);
    }
  }

  @Override
  public void serialize(EWS_ATTCH_ATTR object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.attributes != null) {
      jsonGenerator.writeFieldName("attributes");
      // Passing true makes the nested mapper write its own braces after the field name.
      idMapper.serialize(object.attributes, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
