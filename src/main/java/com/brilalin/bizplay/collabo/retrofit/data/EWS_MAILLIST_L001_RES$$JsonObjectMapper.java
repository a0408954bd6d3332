/*
 * Converts an EWS_MAILLIST_L001_RES to and from JSON with Jackson's streaming API. parse reads one
 * object and dispatches each key to parseField. parseField hands the MAILLIST_INFO object to the
 * EWS_LIST_INFO mapper and each RECV_LIST element to the EWS_MAILLIST_REC mapper, keeps ERRCODE
 * and MSGCODE as text, and ignores other keys. serialize writes the same keys back, leaving out
 * null values.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_LIST_INFO;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_MAILLIST_REC;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class EWS_MAILLIST_L001_RES$$JsonObjectMapper extends JsonMapper<EWS_MAILLIST_L001_RES> {
  /**
   * Both element mappers are fetched from LoganSquare once and shared by every parse and serialize
   * call.
   */
  private static final JsonMapper<EWS_LIST_INFO> COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_LIST_INFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(EWS_LIST_INFO.class);
  private static final JsonMapper<EWS_MAILLIST_REC> COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_MAILLIST_REC__JSONOBJECTMAPPER = LoganSquare.mapperFor(EWS_MAILLIST_REC.class);

  @Override public EWS_MAILLIST_L001_RES parse(JsonParser jsonParser) throws IOException {
    EWS_MAILLIST_L001_RES instance = new EWS_MAILLIST_L001_RES();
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
      // Moves past any object or array that was left unread, so an unknown nested key cannot
      // derail the loop.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override public void parseField(EWS_MAILLIST_L001_RES instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("ERRCODE".equals(fieldName)) {
      instance.errCode = jsonParser.getValueAsString(null);
    }
    else if ("MAILLIST_INFO".equals(fieldName)) {
      // The parser is already on the value's first token, which is where the nested mapper's parse
      // starts reading.
      instance.mailListInfo = COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_LIST_INFO__JSONOBJECTMAPPER.parse(jsonParser);
    }
    else if ("MSGCODE".equals(fieldName)) {
      instance.msgCode = jsonParser.getValueAsString(null);
    }
    else if ("RECV_LIST".equals(fieldName)) {
      // Each array element goes to the EWS_MAILLIST_REC mapper in order until END_ARRAY. A
      // non-array value, JSON null included, sets recvList to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<EWS_MAILLIST_REC> collection1 = new ArrayList<EWS_MAILLIST_REC>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          EWS_MAILLIST_REC rec = COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_MAILLIST_REC__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(rec);
        }
        instance.recvList = collection1;
      } else {
        instance.recvList = null;
      }
    }
  }

  @Override public void serialize(EWS_MAILLIST_L001_RES object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.errCode != null) {
      jsonGenerator.writeStringField("ERRCODE", object.errCode);
    }
    if (object.mailListInfo != null) {
      // The key is written first. The nested mapper then gets true so that it opens and closes its
      // own braces as the key's value.
      jsonGenerator.writeFieldName("MAILLIST_INFO");
      COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_LIST_INFO__JSONOBJECTMAPPER.serialize(object.mailListInfo, jsonGenerator, true);
    }
    if (object.msgCode != null) {
      jsonGenerator.writeStringField("MSGCODE", object.msgCode);
    }
    List<EWS_MAILLIST_REC> list1 = object.recvList;
    if (list1 != null) {
      jsonGenerator.writeFieldName("RECV_LIST");
      jsonGenerator.writeStartArray();
      for (EWS_MAILLIST_REC rec : list1) {
        // Null records are skipped, so the written array can be shorter than the list.
        if (rec != null) {
          COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_MAILLIST_REC__JSONOBJECTMAPPER.serialize(rec, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
