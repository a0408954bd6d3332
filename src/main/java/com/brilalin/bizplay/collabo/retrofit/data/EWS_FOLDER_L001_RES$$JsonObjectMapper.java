/*
 * Converts EWS_FOLDER_L001_RES to and from JSON with the same parse and parseField loop as the
 * request mappers, plus one nested list. RECV_LIST is read element by element through an
 * EWS_FOLDER_REC mapper that LoganSquare supplies once, when this class is initialised. It is
 * written back through the same mapper. Scalar fields are strings and are omitted from the output
 * when null.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_FOLDER_REC;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class EWS_FOLDER_L001_RES$$JsonObjectMapper extends JsonMapper<EWS_FOLDER_L001_RES> {
  @Override
  public EWS_FOLDER_L001_RES parse(JsonParser jsonParser) throws IOException {
    EWS_FOLDER_L001_RES instance = new EWS_FOLDER_L001_RES();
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
  public void parseField(EWS_FOLDER_L001_RES instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ERRCODE".equals(fieldName)) {
      instance.errCode = jsonParser.getValueAsString(null);
    } else if ("MSGCODE".equals(fieldName)) {
      instance.msgCode = jsonParser.getValueAsString(null);
    } else if ("RECV_LIST".equals(fieldName)) {
      // Only an array fills recvList. A JSON null or any other value sets it to null, and the
      // skipChildren in parse then discards a non-array object value. An empty array gives an
      // empty list, not null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<EWS_FOLDER_REC> collection1 = new ArrayList<EWS_FOLDER_REC>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The record mapper starts on the element's first token, and whatever it returns, null
          // included, is added unchanged.
          EWS_FOLDER_REC instance1 = folderRecMapper.parse(jsonParser);
          collection1.add(instance1);
        }
        instance.recvList = collection1;
      } else {
        instance.recvList = null;
      }
    }
  }

  @Override
  public void serialize(EWS_FOLDER_L001_RES object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.errCode != null) {
      jsonGenerator.writeStringField("ERRCODE", object.errCode);
    }
    if (object.msgCode != null) {
      jsonGenerator.writeStringField("MSGCODE", object.msgCode);
    }
    List<EWS_FOLDER_REC> lslist = object.recvList;
    if (lslist != null) {
      jsonGenerator.writeFieldName("RECV_LIST");
      jsonGenerator.writeStartArray();
      for (EWS_FOLDER_REC lslistItem : lslist) {
        // Null entries are dropped on output, so a list of [rec, null] is written as a one-element
        // array. The array itself is written even when the list is empty.
        if (lslistItem != null) {
          folderRecMapper.serialize(lslistItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  /**
   * Looked up once at class initialisation and shared by parse and serialize. LoganSquare must be
   * able to supply a mapper for EWS_FOLDER_REC at that point.
   */
  private static final JsonMapper<EWS_FOLDER_REC> folderRecMapper = LoganSquare.mapperFor(EWS_FOLDER_REC.class);
}
