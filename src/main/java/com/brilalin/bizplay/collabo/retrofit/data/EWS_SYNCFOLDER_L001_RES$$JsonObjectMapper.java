package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_EVENT_FOLDER;

import java.io.IOException;

public final class EWS_SYNCFOLDER_L001_RES$$JsonObjectMapper extends JsonMapper<EWS_SYNCFOLDER_L001_RES> {
  /**
   * Static final, so LoganSquare.e runs once when this class initializes, and this one mapper
   * serves all three lists.
   */
  private static final JsonMapper<EWS_EVENT_FOLDER> folderMapper = LoganSquare.e(EWS_EVENT_FOLDER.class);

  /**
   * Returns null, not an empty instance, unless w() reports START_OBJECT, so callers must handle
   * null.
   */
  @Override
  public EWS_SYNCFOLDER_L001_RES a(JsonParser jsonParser) throws IOException {
    EWS_SYNCFOLDER_L001_RES instance = new EWS_SYNCFOLDER_L001_RES();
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
      // d1() runs after every key, including keys that f has no branch for.
      jsonParser.d1();
    }
    return instance;
  }

  /**
   * Keys without a branch are ignored, and a repeated key overwrites the earlier value. A list key
   * whose value is not an array, such as JSON null, sets the field to null; an empty array gives
   * an empty list.
   */
  @Override
  public void f(EWS_SYNCFOLDER_L001_RES instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ERRCODE".equals(fieldName)) {
      instance.errCode = jsonParser.s0(null);
    } else if ("Create".equals(fieldName)) {
      if (jsonParser.w() == JsonToken.START_ARRAY) {
        java.util.ArrayList<EWS_EVENT_FOLDER> collection1 = new java.util.ArrayList<EWS_EVENT_FOLDER>();
        while (jsonParser.I0() != JsonToken.END_ARRAY) {
          // Whatever folderMapper.a returns is added unchecked, so a null result stays in the
          // list.
          collection1.add(folderMapper.a(jsonParser));
        }
        instance.creates = collection1;
      } else {
        instance.creates = null;
      }
    } else if ("Delete".equals(fieldName)) {
      if (jsonParser.w() == JsonToken.START_ARRAY) {
        java.util.ArrayList<EWS_EVENT_FOLDER> collection1 = new java.util.ArrayList<EWS_EVENT_FOLDER>();
        while (jsonParser.I0() != JsonToken.END_ARRAY) {
          collection1.add(folderMapper.a(jsonParser));
        }
        instance.deletes = collection1;
      } else {
        instance.deletes = null;
      }
    } else if ("Update".equals(fieldName)) {
      if (jsonParser.w() == JsonToken.START_ARRAY) {
        java.util.ArrayList<EWS_EVENT_FOLDER> collection1 = new java.util.ArrayList<EWS_EVENT_FOLDER>();
        while (jsonParser.I0() != JsonToken.END_ARRAY) {
          collection1.add(folderMapper.a(jsonParser));
        }
        instance.updates = collection1;
      } else {
        instance.updates = null;
      }
    } else if ("ISLASTITEM".equals(fieldName)) {
      instance.isLastItem = jsonParser.s0(null);
    } else if ("MSGCODE".equals(fieldName)) {
      instance.msgCode = jsonParser.s0(null);
    } else if ("SYNCSTATE".equals(fieldName)) {
      instance.syncState = jsonParser.s0(null);
    }
  }

  /**
   * Null fields are omitted rather than written as JSON null. A null list omits its key, while an
   * empty list writes the key with no elements.
   */
  @Override
  public void t(EWS_SYNCFOLDER_L001_RES instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.a1();
    }
    if (instance.errCode != null) {
      jsonGenerator.h1("ERRCODE", instance.errCode);
    }
    java.util.List<EWS_EVENT_FOLDER> lslocalcreates = instance.creates;
    if (lslocalcreates != null) {
      jsonGenerator.f0("Create");
      jsonGenerator.X0();
      // Null elements are skipped, so a list of [x, null, y] is written as two elements.
      for (EWS_EVENT_FOLDER object : lslocalcreates) {
        if (object != null) {
          folderMapper.t(object, jsonGenerator, true);
        }
      }
      jsonGenerator.c0();
    }
    java.util.List<EWS_EVENT_FOLDER> lslocaldeletes = instance.deletes;
    if (lslocaldeletes != null) {
      jsonGenerator.f0("Delete");
      jsonGenerator.X0();
      for (EWS_EVENT_FOLDER object : lslocaldeletes) {
        if (object != null) {
          folderMapper.t(object, jsonGenerator, true);
        }
      }
      jsonGenerator.c0();
    }
    java.util.List<EWS_EVENT_FOLDER> lslocalupdates = instance.updates;
    if (lslocalupdates != null) {
      jsonGenerator.f0("Update");
      jsonGenerator.X0();
      for (EWS_EVENT_FOLDER object : lslocalupdates) {
        if (object != null) {
          folderMapper.t(object, jsonGenerator, true);
        }
      }
      jsonGenerator.c0();
    }
    if (instance.isLastItem != null) {
      jsonGenerator.h1("ISLASTITEM", instance.isLastItem);
    }
    if (instance.msgCode != null) {
      jsonGenerator.h1("MSGCODE", instance.msgCode);
    }
    if (instance.syncState != null) {
      jsonGenerator.h1("SYNCSTATE", instance.syncState);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d0();
    }
  }
}
