/*
 * Converts between JSON and GW_NOTAPPROVAL_L001_RES with the Jackson streaming parser and
 * generator. parse walks one JSON object and hands each key to parseField. parseField fills the
 * matching field and passes the INFO object and each RECV_LIST element to the nested mappers.
 * parseField expects the parser to already sit on the value token, which parse arranges. serialize
 * writes the same four keys back in a fixed order and leaves out any that are null.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.brilalin.bizplay.collabo.retrofit.data.value.GW_LIST_INFO;
import com.brilalin.bizplay.collabo.retrofit.data.value.GW_NOTAPPROVAL_LIST;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GW_NOTAPPROVAL_L001_RES$$JsonObjectMapper extends JsonMapper<GW_NOTAPPROVAL_L001_RES> {
  /**
   * Both nested mappers are fetched once from LoganSquare when the class loads. Every parse and
   * serialize call shares them.
   */
  private static final JsonMapper<GW_LIST_INFO> listInfoMapper = LoganSquare.mapperFor(GW_LIST_INFO.class);
  private static final JsonMapper<GW_NOTAPPROVAL_LIST> notApprovalListMapper = LoganSquare.mapperFor(GW_NOTAPPROVAL_LIST.class);

  @Override
  public void parseField(GW_NOTAPPROVAL_L001_RES object, String fieldName, JsonParser parser) throws IOException {
    if ("ERRCODE".equals(fieldName)) {
      object.errCode = parser.getValueAsString(null);
    } else if ("INFO".equals(fieldName)) {
      object.info = listInfoMapper.parse(parser);
    } else if ("MSGCODE".equals(fieldName)) {
      object.msgCode = parser.getValueAsString(null);
    } else if ("RECV_LIST".equals(fieldName)) {
      // Only a JSON array is read. JSON null or any other value sets recvList to null, and the
      // skipChildren in parse then steps over an object or array left unread. An empty array []
      // gives an empty list, not null.
      if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<GW_NOTAPPROVAL_LIST> collection1 = new ArrayList<>();
        // Each nextToken moves onto the next element's first token. This relies on the element
        // mapper stopping on that element's last token, so the following call reaches the next
        // element or END_ARRAY.
        while (parser.nextToken() != JsonToken.END_ARRAY) {
          GW_NOTAPPROVAL_LIST mapped1 = notApprovalListMapper.parse(parser);
          collection1.add(mapped1);
        }
        object.recvList = collection1;
      } else {
        object.recvList = null;
      }
    }
  }

  @Override
  public void serialize(GW_NOTAPPROVAL_L001_RES object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.errCode != null) {
      generator.writeStringField("ERRCODE", object.errCode);
    }
    if (object.info != null) {
      generator.writeFieldName("INFO");
      listInfoMapper.serialize(object.info, generator, true);
    }
    if (object.msgCode != null) {
      generator.writeStringField("MSGCODE", object.msgCode);
    }

    if (object.recvList != null) {
      generator.writeFieldName("RECV_LIST");
      generator.writeStartArray();
      for (GW_NOTAPPROVAL_LIST element1 : object.recvList) {
        // Null entries are dropped, so a list of three with one null writes an array of two
        // objects.
        if (element1 != null) {
          notApprovalListMapper.serialize(element1, generator, true);
        }
      }
      generator.writeEndArray();
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }

  @Override
  public GW_NOTAPPROVAL_L001_RES parse(JsonParser parser) throws IOException {
    GW_NOTAPPROVAL_L001_RES instance = new GW_NOTAPPROVAL_L001_RES();
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(instance, fieldName, parser);
      parser.skipChildren();
    }
    return instance;
  }
}
