/*
 * Converts an EWS_MAILJUNK_U001_RES to and from JSON with Jackson's streaming API. parse reads one
 * object key by key and hands each value to parseField. parseField fills ERRCODE, MSGCODE, USER_ID
 * and the RECV_LIST array and ignores other keys. serialize writes the non-null fields back, and
 * both directions use one shared EWS_REQ_MAIL mapper for the list elements.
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

public final class EWS_MAILJUNK_U001_RES$$JsonObjectMapper extends JsonMapper<EWS_MAILJUNK_U001_RES> {
  private static final JsonMapper<EWS_REQ_MAIL> COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_REQ_MAIL__JSONOBJECTMAPPER = LoganSquare.mapperFor(EWS_REQ_MAIL.class);

  @Override public EWS_MAILJUNK_U001_RES parse(JsonParser jsonParser) throws IOException {
    EWS_MAILJUNK_U001_RES instance = new EWS_MAILJUNK_U001_RES();
    // A parser that has just been created has no current token, so it is moved onto the first one.
    // A parser already placed on a value by an enclosing mapper is left where it is.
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
      // If the value left unconsumed is the start of an object or array, for example under an
      // unknown key, skipChildren moves to its matching end. The next loop turn then lands on a
      // key or on END_OBJECT. For scalars and consumed arrays it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override public void parseField(EWS_MAILJUNK_U001_RES instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("ERRCODE".equals(fieldName)) {
      instance.errCode = jsonParser.getValueAsString(null);
    }
    else if ("MSGCODE".equals(fieldName)) {
      instance.msgCode = jsonParser.getValueAsString(null);
    }
    else if ("RECV_LIST".equals(fieldName)) {
      // Only an array is read. Each element goes through the EWS_REQ_MAIL mapper until END_ARRAY.
      // Any other value, JSON null included, sets recvList to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<EWS_REQ_MAIL> collection1 = new ArrayList<EWS_REQ_MAIL>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          EWS_REQ_MAIL mail = COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_REQ_MAIL__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(mail);
        }
        instance.recvList = collection1;
      } else {
        instance.recvList = null;
      }
    }
    else if ("USER_ID".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsString(null);
    }
  }

  @Override public void serialize(EWS_MAILJUNK_U001_RES object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened and will
    // close itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.errCode != null) {
      jsonGenerator.writeStringField("ERRCODE", object.errCode);
    }
    if (object.msgCode != null) {
      jsonGenerator.writeStringField("MSGCODE", object.msgCode);
    }
    // A null list writes no RECV_LIST key at all, while an empty list writes RECV_LIST as [].
    List<EWS_REQ_MAIL> list1 = object.recvList;
    if (list1 != null) {
      jsonGenerator.writeFieldName("RECV_LIST");
      jsonGenerator.writeStartArray();
      for (EWS_REQ_MAIL mail : list1) {
        if (mail != null) {
          COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_REQ_MAIL__JSONOBJECTMAPPER.serialize(mail, jsonGenerator, true);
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
