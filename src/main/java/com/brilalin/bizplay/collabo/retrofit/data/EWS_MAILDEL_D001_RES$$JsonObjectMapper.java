/*
 * Converts EWS_MAILDEL_D001_RES objects to and from JSON. parse steps through one JSON object and
 * lets parseField fill ERRCODE, MSGCODE and USER_ID as strings. parseField also builds RECV_LIST
 * from an array, parsing each element with the EWS_REQ_MAIL mapper held in the static field.
 * serialize writes ERRCODE, MSGCODE, RECV_LIST and USER_ID in that order and skips nulls. Keys not
 * named here are skipped on input.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_REQ_MAIL;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class EWS_MAILDEL_D001_RES$$JsonObjectMapper extends JsonMapper<EWS_MAILDEL_D001_RES> {
  /**
   * The response list reuses the EWS_REQ_MAIL type and its mapper, looked up once at class load.
   */
  private static final JsonMapper<EWS_REQ_MAIL> RES_MAIL__JSONOBJECTMAPPER = LoganSquare.mapperFor(EWS_REQ_MAIL.class);

  @Override
  public EWS_MAILDEL_D001_RES parse(JsonParser jsonParser) throws IOException {
    EWS_MAILDEL_D001_RES instance = new EWS_MAILDEL_D001_RES();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // The caller gets null instead of an instance, and the parser is left at the end of the
      // rejected value.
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
  public void parseField(EWS_MAILDEL_D001_RES instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ERRCODE".equals(fieldName)) {
      instance.errorCode = jsonParser.getValueAsString(null);
    }
    else if ("MSGCODE".equals(fieldName)) {
      instance.msgCode = jsonParser.getValueAsString(null);
    }
    else if ("RECV_LIST".equals(fieldName)) {
      // Only an array fills recvList, and an empty array gives an empty list. A null or scalar
      // value sets recvList to null, which also replaces any earlier value from a repeated key.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<EWS_REQ_MAIL> collection = new ArrayList<EWS_REQ_MAIL>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          EWS_REQ_MAIL instance0 = RES_MAIL__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(instance0);
        }
        instance.recvList = collection;
      } else {
        instance.recvList = null;
      }
    }
    else if ("USER_ID".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_MAILDEL_D001_RES object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.errorCode != null) {
      jsonGenerator.writeStringField("ERRCODE", object.errorCode);
    }
    if (object.msgCode != null) {
      jsonGenerator.writeStringField("MSGCODE", object.msgCode);
    }
    List<EWS_REQ_MAIL> lista = object.recvList;
    // A null list writes no RECV_LIST key at all, while an empty list writes RECV_LIST:[].
    if (lista != null) {
      jsonGenerator.writeFieldName("RECV_LIST");
      jsonGenerator.writeStartArray();
      for (EWS_REQ_MAIL element : lista) {
        if (element != null) {
          RES_MAIL__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.userId != null) {
      jsonGenerator.writeStringField("USER_ID", object.userId);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
