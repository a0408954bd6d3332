/*
 * Converts EWS_PULLREGIST_R001_REQ objects to and from JSON. parse reads one JSON object and
 * passes each value to parseField. parseField sets the string fields and builds REQ_LIST by
 * calling the shared EWS_REQ_PUSH mapper once per array element. serialize writes the non-null
 * fields back, delegating each list element to the same mapper.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_REQ_PUSH;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class EWS_PULLREGIST_R001_REQ$$JsonObjectMapper extends JsonMapper<EWS_PULLREGIST_R001_REQ> {
  /**
   * Looked up once at class load and reused by every parse and serialize call.
   */
  private static final JsonMapper<EWS_REQ_PUSH> reqPushMapper = LoganSquare.mapperFor(EWS_REQ_PUSH.class);

  @Override
  public void parseField(EWS_PULLREGIST_R001_REQ object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ENCRYPT_YN".equals(fieldName)) {
      object.encryptYn = jsonParser.getValueAsString((String) null);
    } else if ("MSGCODE".equals(fieldName)) {
      object.msgCode = jsonParser.getValueAsString((String) null);
    } else if ("PASSWORD".equals(fieldName)) {
      object.password = jsonParser.getValueAsString((String) null);
    } else if ("REQ_LIST".equals(fieldName)) {
      // Any non-array value, JSON null included, leaves reqList null rather than empty; [] gives
      // an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<EWS_REQ_PUSH> list = new ArrayList<EWS_REQ_PUSH>();
        // The element mapper reads each element through its closing token, and the result is added
        // as returned, null included.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          EWS_REQ_PUSH mapped = reqPushMapper.parse(jsonParser);
          list.add(mapped);
        }
        object.reqList = list;
      } else {
        object.reqList = null;
      }
    } else if ("USER_ID".equals(fieldName)) {
      object.userId = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(EWS_PULLREGIST_R001_REQ object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.encryptYn != null) {
      jsonGenerator.writeStringField("ENCRYPT_YN", object.encryptYn);
    }

    if (object.msgCode != null) {
      jsonGenerator.writeStringField("MSGCODE", object.msgCode);
    }

    if (object.password != null) {
      jsonGenerator.writeStringField("PASSWORD", object.password);
    }

    List<EWS_REQ_PUSH> listReqList = object.reqList;
    // A null reqList omits REQ_LIST; null elements are skipped, so a list of three with one null
    // writes two objects.
    if (listReqList != null) {
      jsonGenerator.writeFieldName("REQ_LIST");
      jsonGenerator.writeStartArray();
      for (EWS_REQ_PUSH listReqListElement : listReqList) {
        if (listReqListElement != null) {
          reqPushMapper.serialize(listReqListElement, jsonGenerator, true);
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

  @Override
  public EWS_PULLREGIST_R001_REQ parse(JsonParser jsonParser) throws IOException {
    // The constructor sets msgCode to the service code, which stays unless the input has MSGCODE;
    // a non-object input returns null.
    EWS_PULLREGIST_R001_REQ object = new EWS_PULLREGIST_R001_REQ();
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
      parseField(object, fieldName, jsonParser);
      // Skips object or array values left unread, so the next key is found; after REQ_LIST the
      // parser already sits on END_ARRAY and nothing is skipped.
      jsonParser.skipChildren();
    }
    return object;
  }
}
