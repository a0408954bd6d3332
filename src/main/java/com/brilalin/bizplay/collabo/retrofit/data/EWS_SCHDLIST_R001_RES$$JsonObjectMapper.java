/*
 * Converts EWS_SCHDLIST_R001_RES objects to and from JSON using streaming Jackson tokens. parse
 * walks the outer object key by key and hands each value to parseField, which fills the three
 * known keys and passes each RECV_LIST element to a shared EWS_SCHD_LIST_REC mapper. serialize
 * writes the same keys back and leaves out nulls. The element mapper is looked up once into a
 * static field and is shared by both directions.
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

public final class EWS_SCHDLIST_R001_RES$$JsonObjectMapper extends JsonMapper<EWS_SCHDLIST_R001_RES> {
  private static final JsonMapper<EWS_SCHD_LIST_REC> RECV_LIST__JSONOBJECTMAPPER = LoganSquare.mapperFor(EWS_SCHD_LIST_REC.class);

  @Override
  public EWS_SCHDLIST_R001_RES parse(JsonParser jsonParser) throws IOException {
    EWS_SCHDLIST_R001_RES instance = new EWS_SCHDLIST_R001_RES();
    // A fresh parser has no current token yet, so it is advanced once; a parser that an enclosing
    // mapper has already positioned on the value is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or an array, is skipped as a whole and
    // yields null instead of an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a scalar value this does nothing; after an object or array that parseField did not
      // consume, such as one under an unknown key, it jumps past the matching close so the loop
      // resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_SCHDLIST_R001_RES instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ERRCODE".equals(fieldName)) {
      instance.errCode = jsonParser.getValueAsString(null);
    }
    else if ("MSGCODE".equals(fieldName)) {
      instance.msgCode = jsonParser.getValueAsString(null);
    }
    else if ("RECV_LIST".equals(fieldName)) {
      // Only an array fills recvList; any other value, JSON null included, leaves it null. Each
      // loop step moves onto an element's first token, and whatever the element mapper returns is
      // added in order.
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
  public void serialize(EWS_SCHDLIST_R001_RES object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these keys into an object it has already opened.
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
        // Null elements are dropped rather than written as JSON null, so a list holding [x, null]
        // is written with one element, while an empty list still writes "RECV_LIST":[].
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
