package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_FOLDER_D001_REQ$$JsonObjectMapper extends JsonMapper<EWS_FOLDER_D001_REQ> {

  @Override
  public EWS_FOLDER_D001_REQ parse(JsonParser jsonParser) throws IOException {
    // A fresh instance keeps the EWS_FOLDER_D001 msgCode default if MSGCODE is absent from the
    // input.
    EWS_FOLDER_D001_REQ instance = new EWS_FOLDER_D001_REQ();
    if (jsonParser.w() == null) {
      jsonParser.I0();
    }
    // Input that is not an object returns null, not a half-filled instance.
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
  public void parseField(EWS_FOLDER_D001_REQ instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Names match exactly, including case. Unknown keys are ignored, and a repeated key keeps its
    // last value.
    if ("ENCRYPT_YN".equals(fieldName)) {
      instance.encryptYn = jsonParser.s0(null);
    } else if ("F_ID".equals(fieldName)) {
      instance.folderId = jsonParser.s0(null);
    } else if ("MSGCODE".equals(fieldName)) {
      instance.msgCode = jsonParser.s0(null);
    } else if ("PASSWORD".equals(fieldName)) {
      instance.password = jsonParser.s0(null);
    } else if ("USER_ID".equals(fieldName)) {
      instance.userId = jsonParser.s0(null);
    }
  }

  @Override
  public void serialize(EWS_FOLDER_D001_REQ object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.a1();
    }
    // Null fields are omitted. Clearing msgCode to null also stops its default from being sent.
    if (object.encryptYn != null) {
      jsonGenerator.h1("ENCRYPT_YN", object.encryptYn);
    }
    if (object.folderId != null) {
      jsonGenerator.h1("F_ID", object.folderId);
    }
    if (object.msgCode != null) {
      jsonGenerator.h1("MSGCODE", object.msgCode);
    }
    if (object.password != null) {
      jsonGenerator.h1("PASSWORD", object.password);
    }
    if (object.userId != null) {
      jsonGenerator.h1("USER_ID", object.userId);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d0();
    }
  }
}
