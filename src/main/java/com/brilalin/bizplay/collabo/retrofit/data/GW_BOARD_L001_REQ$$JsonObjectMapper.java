package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * DO NOT EDIT THIS GENERATED OBJECT MANUALLY.
 */
public final class GW_BOARD_L001_REQ$$JsonObjectMapper extends JsonMapper<GW_BOARD_L001_REQ> {

  @Override
  public void parseField(GW_BOARD_L001_REQ object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("MSGCODE".equals(fieldName)) {
      object.msgCode = jsonParser.getValueAsString(null);
    } else if ("PASSWORD".equals(fieldName)) {
      object.password = jsonParser.getValueAsString(null);
    } else if ("TOKEN".equals(fieldName)) {
      object.token = jsonParser.getValueAsString(null);
    } else if ("USER_ID".equals(fieldName)) {
      object.userId = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GW_BOARD_L001_REQ object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.msgCode != null) {
      jsonGenerator.writeStringField("MSGCODE", object.msgCode);
    }
    if (object.password != null) {
      jsonGenerator.writeStringField("PASSWORD", object.password);
    }
    if (object.token != null) {
      jsonGenerator.writeStringField("TOKEN", object.token);
    }
    if (object.userId != null) {
      jsonGenerator.writeStringField("USER_ID", object.userId);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  @Override
  public GW_BOARD_L001_REQ parse(JsonParser jsonParser) throws IOException {
    GW_BOARD_L001_REQ object = new GW_BOARD_L001_REQ();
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
