/*
 * Converts EWS_SCHDREGIST_C001_RES objects to and from JSON token by token. parse loops over the
 * outer object's keys and lets parseField store ERRCODE and MSGCODE as text and build RECV_LIST
 * through the EWS_SCHD_LIST_REC mapper held in a static field. serialize writes the same three
 * keys back, omitting any that are null.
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

public final class EWS_SCHDREGIST_C001_RES$$JsonObjectMapper extends JsonMapper<EWS_SCHDREGIST_C001_RES> {
  private static final JsonMapper<EWS_SCHD_LIST_REC> RECV_LIST__JSONOBJECTMAPPER = LoganSquare.mapperFor(EWS_SCHD_LIST_REC.class);

  @Override
  public EWS_SCHDREGIST_C001_RES parse(JsonParser jsonParser) throws IOException {
    EWS_SCHDREGIST_C001_RES instance = new EWS_SCHDREGIST_C001_RES();
    // A parser on no token yet is moved onto the first token; one already on a value, as when
    // called from an outer mapper, is not moved.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null, an array or a scalar at this point gives null instead of an instance, and any
    // array is skipped whole.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a structured value that parseField did not read, so unknown keys with object or
      // array values cannot break the key loop.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_SCHDREGIST_C001_RES instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ERRCODE".equals(fieldName)) {
      instance.errCode = jsonParser.getValueAsString(null);
    }
    else if ("MSGCODE".equals(fieldName)) {
      instance.msgCode = jsonParser.getValueAsString(null);
    }
    else if ("RECV_LIST".equals(fieldName)) {
      // Any value other than an array, JSON null included, sets recvList to null. Inside the
      // array, nextToken lands on each element and the element mapper's result is appended in
      // order, null included.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<EWS_SCHD_LIST_REC> collection1 = new ArrayList<EWS_SCHD_LIST_REC>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          EWS_SCHD_LIST_REC item1 = RECV_LIST__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.recvList = collection1;
      } else {
        instance.recvList = null;
      }
    }
  }

  @Override
  public void serialize(EWS_SCHDREGIST_C001_RES object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, only the inner keys are written, for a caller that has already opened the
    // object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.errCode != null) {
      jsonGenerator.writeStringField("ERRCODE", object.errCode);
    }

    if (object.msgCode != null) {
      jsonGenerator.writeStringField("MSGCODE", object.msgCode);
    }

    List<EWS_SCHD_LIST_REC> lslocal = object.recvList;
    if (lslocal != null) {
      jsonGenerator.writeFieldName("RECV_LIST");
      jsonGenerator.writeStartArray();

      for (EWS_SCHD_LIST_REC element : lslocal) {
        // A null record is skipped, so a list of three with one null writes an array of two; a
        // null list writes no RECV_LIST key at all.
        if (element != null) {
          RECV_LIST__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
