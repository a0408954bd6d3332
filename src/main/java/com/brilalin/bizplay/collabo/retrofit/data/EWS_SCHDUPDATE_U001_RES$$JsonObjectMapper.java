/*
 * Converts EWS_SCHDUPDATE_U001_RES to and from JSON with Jackson's streaming API. parse opens one
 * object and, for each key, steps onto its value and calls parseField, which sets errCode, msgCode
 * or recvList. serialize writes the same three keys and leaves out null ones. RECV_LIST elements
 * are read and written by a shared mapper for EWS_SCHD_LIST_REC.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SCHD_LIST_REC;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class EWS_SCHDUPDATE_U001_RES$$JsonObjectMapper extends JsonMapper<EWS_SCHDUPDATE_U001_RES> {
  /**
   * Fetched once when the class loads and reused for every RECV_LIST element, both when reading
   * and when writing.
   */
  private static final JsonMapper<EWS_SCHD_LIST_REC> schdListRecMapper = LoganSquare.mapperFor(EWS_SCHD_LIST_REC.class);

  @Override
  public void parseField(EWS_SCHDUPDATE_U001_RES instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ERRCODE".equals(fieldName)) {
      instance.errCode = jsonParser.getValueAsString(null);
    } else {
      if ("MSGCODE".equals(fieldName)) {
        instance.msgCode = jsonParser.getValueAsString(null);
        return;
      }
      if ("RECV_LIST".equals(fieldName)) {
        // JSON null or any non-array value leaves recvList null, while an empty array gives an
        // empty list.
        if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
          instance.recvList = null;
          return;
        }
        ArrayList recvList = new ArrayList();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          recvList.add(schdListRecMapper.parse(jsonParser));
        }
        instance.recvList = recvList;
      }
    }
  }

  @Override
  public void serialize(EWS_SCHDUPDATE_U001_RES object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String errCode = object.errCode;
    if (errCode != null) {
      jsonGenerator.writeStringField("ERRCODE", errCode);
    }
    String msgCode = object.msgCode;
    if (msgCode != null) {
      jsonGenerator.writeStringField("MSGCODE", msgCode);
    }
    List<EWS_SCHD_LIST_REC> recvList = object.recvList;
    if (recvList != null) {
      jsonGenerator.writeFieldName("RECV_LIST");
      jsonGenerator.writeStartArray();
      for (EWS_SCHD_LIST_REC rec : recvList) {
        // Null elements are dropped, so [a, null, b] is written as two objects.
        if (rec != null) {
          schdListRecMapper.serialize(rec, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  @Override
  public EWS_SCHDUPDATE_U001_RES parse(JsonParser jsonParser) throws IOException {
    EWS_SCHDUPDATE_U001_RES instance = new EWS_SCHDUPDATE_U001_RES();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // An array or scalar where the object should be is skipped whole and gives null, not an empty
    // instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left an object or array value unread, this jumps to its end so the next step
      // lands on the next key; after a consumed RECV_LIST or a scalar it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }
}
