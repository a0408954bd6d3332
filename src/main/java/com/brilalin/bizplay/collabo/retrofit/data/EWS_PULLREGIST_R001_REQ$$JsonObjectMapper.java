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

/**
 * Maps EWS_PULLREGIST_R001_REQ; its read method a is declared last but follows the same pattern,
 * returning null unless the input starts with START_OBJECT.
 */
public final class EWS_PULLREGIST_R001_REQ$$JsonObjectMapper extends JsonMapper<EWS_PULLREGIST_R001_REQ> {
  private static final JsonMapper<EWS_REQ_PUSH> reqPushMapper = LoganSquare.e(EWS_REQ_PUSH.class);

  @Override
  public void parseField(EWS_PULLREGIST_R001_REQ object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ENCRYPT_YN".equals(fieldName)) {
      object.encryptYn = jsonParser.s0((String) null);
    } else if ("MSGCODE".equals(fieldName)) {
      object.msgCode = jsonParser.s0((String) null);
    } else if ("PASSWORD".equals(fieldName)) {
      object.password = jsonParser.s0((String) null);
    } else if ("REQ_LIST".equals(fieldName)) {
      // A non-array value, including JSON null, sets reqList to null; an empty array yields an
      // empty list.
      if (jsonParser.w() == JsonToken.START_ARRAY) {
        ArrayList<EWS_REQ_PUSH> list = new ArrayList<EWS_REQ_PUSH>();
        while (jsonParser.I0() != JsonToken.END_ARRAY) {
          EWS_REQ_PUSH mapped = reqPushMapper.a(jsonParser);
          list.add(mapped);
        }
        object.reqList = list;
      } else {
        object.reqList = null;
      }
    } else if ("USER_ID".equals(fieldName)) {
      object.userId = jsonParser.s0((String) null);
    }
  }

  @Override
  public void serialize(EWS_PULLREGIST_R001_REQ object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.a1();
    }

    if (object.encryptYn != null) {
      jsonGenerator.h1("ENCRYPT_YN", object.encryptYn);
    }

    if (object.msgCode != null) {
      jsonGenerator.h1("MSGCODE", object.msgCode);
    }

    if (object.password != null) {
      jsonGenerator.h1("PASSWORD", object.password);
    }

    // A null reqList omits REQ_LIST; null elements are skipped, so a list of two with one null
    // writes one entry.
    List<EWS_REQ_PUSH> listReqList = object.reqList;
    if (listReqList != null) {
      jsonGenerator.f0("REQ_LIST");
      jsonGenerator.X0();
      for (EWS_REQ_PUSH listReqListElement : listReqList) {
        if (listReqListElement != null) {
          // Each element gets its own start and end calls via writeStartAndEnd true.
          reqPushMapper.serialize(listReqListElement, jsonGenerator, true);
        }
      }
      jsonGenerator.c0();
    }

    if (object.userId != null) {
      jsonGenerator.h1("USER_ID", object.userId);
    }

    if (writeStartAndEnd) {
      jsonGenerator.d0();
    }
  }

  @Override
  public EWS_PULLREGIST_R001_REQ a(JsonParser jsonParser) throws IOException {
    EWS_PULLREGIST_R001_REQ object = new EWS_PULLREGIST_R001_REQ();
    if (jsonParser.w() == null) {
      jsonParser.I0();
    }
    // Non-object input returns null, so callers must check before use.
    if (jsonParser.w() != JsonToken.START_OBJECT) {
      jsonParser.d1();
      return null;
    }
    while (jsonParser.I0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.u();
      jsonParser.I0();
      parseField(object, fieldName, jsonParser);
      jsonParser.d1();
    }
    return object;
  }
}
