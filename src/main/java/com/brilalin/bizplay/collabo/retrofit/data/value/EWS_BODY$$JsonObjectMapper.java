/*
 * Converts between JSON objects and EWS_BODY instances using Jackson streaming calls. parse walks
 * the object's fields and hands each one to parseField, which stores "value" as text and passes
 * "attributes" to the EWS_BODY_ATTR mapper. serialize writes the same two keys in that order and
 * leaves out any that are null.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_BODY$$JsonObjectMapper extends JsonMapper<EWS_BODY> {
  /**
   * Looked up once, when this class is initialized, and shared by every parse and serialize call
   * for the nested attributes object.
   */
  private static final JsonMapper<EWS_BODY_ATTR> COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_BODY_ATTR__JSONOBJECTMAPPER = LoganSquare.mapperFor(EWS_BODY_ATTR.class);

  @Override
  public EWS_BODY parse(JsonParser jsonParser) throws IOException {
    EWS_BODY instance = new EWS_BODY();
    // A fresh parser has no current token yet, so this advance moves it onto the first token; a
    // parser already positioned by an enclosing mapper is not moved.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // JSON null, an array or a scalar is skipped whole and yields null, which leaves the caller's
    // parser on the last token of that value.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips whatever parseField left unread, for example an unknown key holding an object, so
      // the next nextToken lands on the following field name or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_BODY instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("attributes".equals(fieldName)) {
      instance.attributes = COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_BODY_ATTR__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("value".equals(fieldName)) {
      // Numbers and booleans come back as their text, so 3 is stored as "3"; JSON null, objects
      // and arrays give null.
      instance.value = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_BODY object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write the braces itself, so these keys become part of an
    // enclosing object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.attributes != null) {
      jsonGenerator.writeFieldName("attributes");
      COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_BODY_ATTR__JSONOBJECTMAPPER.serialize(object.attributes, jsonGenerator, true);
    }
    if (object.value != null) {
      jsonGenerator.writeStringField("value", object.value);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
