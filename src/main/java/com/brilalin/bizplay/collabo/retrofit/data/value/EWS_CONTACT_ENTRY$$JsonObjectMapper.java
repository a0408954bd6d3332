/*
 * Converts between JSON objects and EWS_CONTACT_ENTRY instances, whose only key, "Entry", holds an
 * array. parseField builds a new list by parsing each array element with the EWS_ENTRY mapper, and
 * serialize writes the list back as an array, skipping null elements.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class EWS_CONTACT_ENTRY$$JsonObjectMapper extends JsonMapper<EWS_CONTACT_ENTRY> {
  /**
   * Resolved once when the class is initialized and reused for every element of every Entry array.
   */
  private static final JsonMapper<EWS_ENTRY> COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_ENTRY__JSONOBJECTMAPPER = LoganSquare.mapperFor(EWS_ENTRY.class);

  @Override
  public EWS_CONTACT_ENTRY parse(JsonParser jsonParser) throws IOException {
    EWS_CONTACT_ENTRY instance = new EWS_CONTACT_ENTRY();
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
      parseField(instance, fieldName, jsonParser);
      // When Entry was an object or some other non-array value, this skip passes over it, so the
      // next field is read correctly.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_CONTACT_ENTRY instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("Entry".equals(fieldName)) {
      // Only an array is accepted: {"Entry":[{...},{...}]} gives a list of two elements, while
      // {"Entry":{...}} or {"Entry":null} gives null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<EWS_ENTRY> collection = new ArrayList<EWS_ENTRY>();
        // Each nextToken moves onto the next element's first token, which the element mapper
        // expects; the loop stops at the closing bracket, so [] gives an empty list.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_ENTRY__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.entries = collection;
      } else {
        // Clears any list set by an earlier "Entry" key in the same object.
        instance.entries = null;
      }
    }
  }

  @Override
  public void serialize(EWS_CONTACT_ENTRY object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<EWS_ENTRY> lslist = object.entries;
    if (lslist != null) {
      jsonGenerator.writeFieldName("Entry");
      jsonGenerator.writeStartArray();
      // Null elements are left out, so a list of three items with a null in the middle is written
      // as a two-element array.
      for (EWS_ENTRY lslistItem : lslist) {
        if (lslistItem != null) {
          COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_ENTRY__JSONOBJECTMAPPER.serialize(lslistItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
