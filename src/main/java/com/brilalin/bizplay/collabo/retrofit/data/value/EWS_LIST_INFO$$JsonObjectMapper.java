/*
 * Converts the three paging values of EWS_LIST_INFO to and from JSON. parse walks the object's
 * keys, and parseField stores IncludesLastItemInRange, IndexedPagingOffset and TotalItemsInView as
 * text. serialize writes the non-null ones back in that order.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_LIST_INFO$$JsonObjectMapper extends JsonMapper<EWS_LIST_INFO> {
  @Override
  public EWS_LIST_INFO parse(JsonParser jsonParser) throws IOException {
    EWS_LIST_INFO instance = new EWS_LIST_INFO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as null, returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT)  {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an unhandled object or array value so the next token read is a field name or
      // END_OBJECT.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_LIST_INFO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Booleans and numbers are kept as text: true becomes "true" and an offset of 50 becomes "50",
    // so callers compare strings or parse them.
    if ("IncludesLastItemInRange".equals(fieldName)) {
      instance.includesLastItemInRange = jsonParser.getValueAsString(null);
    } else if ("IndexedPagingOffset".equals(fieldName)) {
      instance.indexedPagingOffset = jsonParser.getValueAsString(null);
    } else if ("TotalItemsInView".equals(fieldName)) {
      instance.totalItemsInView = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_LIST_INFO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, only the fields are written, into an object the caller has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Values are always written as JSON strings, so an offset read as the number 50 is written
    // back as "50".
    String lService = object.includesLastItemInRange;
    if (lService != null) {
      jsonGenerator.writeStringField("IncludesLastItemInRange", lService);
    }

    lService = object.indexedPagingOffset;
    if (lService != null) {
      jsonGenerator.writeStringField("IndexedPagingOffset", lService);
    }

    lService = object.totalItemsInView;
    if (lService != null) {
      jsonGenerator.writeStringField("TotalItemsInView", lService);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
