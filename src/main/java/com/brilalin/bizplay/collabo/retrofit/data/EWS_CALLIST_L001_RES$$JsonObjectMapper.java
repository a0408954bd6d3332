/*
 * Reads and writes the calendar-list response as JSON through the Jackson streaming parser and
 * generator. parse opens the top-level object and walks its members, handing each value to
 * parseField and then skipping whatever that left unread. RECV_LIST entries go through one shared
 * schedule-list mapper in both directions. serialize writes only fields that are not null, so a
 * round trip drops absent keys instead of emitting JSON nulls.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SCHEDULE_LIST;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class EWS_CALLIST_L001_RES$$JsonObjectMapper extends JsonMapper<EWS_CALLIST_L001_RES> {
  /**
   * Looked up once from the LoganSquare registry when the class loads, then reused for every
   * RECV_LIST element on both parse and serialize.
   */
  private static final JsonMapper<EWS_SCHEDULE_LIST> scheduleListMapper = LoganSquare.mapperFor(EWS_SCHEDULE_LIST.class);

  @Override
  public void parseField(EWS_CALLIST_L001_RES ews_calList_l001_res, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ERRCODE".equals(fieldName)) {
      ews_calList_l001_res.errCode = jsonParser.getValueAsString(null);
    } else if ("MSGCODE".equals(fieldName)) {
      ews_calList_l001_res.msgCode = jsonParser.getValueAsString(null);
    } else if ("RECV_LIST".equals(fieldName)) {
      // Any non-array value, such as JSON null or a string, sets the list to null instead of
      // leaving an earlier value; an empty array gives an empty list, not null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<EWS_SCHEDULE_LIST> arrayList = new ArrayList<EWS_SCHEDULE_LIST>();
        // Each nextToken lands on the start of one element and the element mapper consumes it, so
        // the following nextToken reaches the next element or END_ARRAY.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          EWS_SCHEDULE_LIST coreObject = scheduleListMapper.parse(jsonParser);
          arrayList.add(coreObject);
        }
        ews_calList_l001_res.recvList = arrayList;
      } else {
        ews_calList_l001_res.recvList = null;
      }
    }
  }

  @Override
  public void serialize(EWS_CALLIST_L001_RES ews_calList_l001_res, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller that has already opened an object write these fields into it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    String str = ews_calList_l001_res.errCode;
    if (str != null) {
      jsonGenerator.writeStringField("ERRCODE", str);
    }

    str = ews_calList_l001_res.msgCode;
    if (str != null) {
      jsonGenerator.writeStringField("MSGCODE", str);
    }

    List<EWS_SCHEDULE_LIST> list = ews_calList_l001_res.recvList;
    if (list != null) {
      jsonGenerator.writeFieldName("RECV_LIST");
      jsonGenerator.writeStartArray();
      // Null entries are skipped, so a list of three with one null is written as a two-element
      // array.
      for (EWS_SCHEDULE_LIST global : list) {
        if (global != null) {
          scheduleListMapper.serialize(global, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  @Override
  public EWS_CALLIST_L001_RES parse(JsonParser jsonParser) throws IOException {
    EWS_CALLIST_L001_RES ews_calList_l001_res = new EWS_CALLIST_L001_RES();
    // A freshly created parser has no current token yet, so it is advanced once to reach the
    // opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A top-level value that is not an object, for example an array, is skipped whole and yields
    // null rather than an empty response.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the FIELD_NAME token to its value, because parseField reads the current token
      // as the value.
      jsonParser.nextToken();
      parseField(ews_calList_l001_res, fieldName, jsonParser);
      // Passes over an object or array value that parseField did not consume, such as one under an
      // unknown key; after a scalar it does nothing.
      jsonParser.skipChildren();
    }
    return ews_calList_l001_res;
  }
}
