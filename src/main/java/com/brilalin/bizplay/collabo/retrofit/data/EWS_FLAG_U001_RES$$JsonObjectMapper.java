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

public final class EWS_FLAG_U001_RES$$JsonObjectMapper extends JsonMapper<EWS_FLAG_U001_RES> {
  /**
   * Static, so every use of this mapper shares one element mapper for RECV_LIST items.
   */
  private static final JsonMapper<EWS_REQ_MAIL> COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_REQ_MAIL__JSONOBJECTMAPPER = LoganSquare.e(EWS_REQ_MAIL.class);

  @Override
  public EWS_FLAG_U001_RES parse(JsonParser jsonParser) throws IOException {
    EWS_FLAG_U001_RES instance = new EWS_FLAG_U001_RES();
    if (jsonParser.w() == null) {
      jsonParser.I0();
    }
    // If the current token is not an object start, the result is null, not an empty instance.
    if (jsonParser.w() != JsonToken.START_OBJECT) {
      jsonParser.d1();
      return null;
    }
    while (jsonParser.I0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.u();
      jsonParser.I0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.d1();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_FLAG_U001_RES instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Names must match exactly, including case. Unknown names are ignored, and a repeated name
    // keeps its last value.
    if ("ERRCODE".equals(fieldName)) {
      instance.errCode = jsonParser.s0(null);
    } else if ("MSGCODE".equals(fieldName)) {
      instance.msgCode = jsonParser.s0(null);
    } else if ("RECV_LIST".equals(fieldName)) {
      if (jsonParser.w() == JsonToken.START_ARRAY) {
        ArrayList<EWS_REQ_MAIL> collection1 = new ArrayList<EWS_REQ_MAIL>();
        while (jsonParser.I0() != JsonToken.END_ARRAY) {
          EWS_REQ_MAIL collection1Item;
          collection1Item = COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_REQ_MAIL__JSONOBJECTMAPPER.parse(jsonParser);
          // Elements are added as returned, with no null check. Serialize, by contrast, drops null
          // items.
          collection1.add(collection1Item);
        }
        instance.recvList = collection1;
      } else {
        // Any value other than an array clears the list, even one set by an earlier RECV_LIST key.
        instance.recvList = null;
      }
    } else if ("USER_ID".equals(fieldName)) {
      instance.userId = jsonParser.s0(null);
    }
  }

  @Override
  public void serialize(EWS_FLAG_U001_RES object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Only when writeStartAndEnd is true are the calls around the fields made; otherwise the
    // caller must make them.
    if (writeStartAndEnd) {
      jsonGenerator.a1();
    }
    // Null fields are left out of the output rather than written as JSON null.
    if (object.errCode != null) {
      jsonGenerator.h1("ERRCODE", object.errCode);
    }
    if (object.msgCode != null) {
      jsonGenerator.h1("MSGCODE", object.msgCode);
    }
    List<EWS_REQ_MAIL> lslist = object.recvList;
    if (lslist != null) {
      jsonGenerator.f0("RECV_LIST");
      jsonGenerator.X0();
      for (EWS_REQ_MAIL lslistItem : lslist) {
        // Null items are skipped, so a three-item list holding one null writes two elements.
        if (lslistItem != null) {
          COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_REQ_MAIL__JSONOBJECTMAPPER.serialize(lslistItem, jsonGenerator, true);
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
}
