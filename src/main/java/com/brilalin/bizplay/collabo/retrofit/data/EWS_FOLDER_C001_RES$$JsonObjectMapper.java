package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_FOLDER_C001_RES$$JsonObjectMapper extends JsonMapper<EWS_FOLDER_C001_RES> {

  @Override
  public EWS_FOLDER_C001_RES parse(JsonParser jsonParser) throws IOException {
    // Fields whose keys never appear stay null on the returned instance.
    EWS_FOLDER_C001_RES instance = new EWS_FOLDER_C001_RES();
    if (jsonParser.w() == null) {
      jsonParser.I0();
    }
    // Input that is not an object gives null, so callers must check for it.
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
  public void parseField(EWS_FOLDER_C001_RES instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Case-sensitive exact match. Unknown keys are ignored, and for duplicates the last value
    // wins.
    if ("ERRCODE".equals(fieldName)) {
      instance.errCode = jsonParser.s0(null);
    } else if ("F_CHANGEKEY".equals(fieldName)) {
      instance.changeKey = jsonParser.s0(null);
    } else if ("F_ID".equals(fieldName)) {
      instance.folderId = jsonParser.s0(null);
    } else if ("F_NAME".equals(fieldName)) {
      instance.folderName = jsonParser.s0(null);
    } else if ("MSGCODE".equals(fieldName)) {
      instance.msgCode = jsonParser.s0(null);
    }
  }

  @Override
  public void serialize(EWS_FOLDER_C001_RES object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, only the fields are written, leaving the surrounding calls to
    // the caller.
    if (writeStartAndEnd) {
      jsonGenerator.a1();
    }
    // Null fields are left out entirely instead of being written as JSON null.
    if (object.errCode != null) {
      jsonGenerator.h1("ERRCODE", object.errCode);
    }
    if (object.changeKey != null) {
      jsonGenerator.h1("F_CHANGEKEY", object.changeKey);
    }
    if (object.folderId != null) {
      jsonGenerator.h1("F_ID", object.folderId);
    }
    if (object.folderName != null) {
      jsonGenerator.h1("F_NAME", object.folderName);
    }
    if (object.msgCode != null) {
      jsonGenerator.h1("MSGCODE", object.msgCode);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d0();
    }
  }
}
