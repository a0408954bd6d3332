/*
 * Converts between JSON objects and EWS_NEWPOST_REC using a streaming Jackson parser and
 * generator. parse walks the object's fields and hands each one to parseField, which copies the
 * value into the String field with the matching key. serialize writes the non-null fields back
 * under the same keys. All fourteen fields are strings, so a null field is simply absent from the
 * JSON and is null again after parsing.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public final class EWS_NEWPOST_REC$$JsonObjectMapper extends JsonMapper<EWS_NEWPOST_REC> {
  @Override
  public EWS_NEWPOST_REC parse(JsonParser jsonParser) throws IOException {
    EWS_NEWPOST_REC instance = new EWS_NEWPOST_REC();
    // A null current token means the parser has not been advanced yet, so one step puts it on the
    // first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or an array, is skipped whole and returns
    // null rather than an empty instance.
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a field name. After parseField reads the value, skipChildren jumps over
    // any object or array that parseField ignored, so an unknown key like {"Extra":{"a":1}} cannot
    // derail the loop.
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_NEWPOST_REC instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys must match exactly, including case, and any other key is ignored.
    // getValueAsString(null) turns scalars into text, so a number 7 under SEQ becomes "7", while a
    // JSON null, an object or an array gives null.
    if ("CreatorCode".equals(fieldName)) {
      instance.creatorCode = jsonParser.getValueAsString(null);
    } else if ("CreatorName".equals(fieldName)) {
      instance.creatorName = jsonParser.getValueAsString(null);
    } else if ("FD_ID".equals(fieldName)) {
      instance.folderId = jsonParser.getValueAsString(null);
    } else if ("FD_NAME".equals(fieldName)) {
      instance.folderName = jsonParser.getValueAsString(null);
    } else if ("FolderPath".equals(fieldName)) {
      instance.folderPath = jsonParser.getValueAsString(null);
    } else if ("FolderType".equals(fieldName)) {
      instance.folderType = jsonParser.getValueAsString(null);
    } else if ("IsAnonym".equals(fieldName)) {
      instance.isAnonym = jsonParser.getValueAsString(null);
    } else if ("ISREADYN".equals(fieldName)) {
      instance.isReadYn = jsonParser.getValueAsString(null);
    } else if ("MESSAGEID".equals(fieldName)) {
      instance.messageId = jsonParser.getValueAsString(null);
    } else if ("PopupURL".equals(fieldName)) {
      instance.popupUrl = jsonParser.getValueAsString(null);
    } else if ("RegistDate".equals(fieldName)) {
      instance.registDate = jsonParser.getValueAsString(null);
    } else if ("RegiDate".equals(fieldName)) {
      instance.regiDate = jsonParser.getValueAsString(null);
    } else if ("SEQ".equals(fieldName)) {
      instance.sequence = jsonParser.getValueAsString(null);
    } else if ("Subject".equals(fieldName)) {
      instance.subject = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_NEWPOST_REC object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false, the caller has already opened an object and the fields are
    // written into it without braces of their own.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null field is omitted rather than written as a JSON null. Keys come out in alphabetical
    // order, not in the model's declaration order.
    if (object.creatorCode != null) {
      jsonGenerator.writeStringField("CreatorCode", object.creatorCode);
    }
    if (object.creatorName != null) {
      jsonGenerator.writeStringField("CreatorName", object.creatorName);
    }
    if (object.folderId != null) {
      jsonGenerator.writeStringField("FD_ID", object.folderId);
    }
    if (object.folderName != null) {
      jsonGenerator.writeStringField("FD_NAME", object.folderName);
    }
    if (object.folderPath != null) {
      jsonGenerator.writeStringField("FolderPath", object.folderPath);
    }
    if (object.folderType != null) {
      jsonGenerator.writeStringField("FolderType", object.folderType);
    }
    if (object.isAnonym != null) {
      jsonGenerator.writeStringField("IsAnonym", object.isAnonym);
    }
    if (object.isReadYn != null) {
      jsonGenerator.writeStringField("ISREADYN", object.isReadYn);
    }
    if (object.messageId != null) {
      jsonGenerator.writeStringField("MESSAGEID", object.messageId);
    }
    if (object.popupUrl != null) {
      jsonGenerator.writeStringField("PopupURL", object.popupUrl);
    }
    if (object.registDate != null) {
      jsonGenerator.writeStringField("RegistDate", object.registDate);
    }
    if (object.regiDate != null) {
      jsonGenerator.writeStringField("RegiDate", object.regiDate);
    }
    if (object.sequence != null) {
      jsonGenerator.writeStringField("SEQ", object.sequence);
    }
    if (object.subject != null) {
      jsonGenerator.writeStringField("Subject", object.subject);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
