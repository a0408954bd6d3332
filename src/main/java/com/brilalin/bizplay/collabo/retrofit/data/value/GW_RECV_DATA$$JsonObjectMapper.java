/*
 * Maps GW_RECV_DATA, a JSON object that nests other records, by handing each part to the mapper of
 * its member type. Under "DOC_FILE", an array becomes a list, with each element parsed by the
 * GW_DOC_FILE mapper. "DOC_REV" and "DOC_SEND" each hold one object, which is passed whole to its
 * own mapper. serialize writes each present part under the same key and lets the member mappers
 * write their own braces.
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

public final class GW_RECV_DATA$$JsonObjectMapper extends JsonMapper<GW_RECV_DATA> {
  /**
   * The member mappers are looked up once when the class loads and are shared by every call.
   */
  private static final JsonMapper<GW_DOC_SEND> SEND = LoganSquare.mapperFor(GW_DOC_SEND.class);
  private static final JsonMapper<GW_DOC_REV> REV = LoganSquare.mapperFor(GW_DOC_REV.class);
  private static final JsonMapper<GW_DOC_FILE> FILE = LoganSquare.mapperFor(GW_DOC_FILE.class);

  @Override
  public GW_RECV_DATA parse(JsonParser jsonParser) throws IOException {
    GW_RECV_DATA instance = new GW_RECV_DATA();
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
  public void parseField(GW_RECV_DATA instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("DOC_FILE".equals(fieldName)) {
      // An empty array gives an empty list; any non-array value, JSON null included, sets docFile
      // to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GW_DOC_FILE> collection = new ArrayList<GW_DOC_FILE>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // After nextToken the parser stands on the element's first token. The element mapper
          // must leave it on that element's last token, so the next nextToken reaches the
          // following element or END_ARRAY. Whatever the mapper returns, null included, is added
          // to the list.
          GW_DOC_FILE collectionItem = FILE.parse(jsonParser);
          collection.add(collectionItem);
        }
        instance.docFile = collection;
      } else {
        instance.docFile = null;
      }
    }
    else if ("DOC_REV".equals(fieldName)) {
      // With the GW_DOC_REV mapper, a JSON null value here gives a null docRev, and an object is
      // read up to its closing brace.
      instance.docRev = REV.parse(jsonParser);
    }
    else if ("DOC_SEND".equals(fieldName)) {
      instance.docSend = SEND.parse(jsonParser);
    }
  }

  @Override
  public void serialize(GW_RECV_DATA object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<GW_DOC_FILE> docFiles = object.docFile;
    if (docFiles != null) {
      jsonGenerator.writeFieldName("DOC_FILE");
      jsonGenerator.writeStartArray();
      for (GW_DOC_FILE docFile : docFiles) {
        // Null list entries are skipped, so a list [a, null, b] is written as a two-element array.
        if (docFile != null) {
          FILE.serialize(docFile, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.docRev != null) {
      jsonGenerator.writeFieldName("DOC_REV");
      // true makes the member mapper write the braces that follow the key.
      REV.serialize(object.docRev, jsonGenerator, true);
    }
    if (object.docSend != null) {
      jsonGenerator.writeFieldName("DOC_SEND");
      SEND.serialize(object.docSend, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
