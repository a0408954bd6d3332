package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_BOARD_REC;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * DO NOT EDIT THIS GENERATED OBJECT MANUALLY.
 */
public final class GW_BOARD_L001_RES$$JsonObjectMapper extends JsonMapper<GW_BOARD_L001_RES> {
  private static final JsonMapper<EWS_BOARD_REC> recMapper = LoganSquare.mapperFor(EWS_BOARD_REC.class);

  @Override
  public void parseField(GW_BOARD_L001_RES object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ERRCODE".equals(fieldName)) {
      object.errCode = jsonParser.getValueAsString(null);
    } else if ("MSGCODE".equals(fieldName)) {
      object.msgCode = jsonParser.getValueAsString(null);
    } else if ("RECV_LIST".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<EWS_BOARD_REC> collection = new ArrayList<EWS_BOARD_REC>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          EWS_BOARD_REC item = recMapper.parse(jsonParser);
          collection.add(item);
        }
        object.recvList = collection;
      } else {
        object.recvList = null;
      }
    }
  }

  @Override
  public void serialize(GW_BOARD_L001_RES object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.errCode != null) {
      jsonGenerator.writeStringField("ERRCODE", object.errCode);
    }
    if (object.msgCode != null) {
      jsonGenerator.writeStringField("MSGCODE", object.msgCode);
    }
    List<EWS_BOARD_REC> list = object.recvList;
    if (list != null) {
      jsonGenerator.writeFieldName("RECV_LIST");
      jsonGenerator.writeStartArray();
      for (EWS_BOARD_REC listItem : list) {
        if (listItem != null) {
          recMapper.serialize(listItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  @Override
  public GW_BOARD_L001_RES parse(JsonParser jsonParser) throws IOException {
    GW_BOARD_L001_RES object = new GW_BOARD_L001_RES();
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
