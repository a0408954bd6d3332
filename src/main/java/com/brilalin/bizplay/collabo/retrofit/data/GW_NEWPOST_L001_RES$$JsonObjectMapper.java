package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.brilalin.bizplay.collabo.retrofit.data.value.GW_TABLE;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * DO NOT EDIT THIS GENERATED OBJECT MANUALLY.
 */
public final class GW_NEWPOST_L001_RES$$JsonObjectMapper extends JsonMapper<GW_NEWPOST_L001_RES> {
  private static final JsonMapper<GW_TABLE> tableMapper = LoganSquare.mapperFor(GW_TABLE.class);

  @Override
  public void parseField(GW_NEWPOST_L001_RES object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ERRCODE".equals(fieldName)) {
      object.errCode = jsonParser.getValueAsString(null);
    } else if ("MSGCODE".equals(fieldName)) {
      object.msgCode = jsonParser.getValueAsString(null);
    } else if ("RECV_LIST".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GW_TABLE> collection = new ArrayList<GW_TABLE>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GW_TABLE item = tableMapper.parse(jsonParser);
          collection.add(item);
        }
        object.recvList = collection;
      } else {
        object.recvList = null;
      }
    }
  }

  @Override
  public void serialize(GW_NEWPOST_L001_RES object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.errCode != null) {
      jsonGenerator.writeStringField("ERRCODE", object.errCode);
    }
    if (object.msgCode != null) {
      jsonGenerator.writeStringField("MSGCODE", object.msgCode);
    }
    List<GW_TABLE> list = object.recvList;
    if (list != null) {
      jsonGenerator.writeFieldName("RECV_LIST");
      jsonGenerator.writeStartArray();
      for (GW_TABLE listItem : list) {
        if (listItem != null) {
          tableMapper.serialize(listItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  @Override
  public GW_NEWPOST_L001_RES parse(JsonParser jsonParser) throws IOException {
    GW_NEWPOST_L001_RES object = new GW_NEWPOST_L001_RES();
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
}
