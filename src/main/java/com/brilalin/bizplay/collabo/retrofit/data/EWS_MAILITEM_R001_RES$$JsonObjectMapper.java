/*
 * Converts EWS_MAILITEM_R001_RES objects to and from JSON. parse moves through one JSON object,
 * and parseField sets ERRCODE and MSGCODE as strings. parseField also turns a RECV_LIST array into
 * a list of EWS_MAILITEM_REC, parsing each element with the mapper in the static field. serialize
 * writes ERRCODE, MSGCODE and RECV_LIST, leaving out nulls and null list entries. No USER_ID key
 * is read or written for this response.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_MAILITEM_REC;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class EWS_MAILITEM_R001_RES$$JsonObjectMapper extends JsonMapper<EWS_MAILITEM_R001_RES> {
  /**
   * Obtained once from LoganSquare and reused in both directions for every RECV_LIST element.
   */
  private static final JsonMapper<EWS_MAILITEM_REC> EWS_MAILITEM_REC__JSONOBJECTMAPPER = LoganSquare.mapperFor(EWS_MAILITEM_REC.class);

  @Override
  public EWS_MAILITEM_R001_RES parse(JsonParser jsonParser) throws IOException {
    EWS_MAILITEM_R001_RES instance = new EWS_MAILITEM_R001_RES();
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
      // After RECV_LIST the parser already sits on the array's closing bracket, so this skip does
      // nothing there. For an unknown key holding an object, it jumps to that object's closing
      // brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_MAILITEM_R001_RES instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ERRCODE".equals(fieldName)) {
      instance.errorCode = jsonParser.getValueAsString(null);
    }
    else if ("MSGCODE".equals(fieldName)) {
      instance.msgCode = jsonParser.getValueAsString(null);
    }
    else if ("RECV_LIST".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<EWS_MAILITEM_REC> collection = new ArrayList<EWS_MAILITEM_REC>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          EWS_MAILITEM_REC instance0 = EWS_MAILITEM_REC__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(instance0);
        }
        instance.recvList = collection;
      } else {
        // A RECV_LIST of null or any non-array value clears recvList.
        instance.recvList = null;
      }
    }
  }

  @Override
  public void serialize(EWS_MAILITEM_R001_RES object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.errorCode != null) {
      jsonGenerator.writeStringField("ERRCODE", object.errorCode);
    }
    if (object.msgCode != null) {
      jsonGenerator.writeStringField("MSGCODE", object.msgCode);
    }
    List<EWS_MAILITEM_REC> lista = object.recvList;
    if (lista != null) {
      jsonGenerator.writeFieldName("RECV_LIST");
      jsonGenerator.writeStartArray();
      // The output array keeps the list's iteration order.
      for (EWS_MAILITEM_REC element : lista) {
        if (element != null) {
          EWS_MAILITEM_REC__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
