package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public final class EWS_NEWPOST_REC$$JsonObjectMapper extends JsonMapper<EWS_NEWPOST_REC> {
  @Override
  public EWS_NEWPOST_REC parse(JsonParser jsonParser) throws IOException {
    EWS_NEWPOST_REC instance = new EWS_NEWPOST_REC();
    if (jsonParser.w() == null) {
      jsonParser.I0();
    }
    // Input that is not an object yields null, not an empty record, so callers must check the
    // result.
    if (jsonParser.w() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.d1();
      return null;
    }
    // Reads key/value pairs until END_OBJECT. An empty object gives a record with every field
    // null.
    while (jsonParser.I0() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.u();
      jsonParser.I0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.d1();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_NEWPOST_REC instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("CreatorCode".equals(fieldName)) {
      instance.creatorCode = jsonParser.s0(null);
    } else if ("CreatorName".equals(fieldName)) {
      instance.creatorName = jsonParser.s0(null);
    } else if ("FD_ID".equals(fieldName)) {
      instance.folderId = jsonParser.s0(null);
    } else if ("FD_NAME".equals(fieldName)) {
      instance.folderName = jsonParser.s0(null);
    } else if ("FolderPath".equals(fieldName)) {
      instance.folderPath = jsonParser.s0(null);
    } else if ("FolderType".equals(fieldName)) {
      instance.folderType = jsonParser.s0(null);
    } else if ("IsAnonym".equals(fieldName)) {
      instance.isAnonym = jsonParser.s0(null);
    } else if ("ISREADYN".equals(fieldName)) {
      instance.isReadYn = jsonParser.s0(null);
    } else if ("MESSAGEID".equals(fieldName)) {
      instance.messageId = jsonParser.s0(null);
    } else if ("PopupURL".equals(fieldName)) {
      instance.popupUrl = jsonParser.s0(null);
    } else if ("RegistDate".equals(fieldName)) {
      instance.registDate = jsonParser.s0(null);
    } else if ("RegiDate".equals(fieldName)) {
      instance.regiDate = jsonParser.s0(null);
    } else if ("SEQ".equals(fieldName)) {
      instance.sequence = jsonParser.s0(null);
    } else if ("Subject".equals(fieldName)) {
      instance.subject = jsonParser.s0(null);
    }
  }

  @Override
  public void serialize(EWS_NEWPOST_REC object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.a1();
    }
    // Null fields are left out, so a null field and an absent key read back the same. Keys are
    // written in this order, not in declaration order.
    if (object.creatorCode != null) {
      jsonGenerator.h1("CreatorCode", object.creatorCode);
    }
    if (object.creatorName != null) {
      jsonGenerator.h1("CreatorName", object.creatorName);
    }
    if (object.folderId != null) {
      jsonGenerator.h1("FD_ID", object.folderId);
    }
    if (object.folderName != null) {
      jsonGenerator.h1("FD_NAME", object.folderName);
    }
    if (object.folderPath != null) {
      jsonGenerator.h1("FolderPath", object.folderPath);
    }
    if (object.folderType != null) {
      jsonGenerator.h1("FolderType", object.folderType);
    }
    if (object.isAnonym != null) {
      jsonGenerator.h1("IsAnonym", object.isAnonym);
    }
    if (object.isReadYn != null) {
      jsonGenerator.h1("ISREADYN", object.isReadYn);
    }
    if (object.messageId != null) {
      jsonGenerator.h1("MESSAGEID", object.messageId);
    }
    if (object.popupUrl != null) {
      jsonGenerator.h1("PopupURL", object.popupUrl);
    }
    if (object.registDate != null) {
      jsonGenerator.h1("RegistDate", object.registDate);
    }
    if (object.regiDate != null) {
      jsonGenerator.h1("RegiDate", object.regiDate);
    }
    if (object.sequence != null) {
      jsonGenerator.h1("SEQ", object.sequence);
    }
    if (object.subject != null) {
      jsonGenerator.h1("Subject", object.subject);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d0();
    }
  }
}
