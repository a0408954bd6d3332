/*
 * Converts EWS_ATTCH to and from JSON; its only key, FileAttachment, holds an array of EWS_FILE
 * objects. parseField builds the list by calling the shared fileMapper once per array element, and
 * serialize writes the list back through the same mapper.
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

public final class EWS_ATTCH$$JsonObjectMapper extends JsonMapper<EWS_ATTCH> {

  /**
   * Resolved once when the class loads and shared by parsing and serializing.
   */
  private static final JsonMapper<EWS_FILE> fileMapper = LoganSquare.mapperFor(EWS_FILE.class);

  @Override
  public EWS_ATTCH parse(JsonParser jsonParser) throws IOException {
    EWS_ATTCH object = new EWS_ATTCH();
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
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(EWS_ATTCH object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("FileAttachment".equals(fieldName)) {
      // Only an array is accepted: a single object or a JSON null here leaves files null, and the
      // outer skipChildren then skips that object.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<EWS_FILE> list = new ArrayList<EWS_FILE>();
        // An empty array gives an empty list rather than null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(fileMapper.parse(jsonParser));
        }
        object.files = list;
      } else {
        object.files = null;
      }
    }
  }

  @Override
  public void serialize(EWS_ATTCH object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<EWS_FILE> files = object.files;
    if (files != null) {
      jsonGenerator.writeFieldName("FileAttachment");
      jsonGenerator.writeStartArray();
      for (EWS_FILE file : files) {
        // Null entries are dropped, so a list of three with one null writes an array of two.
        if (file != null) {
          fileMapper.serialize(file, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
