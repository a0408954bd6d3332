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
   * Static final, so LoganSquare.e runs once when this class initializes.
   */
  private static final JsonMapper<EWS_UNREAD_MAIL> mailMapper = LoganSquare.e(EWS_UNREAD_MAIL.class);

  /**
   * Returns null unless w() reports START_OBJECT. Keys that f does not match are ignored.
   */
  @Override
  public EWS_UNREADLIST_L001_RES a(JsonParser jsonParser) throws IOException {
    EWS_UNREADLIST_L001_RES instance = new EWS_UNREADLIST_L001_RES();
    if (jsonParser.w() == null) {
      jsonParser.I0();
    }
    if (jsonParser.w() != JsonToken.START_OBJECT) {
      jsonParser.d1();
      return null;
    }
    while (jsonParser.I0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.u();
      jsonParser.I0();
      f(instance, fieldName, jsonParser);
      jsonParser.d1();
    }
    return instance;
  }

  @Override
  public void f(EWS_UNREADLIST_L001_RES instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ERRCODE".equals(fieldName)) {
      instance.errCode = jsonParser.s0(null);
    } else if ("MSGCODE".equals(fieldName)) {
      instance.msgCode = jsonParser.s0(null);
    } else if ("RECV_LIST".equals(fieldName)) {
      // A non-array RECV_LIST, such as JSON null, sets receiveList to null, while an empty array
      // gives an empty list.
      if (jsonParser.w() == JsonToken.START_ARRAY) {
        java.util.ArrayList<EWS_UNREAD_MAIL> collection1 = new java.util.ArrayList<EWS_UNREAD_MAIL>();
        while (jsonParser.I0() != JsonToken.END_ARRAY) {
          // A null from mailMapper.a is kept in the list.
          collection1.add(mailMapper.a(jsonParser));
        }
        instance.receiveList = collection1;
      } else {
        instance.receiveList = null;
      }
    } else if ("UNREAD_CNT".equals(fieldName)) {
      instance.unreadCount = jsonParser.s0(null);
    }
  }

  @Override
  public void t(EWS_UNREADLIST_L001_RES instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.a1();
    }
    if (instance.errCode != null) {
      jsonGenerator.h1("ERRCODE", instance.errCode);
    }
    if (instance.msgCode != null) {
      jsonGenerator.h1("MSGCODE", instance.msgCode);
    }
    java.util.List<EWS_UNREAD_MAIL> lslocalreceiveList = instance.receiveList;
    if (lslocalreceiveList != null) {
      jsonGenerator.f0("RECV_LIST");
      jsonGenerator.X0();
      // Null entries are skipped but unreadCount is written unchanged, so three entries with one
      // null write two while the count stays as parsed.
      for (EWS_UNREAD_MAIL object : lslocalreceiveList) {
        if (object != null) {
          mailMapper.t(object, jsonGenerator, true);
        }
      }
      jsonGenerator.c0();
    }
    if (instance.unreadCount != null) {
      jsonGenerator.h1("UNREAD_CNT", instance.unreadCount);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d0();
    }
  }
}
