/*
 * Maps GW_TABLE, a JSON object whose only recognised key, "Table", holds an array of records read
 * and written by the EWS_NEWPOST_REC mapper. parse collects the array elements into a list in
 * their original order, and serialize writes the list back, skipping null entries.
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

public final class GW_TABLE$$JsonObjectMapper extends JsonMapper<GW_TABLE> {
  private static final JsonMapper<EWS_NEWPOST_REC> NEWPOST_REC = LoganSquare.mapperFor(EWS_NEWPOST_REC.class);

  @Override
  public GW_TABLE parse(JsonParser jsonParser) throws IOException {
    GW_TABLE instance = new GW_TABLE();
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
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GW_TABLE instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("Table".equals(fieldName)) {
      // Only an array is accepted. {"Table":[]} gives an empty list, while {"Table":null} or a
      // single object gives null; in the object case, the skipChildren in parse's loop then skips
      // past the object.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<EWS_NEWPOST_REC> collection = new ArrayList<EWS_NEWPOST_REC>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element is parsed in place and appended even when the element mapper returns
          // null, so the list size matches the array length.
          EWS_NEWPOST_REC collectionItem = NEWPOST_REC.parse(jsonParser);
          collection.add(collectionItem);
        }
        instance.table = collection;
      } else {
        instance.table = null;
      }
    }
  }

  @Override
  public void serialize(GW_TABLE object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<EWS_NEWPOST_REC> records = object.table;
    // A null list writes no "Table" key at all, whereas an empty list writes "Table":[].
    if (records != null) {
      jsonGenerator.writeFieldName("Table");
      jsonGenerator.writeStartArray();
      for (EWS_NEWPOST_REC rec : records) {
        if (rec != null) {
          NEWPOST_REC.serialize(rec, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
