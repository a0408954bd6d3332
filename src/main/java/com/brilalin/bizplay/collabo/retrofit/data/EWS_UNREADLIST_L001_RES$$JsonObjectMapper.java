/*
 * Converts JSON to and from EWS_UNREADLIST_L001_RES with Jackson's streaming API. parse loops over
 * the top-level object's keys and hands each value to parseField. Three string keys are read as
 * text, and the RECV_LIST array is read element by element through the EWS_UNREAD_MAIL mapper.
 * serialize writes the same keys back in a fixed order, leaving out null fields, a null list and
 * null list elements.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_UNREAD_MAIL;

import java.io.IOException;

public final class EWS_UNREADLIST_L001_RES$$JsonObjectMapper extends JsonMapper<EWS_UNREADLIST_L001_RES> {
  /**
   * Resolved once, when the class is initialised, and shared by parse and serialize for every
   * RECV_LIST element.
   */
  private static final JsonMapper<EWS_UNREAD_MAIL> mailMapper = LoganSquare.mapperFor(EWS_UNREAD_MAIL.class);

  @Override
  public EWS_UNREADLIST_L001_RES parse(JsonParser jsonParser) throws IOException {
    EWS_UNREADLIST_L001_RES instance = new EWS_UNREADLIST_L001_RES();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object start, such as a JSON null or an array, is skipped whole and gives
    // null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // A no-op after RECV_LIST is read, since the parser is then on END_ARRAY. It skips nested
      // values under unknown keys.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_UNREADLIST_L001_RES instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ERRCODE".equals(fieldName)) {
      instance.errCode = jsonParser.getValueAsString(null);
    } else if ("MSGCODE".equals(fieldName)) {
      instance.msgCode = jsonParser.getValueAsString(null);
    } else if ("RECV_LIST".equals(fieldName)) {
      // An empty array gives an empty list. Any non-array value, JSON null included, sets the list
      // to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<EWS_UNREAD_MAIL> collection1 = new java.util.ArrayList<EWS_UNREAD_MAIL>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each pass steps onto the next element and the mail mapper reads it to its end, so two
          // elements mean two passes.
          collection1.add(mailMapper.parse(jsonParser));
        }
        instance.receiveList = collection1;
      } else {
        instance.receiveList = null;
      }
    } else if ("UNREAD_CNT".equals(fieldName)) {
      // The count is kept as text, so a JSON number 3 becomes "3" and a JSON null leaves null.
      instance.unreadCount = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_UNREADLIST_L001_RES instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (instance.errCode != null) {
      jsonGenerator.writeStringField("ERRCODE", instance.errCode);
    }
    if (instance.msgCode != null) {
      jsonGenerator.writeStringField("MSGCODE", instance.msgCode);
    }
    // A null list writes no RECV_LIST key, while an empty list is written as an empty array.
    java.util.List<EWS_UNREAD_MAIL> lslocalreceiveList = instance.receiveList;
    if (lslocalreceiveList != null) {
      jsonGenerator.writeFieldName("RECV_LIST");
      jsonGenerator.writeStartArray();
      for (EWS_UNREAD_MAIL object : lslocalreceiveList) {
        // Null elements are skipped, so the array written can be shorter than the list.
        if (object != null) {
          mailMapper.serialize(object, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Written as a string field, so a count read from the number 3 is written back as "3".
    if (instance.unreadCount != null) {
      jsonGenerator.writeStringField("UNREAD_CNT", instance.unreadCount);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
