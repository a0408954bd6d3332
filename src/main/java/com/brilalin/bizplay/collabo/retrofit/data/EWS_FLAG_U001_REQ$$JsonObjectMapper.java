/*
 * Reads and writes the flag-update request as JSON with Jackson's streaming parser and generator.
 * parse demands a top-level object, positions on each member's value and lets parseField store it
 * by key, skipping any nested value left unread. The REQ_LIST array is the only nested part; its
 * entries pass through one shared flag mapper in both directions. serialize writes non-null fields
 * in alphabetical key order, so REQ_LIST lands between PASSWORD and USER_ID, and the caller may
 * supply the enclosing braces.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_REQ_FLAG;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class EWS_FLAG_U001_REQ$$JsonObjectMapper extends JsonMapper<EWS_FLAG_U001_REQ> {
  /**
   * Fetched once from the LoganSquare registry and reused for every REQ_LIST entry.
   */
  private static final JsonMapper<EWS_REQ_FLAG> reqFlagMapper = LoganSquare.mapperFor(EWS_REQ_FLAG.class);

  @Override
  public void parseField(EWS_FLAG_U001_REQ ews_flag_u001_req, String fieldName, JsonParser jsonParser) throws IOException {
    // String fields take getValueAsString, which keeps numbers as text and gives null for JSON
    // null or a nested value.
    if ("ENCRYPT_YN".equals(fieldName)) {
      ews_flag_u001_req.encryptYn = jsonParser.getValueAsString(null);
    } else if ("MSGCODE".equals(fieldName)) {
      ews_flag_u001_req.msgCode = jsonParser.getValueAsString(null);
    } else if ("PASSWORD".equals(fieldName)) {
      ews_flag_u001_req.password = jsonParser.getValueAsString(null);
    } else if ("REQ_LIST".equals(fieldName)) {
      // A non-array REQ_LIST, including JSON null, sets the list to null; an empty array gives an
      // empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<EWS_REQ_FLAG> arrayList = new ArrayList<EWS_REQ_FLAG>();
        // The flag mapper consumes each element fully, so this nextToken lands on the next element
        // or END_ARRAY.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          EWS_REQ_FLAG coreObject = reqFlagMapper.parse(jsonParser);
          arrayList.add(coreObject);
        }
        ews_flag_u001_req.reqList = arrayList;
      } else {
        ews_flag_u001_req.reqList = null;
      }
    } else if ("USER_ID".equals(fieldName)) {
      ews_flag_u001_req.userId = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_FLAG_U001_REQ ews_flag_u001_req, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // False lets a caller embed these fields in an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    String str = ews_flag_u001_req.encryptYn;
    if (str != null) {
      jsonGenerator.writeStringField("ENCRYPT_YN", str);
    }

    str = ews_flag_u001_req.msgCode;
    if (str != null) {
      jsonGenerator.writeStringField("MSGCODE", str);
    }

    str = ews_flag_u001_req.password;
    if (str != null) {
      jsonGenerator.writeStringField("PASSWORD", str);
    }

    // A null list omits REQ_LIST entirely, while an empty list writes [].
    List<EWS_REQ_FLAG> list = ews_flag_u001_req.reqList;
    if (list != null) {
      jsonGenerator.writeFieldName("REQ_LIST");
      jsonGenerator.writeStartArray();
      // Null entries are skipped, so the array written can be shorter than the list.
      for (EWS_REQ_FLAG global : list) {
        if (global != null) {
          reqFlagMapper.serialize(global, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    str = ews_flag_u001_req.userId;
    if (str != null) {
      jsonGenerator.writeStringField("USER_ID", str);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  @Override
  public EWS_FLAG_U001_REQ parse(JsonParser jsonParser) throws IOException {
    EWS_FLAG_U001_REQ ews_flag_u001_req = new EWS_FLAG_U001_REQ();
    // A fresh parser has no current token until it is advanced once.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input is skipped whole and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name to its value before dispatching.
      jsonParser.nextToken();
      parseField(ews_flag_u001_req, fieldName, jsonParser);
      // Skips a nested value that parseField did not consume, such as one under an unknown key.
      jsonParser.skipChildren();
    }
    return ews_flag_u001_req;
  }
}
