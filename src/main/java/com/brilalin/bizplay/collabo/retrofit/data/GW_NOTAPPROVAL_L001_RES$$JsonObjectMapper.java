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
   * Nested mappers are fetched once and shared by all calls.
   */
  private static final JsonMapper<GW_LIST_INFO> listInfoMapper = LoganSquare.e(GW_LIST_INFO.class);
  private static final JsonMapper<GW_NOTAPPROVAL_LIST> notApprovalListMapper = LoganSquare.e(GW_NOTAPPROVAL_LIST.class);

  /**
   * Sets one field by its exact JSON name; unlisted names are ignored.
   */
  @Override
  public void f(GW_NOTAPPROVAL_L001_RES object, String fieldName, JsonParser parser) throws IOException {
    if ("ERRCODE".equals(fieldName)) {
      object.errCode = parser.s0(null);
    } else if ("INFO".equals(fieldName)) {
      object.info = listInfoMapper.a(parser);
    } else if ("MSGCODE".equals(fieldName)) {
      object.msgCode = parser.s0(null);
    } else if ("RECV_LIST".equals(fieldName)) {
      // Only a START_ARRAY value builds a list; any other value sets recvList to null.
      if (parser.w() == JsonToken.START_ARRAY) {
        // Created before the loop, so an empty array yields an empty list, not null.
        List<GW_NOTAPPROVAL_LIST> collection1 = new ArrayList<>();
        while (parser.I0() != JsonToken.END_ARRAY) {
          GW_NOTAPPROVAL_LIST mapped1 = notApprovalListMapper.a(parser);
          collection1.add(mapped1);
        }
        object.recvList = collection1;
      } else {
        object.recvList = null;
      }
    }
  }

  @Override
  public void t(GW_NOTAPPROVAL_L001_RES object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.a1();
    }
    if (object.errCode != null) {
      generator.h1("ERRCODE", object.errCode);
    }
    if (object.info != null) {
      generator.f0("INFO");
      listInfoMapper.t(object.info, generator, true);
    }
    if (object.msgCode != null) {
      generator.h1("MSGCODE", object.msgCode);
    }

    if (object.recvList != null) {
      generator.f0("RECV_LIST");
      generator.X0();
      for (GW_NOTAPPROVAL_LIST element1 : object.recvList) {
        // Null entries are dropped, so the written array can be shorter than recvList.
        if (element1 != null) {
          notApprovalListMapper.t(element1, generator, true);
        }
      }
      generator.c0();
    }
    if (writeStartAndEnd) {
      generator.d0();
    }
  }

  /**
   * Returns null when the input is not at START_OBJECT; fields absent from the input stay null.
   */
  @Override
  public GW_NOTAPPROVAL_L001_RES a(JsonParser parser) throws IOException {
    GW_NOTAPPROVAL_L001_RES instance = new GW_NOTAPPROVAL_L001_RES();
    if (parser.w() == null) {
      parser.I0();
    }
    if (parser.w() != JsonToken.START_OBJECT) {
      parser.d1();
      return null;
    }
    while (parser.I0() != JsonToken.END_OBJECT) {
      String fieldName = parser.u();
      parser.I0();
      f(instance, fieldName, parser);
      parser.d1();
    }
    return instance;
  }
}
