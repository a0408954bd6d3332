/*
 * Maps EWS_ID to and from JSON. Its only key, attributes, holds an object that the EWS_ATTR mapper
 * reads and writes. parse walks the keys and hands each to parseField, and serialize writes
 * attributes when it is non-null.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_ID$$JsonObjectMapper extends JsonMapper<EWS_ID> {
  /**
   * Resolved once when the class loads and reused for every id that is parsed or written.
   */
  private static final JsonMapper<EWS_ATTR> ATTRIBUTES__JSONOBJECTMAPPER = LoganSquare.mapperFor(EWS_ATTR.class);

  @Override
  public EWS_ID parse(JsonParser jsonParser) throws IOException {
    EWS_ID instance = new EWS_ID();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value returns null, so a parent field such as FolderId ends up null rather than
    // holding an empty id.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT)  {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array under any unhandled key so the next token read is a field name or
      // the end.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_ID instance, String fieldName, JsonParser jsonParser) throws IOException {
    // This key is lowercase, unlike those in the other mappers, and matching is case-sensitive, so
    // "Attributes" would be ignored.
    if ("attributes".equals(fieldName)) {
      instance.attributes = ATTRIBUTES__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(EWS_ID object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.attributes != null) {
      jsonGenerator.writeFieldName("attributes");
      // Passing true lets the nested mapper write the braces of the attributes object.
      ATTRIBUTES__JSONOBJECTMAPPER.serialize(object.attributes, jsonGenerator, true);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
